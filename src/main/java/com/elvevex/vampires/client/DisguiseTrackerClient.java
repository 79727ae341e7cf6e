/*
 * Holds the UUIDs of disguised players in one static concurrent key set shared by all callers, so
 * threads can mark, unmark and query without locking. Adding a duplicate or removing an absent id
 * changes nothing, and a null id is rejected by the set.
 */
package com.elvevex.vampires.client;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-side set of the UUIDs of disguised players.
 */
@Environment(EnvType.CLIENT)
public class DisguiseTrackerClient {
	private static final Set<UUID> disguised = ConcurrentHashMap.newKeySet();

	public static void markDisguised(UUID id) { disguised.add(id); }
	public static void unmarkDisguised(UUID id) { disguised.remove(id); }
	public static boolean isDisguised(UUID id) { return disguised.contains(id); }
}
