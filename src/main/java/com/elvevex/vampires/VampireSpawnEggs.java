/*
 * Builds four spawn egg items, one per vampire entity type. Each has white primary and secondary
 * colours, a stack limit of 64 and the same rarity setting.
 */
package com.elvevex.vampires;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_1826;

public class VampireSpawnEggs {

    /**
     * These fields read the ModEntities fields when this class first loads. Those entity types
     * must already be set by then, or the eggs capture whatever value the fields hold at that
     * moment.
     */
    public static final class_1792 FemaleVampireSpawnEggUnregistered = new class_1826(
            ModEntities.VAMPIRE_F,
            0xFFFFFF, // primary color
            0xFFFFFF, // secondary color
            new class_1792.class_1793().method_7889(64).method_7894(class_1814.field_8904)
    );
    public static final class_1792 MaleVampireSpawnEggUnregistered = new class_1826(
            ModEntities.VAMPIRE_M,
            0xFFFFFF, // primary color
            0xFFFFFF, // secondary color
            new class_1792.class_1793().method_7889(64).method_7894(class_1814.field_8904)
    );
    public static final class_1792 FemaleVampireLordSpawnEggUnregistered = new class_1826(
            ModEntities.VAMPIRELORD_F,
            0xFFFFFF, // primary color
            0xFFFFFF, // secondary color
            new class_1792.class_1793().method_7889(64).method_7894(class_1814.field_8904)
    );
    public static final class_1792 MaleVampireLordSpawnEggUnregistered = new class_1826(
            ModEntities.VAMPIRELORD_M,
            0xFFFFFF, // primary color
            0xFFFFFF, // secondary color
            new class_1792.class_1793().method_7889(64).method_7894(class_1814.field_8904)
    );
}
