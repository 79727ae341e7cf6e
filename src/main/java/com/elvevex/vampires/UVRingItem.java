/*
 * Item whose only behaviour in this class is two literal tooltip lines with separate formatting.
 */
package com.elvevex.vampires;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class UVRingItem extends class_1792 {
    public UVRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The lines are appended without calling super. The second line is text only; nothing in this
     * class acts on it.
     */
    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43470("A golden ring with a UV coating").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43470("Prevents vampires from getting hurt in sunlight").method_27692(class_124.field_1064));
    }
}
