/*
 * Mod entry point: loads the config, then registers packets, events, items, loot hooks, entities,
 * world generation and tick handlers in a fixed order. A server-tick listener counts ticks in a
 * static counter. Every 20th tick it reapplies vampire effects, raises a statistic, and deals
 * silver and sunlight damage to each online player. Dash state and bat disguises update on every
 * tick.
 */
package com.elvevex.vampires;

import com.elvevex.vampires.network.VampiresPackets;
import com.elvevex.vampires.registry.ModDamageTypes;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.bernie.geckolib.GeckoLib;

public class Vampires implements ModInitializer {
	public static final String MOD_ID = "vampires";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * sendDisguiseSync writes a single boolean under this id and sends it to one player.
	 */
	public static final class_2960 DISGUISE_SYNC_ID = new class_2960("vampires", "disguise_sync");

	public static void sendDisguiseSync(class_3222 player, boolean disguised) {
		class_2540 buf = PacketByteBufs.create();
		buf.writeBoolean(disguised);
		ServerPlayNetworking.send(player, DISGUISE_SYNC_ID, buf);
	}
	/**
	 * Key of the placed feature that is added to overworld biomes further down.
	 */
	public static final class_5321<class_6796> SILVER_ORE_PLACED_KEY =
			class_5321.method_29179(
					class_7924.field_41245,
					class_2960.method_43902(MOD_ID, "silver_ore")
			);

	/**
	 * Static, so every server in this JVM shares it; it counts ticks since the last per-player
	 * pass and goes back to 0 when it reaches 20.
	 */
	private static int tickCounter = 0;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Vampires configs...");
		GeckoLib.initialize();
		// The config loads before any of the registrations below run.
		ModConfigs.load();
		LOGGER.info("VAMPIRES! - Initialization!");
		// REGISTER PACKETS
		VampiresPackets.init();
		// REGISTER SERVER EVENTS
		VampiresServerEvents.register();
		// REGISTER ITEMS
		ModItems.initialize();
		// REGISTER VAMPIRE DATA COPY ON RESPAWN
		VampireEvents.register();
		// REGISTER LOOT EVENTS (ADD DROPS TO LOOT TABLES)
		VampireLootInjector.register();
		// REGISTER ENTITIES
		ModEntities.init();
		// REGISTER NIGHT SPAWNS
		ServerTickEvents.END_WORLD_TICK.register(world -> NightSpawnHandler.tick(world));

		BiomeModifications.addFeature(
				BiomeSelectors.foundInOverworld(),
				class_2893.class_2895.field_13176,
				SILVER_ORE_PLACED_KEY
		);

		ElytraFlightServerHandler.register();

		// TICK FOR SUNLIGHT, DASH, CONVERSION STATS
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			tickCounter++;

			PlayerDashHelper.tick();

			// At 20 ticks per second this pass runs once a second, so the 4.0 damage amounts below
			// are dealt per second of exposure.
			if (tickCounter >= 20) {
				tickCounter = 0;

				for (class_3222 player : server.method_3760().method_14571()) {
					VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();
					// Called for every player, because the handler makes its own vampire check.
					VampireEffectHandler.applyEffectsIfVampire(player);
					class_3218 world = player.method_51469();

					// Update vampire statistic
					if (status.isVampire()) {
						player.method_7266(class_3468.field_15419.method_14956(class_3468.field_15429));
					}
					// Silver damage ignores sunlight and disguise, so a disguised vampire holding
					// silver still takes 4.0 per pass.
					if (HoldingItem.isHoldingSilverItem(player) && status.isVampire()){
                        player.method_5643(ModDamageTypes.silverdamage(world), 4.0F);
                    }

					// Sunlight damage
					if (ExposedToSunlight.isExposedToSunlight(player)
							&& !ExposedToSunlight.isHoldingProtectionItem(player)
							&& status.isVampire()
							&& !BatToggleHandler.isDisguised(player)) {
						// Needs all four conditions: exposure, no protection item, vampire status
						// and no active bat disguise.
						player.method_5643(ModDamageTypes.sunlight(world), 4.0F);
					}
				}
			}

			// --- Update disguises every tick ---
			for (class_3222 player : server.method_3760().method_14571()) {
				// Runs on every tick for all players, vampire or not, after the once-a-second
				// pass.
				BatToggleHandler.updateDisguise(player);
			}
		});

		FoodControl.initialize();
		StarvationHandler.initialize();

		ToggleShapeC2SPacket.register();
		DisguiseEvents.register();

		LOGGER.info("VAMPIRES! - Finished");
	}
}
