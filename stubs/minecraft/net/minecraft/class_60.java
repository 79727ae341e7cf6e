// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: LootManager: builds the entity loot tables (firing Fabric API's LootTableEvents.MODIFY) and drops loot.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;

/**
 * Tables are keyed by entity type id and filled only by MODIFY, where Minecraft loads data tables
 * named entities/<path>.
 */
public class class_60 {
    private final Map<class_2960, class_52> tables = new HashMap<>();

    public class_60(class_3300 resourceManager) {
        for (class_1299<?> type : class_7923.field_41177) {
            class_2960 id = type.method_16351();
            class_52.class_53 builder = class_52.method_324();
            LootTableEvents.MODIFY.invoker().modifyLootTable(resourceManager, this, id, builder,
                    "minecraft".equals(id.getNamespace()) ? LootTableSource.VANILLA : LootTableSource.DATA_PACK);
            tables.put(id, builder.method_338());
        }
    }

    public class_52 method_367(class_2960 id) { return tables.getOrDefault(id, class_52.EMPTY); }

    public void dropLoot(class_1309 entity, class_3218 world) {
        for (class_1799 stack : method_367(entity.method_5864().method_16351()).generateLoot(world.field_9229)) world.dropStack(entity, stack);
    }
}
