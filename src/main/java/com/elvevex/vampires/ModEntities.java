/*
 * Registers the mod's entity types, their default attributes and their natural spawning. The type
 * fields register themselves in the entity registry, in declaration order, when the class is
 * initialized, which the first use of a field triggers. init reads those fields, attaches
 * attribute sets to the seven mob types, and adds biome spawn entries and placement rules for the
 * four plain and lord vampire types. Here the silver arrow gets no attributes or spawns, and the
 * king, queen and guard get attributes but no spawn entries.
 */
package com.elvevex.vampires;

import com.elvevex.vampires.entity.SilverArrowEntity;
import com.elvevex.vampires.entity.VampireEntity_F;
import com.elvevex.vampires.entity.VampireEntity_M;
import com.elvevex.vampires.entity.VampireGuardEntity;
import com.elvevex.vampires.entity.VampireKingEntity;
import com.elvevex.vampires.entity.VampireLordEntity_F;
import com.elvevex.vampires.entity.VampireLordEntity_M;
import com.elvevex.vampires.entity.VampireQueenEntity;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {

    /**
     * The arrow uses spawn group class_1311.field_17715 and a 0.5f by 0.5f size, with a tracking
     * range of 4 blocks and an update interval of 10 ticks.
     */
    public static final class_1299<SilverArrowEntity> SILVER_ARROW = class_2378.method_10230(class_7923.field_41177,
            new class_2960("vampires", "silver_arrow"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, SilverArrowEntity::new).dimensions(class_4048.method_18385(0.5f, 0.5f)).trackRangeBlocks(4).trackedUpdateRate(10).build());

    /**
     * Plain vampires, lords and the guard each repeat the 0.6f by 1.95f size, the 8-block tracking
     * range and the 3-tick update rate, so changing one leaves the others as they are.
     */
    public static final class_1299<VampireEntity_F> VAMPIRE_F = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("vampires", "vampire_female"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, VampireEntity_F::new).dimensions(class_4048.method_18385(0.6f, 1.95f)).trackRangeBlocks(8).trackedUpdateRate(3).build()
    );

    public static final class_1299<VampireEntity_M> VAMPIRE_M = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("vampires", "vampire_male"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, VampireEntity_M::new).dimensions(class_4048.method_18385(0.6f, 1.95f)).trackRangeBlocks(8).trackedUpdateRate(3).build()
    );

    public static final class_1299<VampireLordEntity_F> VAMPIRELORD_F = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("vampires", "vampire_lord_female"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, VampireLordEntity_F::new).dimensions(class_4048.method_18385(0.6f, 1.95f)).trackRangeBlocks(8).trackedUpdateRate(3).build()
    );

    public static final class_1299<VampireLordEntity_M> VAMPIRELORD_M = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("vampires", "vampire_lord_male"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, VampireLordEntity_M::new).dimensions(class_4048.method_18385(0.6f, 1.95f)).trackRangeBlocks(8).trackedUpdateRate(3).build()
    );

    /**
     * King and queen use a larger 0.8f by 2.6f size and leave the tracking range and update rate
     * at the builder's defaults.
     */
    public static final class_1299<VampireKingEntity> VAMPIRE_KING = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("vampires", "vampire_king"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, VampireKingEntity::new).dimensions(class_4048.method_18385(0.8f, 2.6f)).build()
    );

    public static final class_1299<VampireQueenEntity> VAMPIRE_QUEEN = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("vampires", "vampire_queen"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, VampireQueenEntity::new).dimensions(class_4048.method_18385(0.8f, 2.6f)).build()
    );

    public static final class_1299<VampireGuardEntity> VAMPIRE_GUARD = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("vampires", "vampire_guard"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, VampireGuardEntity::new).dimensions(class_4048.method_18385(0.6f, 1.95f)).trackRangeBlocks(8).trackedUpdateRate(3).build()
    );

    public static void init() {
        System.out.println("Entities, oh ENTITIES!");
        // Each type is paired with its own class's factory. King and queen use createAttributes,
        // and the others use createVampireAttributes.
        FabricDefaultAttributeRegistry.register(VAMPIRE_F, VampireEntity_F.createVampireAttributes());
        FabricDefaultAttributeRegistry.register(VAMPIRE_M, VampireEntity_M.createVampireAttributes());
        FabricDefaultAttributeRegistry.register(VAMPIRELORD_F, VampireLordEntity_F.createVampireAttributes());
        FabricDefaultAttributeRegistry.register(VAMPIRELORD_M, VampireLordEntity_M.createVampireAttributes());
        FabricDefaultAttributeRegistry.register(VAMPIRE_KING, VampireKingEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(VAMPIRE_QUEEN, VampireQueenEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(VAMPIRE_GUARD, VampireGuardEntity.createVampireAttributes());

        System.out.println("Entities, oh ENTITIES, OH SPAWNS!");
        // Both predicates select the same 11 biome keys in the same order, so lords and plain
        // vampires spawn in the same biomes. Editing one list alone would split them.
        Predicate<BiomeSelectionContext> VampireBiomeSelectors = BiomeSelectors.includeByKey(
                class_1972.field_35117,
                class_1972.field_9454,
                class_1972.field_34471,
                class_1972.field_9478,
                class_1972.field_34472,
                class_1972.field_9453,
                class_1972.field_9463,
                class_1972.field_9435,
                class_1972.field_9418,
                class_1972.field_35112,
                class_1972.field_9475);

        Predicate<BiomeSelectionContext> VampireLordBiomeSelectors = BiomeSelectors.includeByKey(
                class_1972.field_35117,
                class_1972.field_9454,
                class_1972.field_34471,
                class_1972.field_9478,
                class_1972.field_34472,
                class_1972.field_9453,
                class_1972.field_9463,
                class_1972.field_9435,
                class_1972.field_9418,
                class_1972.field_35112,
                class_1972.field_9475);

        // Weight 20 with groups of 1 to 2. Among these four entries alone, the weights 20, 20, 10
        // and 10 sum to 60, so each plain type gets 1/3 of picks and each lord 1/6. Real odds also
        // depend on the other entries in the same biome and group.
        BiomeModifications.addSpawn(VampireBiomeSelectors, class_1311.field_6302, VAMPIRE_F, 20, 1, 2);
        // Binds the type to its class's canSpawn predicate, together with the field_6317 and
        // field_13203 settings that all four types share.
        class_1317.method_20637(VAMPIRE_F, class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203, VampireEntity_F::canSpawn);

        BiomeModifications.addSpawn(VampireBiomeSelectors, class_1311.field_6302, VAMPIRE_M, 20, 1, 2);
        class_1317.method_20637(VAMPIRE_M, class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203, VampireEntity_M::canSpawn);

        // Lords use half the plain weight, 10, with the same group size of 1 to 2.
        BiomeModifications.addSpawn(VampireLordBiomeSelectors, class_1311.field_6302, VAMPIRELORD_F, 10, 1, 2);
        class_1317.method_20637(VAMPIRELORD_F, class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203, VampireLordEntity_F::canSpawn);

        BiomeModifications.addSpawn(VampireLordBiomeSelectors, class_1311.field_6302, VAMPIRELORD_M, 10, 1, 2);
        class_1317.method_20637(VAMPIRELORD_M, class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203, VampireLordEntity_M::canSpawn);
    }
}
