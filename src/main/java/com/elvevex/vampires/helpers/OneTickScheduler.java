/*
 * Queues Runnable tasks in one static list shared by every caller and runs them at the end of a
 * server tick, registering a single END_SERVER_TICK listener on the first schedule call; a task
 * that fails is reported and the rest still run.
 */
package com.elvevex.vampires.helpers;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class OneTickScheduler {
    private static final List<Runnable> taskQueue = new ArrayList<>();
    private static boolean registered = false;

    public static void schedule(Runnable task) {
        taskQueue.add(task);
        if (!registered) {
            // Fabric listeners cannot be removed, so register only once
            ServerTickEvents.END_SERVER_TICK.register(OneTickScheduler::runTasks);
            registered = true;
        }
    }

    private static void runTasks(MinecraftServer server) {
        List<Runnable> tasks = new ArrayList<>(taskQueue); // a task may schedule the next tick's work
        for (Runnable task : tasks) {
            try {
                task.run();
            } catch (Exception e) {
                System.err.println("OneTickScheduler task failed: " + e.getMessage());
            }
        }
        // Removes only the entries that were run, so if three tasks ran and one queued a fourth,
        // only that fourth remains for the next tick.
        taskQueue.subList(0, tasks.size()).clear();
    }
}
