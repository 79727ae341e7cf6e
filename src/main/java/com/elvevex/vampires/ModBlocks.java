/*
 * Registers the silver ore block under the vampires namespace during class initialization, with
 * settings copied from class_2246.field_10442. Calling the empty load triggers that
 * initialization, because invoking a static method initializes its class.
 */
package com.elvevex.vampires;

import com.elvevex.vampires.blocks.SilverOreBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    public static final class_2248 SILVER_ORE = register(new SilverOreBlock(class_4970.class_2251.method_9630(class_2246.field_10442)), "silver_ore");

    public static class_2248 register(class_2248 block, String id) {
        class_2960 blockID = new class_2960("vampires", id);
        return class_2378.method_10230(class_7923.field_41175, blockID, block);
    }

    public static void load() {

    }
}
