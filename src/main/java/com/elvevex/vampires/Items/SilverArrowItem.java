/*
 * An arrow item that shows a two-line tooltip and, through method_7702, produces a
 * SilverArrowEntity bound to the given world and shooter.
 */
package com.elvevex.vampires.Items;

import com.elvevex.vampires.entity.SilverArrowEntity;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class SilverArrowItem extends class_1744 {

    public SilverArrowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The first line is built from a key string via method_43471, and the second from literal
        // text via method_43470. Each line gets its own class_124 style.
        tooltip.add(class_2561.method_43471("item.vampires.silverArrow.tooltip").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("This item burns vampires!").method_27692(class_124.field_1061));
    }

    @Override
    public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter) {
        // The stack is not read, so nothing from it is passed on to the new entity.
        return new SilverArrowEntity(world, shooter);
    }
}
