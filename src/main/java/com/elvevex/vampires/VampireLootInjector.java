/*
 * Hooks loot table building and adds one extra pool to each of three entity loot tables, each pool
 * holding a single item behind a random-chance condition.
 */
package com.elvevex.vampires;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_1299;
import net.minecraft.class_219;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class VampireLootInjector {

    public static void register() {
        // Runs for every loot table; only ids equal to one of the three entity types' loot table
        // ids are changed, and all others pass through untouched.
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {

            // 0.1% chance
            if (id.equals(class_1299.field_6137.method_16351())) {
                // A chance of 0.001 drops the item on about one kill in a thousand, on top of the
                // table's existing pools.
                class_55 pool = class_55.method_347()
                        .method_351(class_77.method_411(ModItems.Vampire_Blood))
                        .method_356(class_219.method_932(0.001f))
                        .method_355();
                tableBuilder.pool(pool);
            }

            // 0.1% chance
            if (id.equals(class_1299.field_6091.method_16351())) {
                class_55 pool = class_55.method_347()
                        .method_351(class_77.method_411(ModItems.Vampire_Lord_Blood))
                        .method_356(class_219.method_932(0.001f))
                        .method_355();
                tableBuilder.pool(pool);
            }

            // 15% chance
            if (id.equals(class_1299.field_6145.method_16351())) {
                // 0.15f gives roughly 15 drops per 100 kills.
                class_55 pool = class_55.method_347()
                        .method_351(class_77.method_411(ModItems.UV_Essence))
                        .method_356(class_219.method_932(0.15f))
                        .method_355();
                tableBuilder.pool(pool);
            }
        });
    }
}
