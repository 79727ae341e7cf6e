/*
 * Generates two advancement definitions when data generation runs and passes each built
 * advancement to the consumer that writes it out. The first, saved as
 * vampires:vampire_advancement, is kept in a local so the second,
 * vampires:vampire_lord_advancement, can name it as its parent, which places the lord advancement
 * below it in the tree. Each one has a single criterion, and that name must match the string
 * advancementTrigger passes when it grants the advancement in game; renaming only one side means
 * the grant call names a criterion the advancement does not have.
 */
package com.elvevex.vampires.DataGen;

import com.elvevex.vampires.ModItems;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.class_161;
import net.minecraft.class_189;
import net.minecraft.class_2062;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class AdvancementProvider extends FabricAdvancementProvider {
    public AdvancementProvider(FabricDataOutput dataOutput) {
        super(dataOutput);
    }


    @Override
    public void generateAdvancement(Consumer<class_161> consumer) {

        // Both advancements use the same adventure background texture and the same frame and flag
        // values; only the icon item, the title and the description differ.
        class_161 vampireAdvancement = class_161.class_162.method_707()
                .method_697(
                        ModItems.Vampire_Blood_Droplet,
                        class_2561.method_43470("Vampire"),
                        class_2561.method_43470("You drank vampire blood and turned into a vampire"),
                        new class_2960("minecraft", "textures/gui/advancements/backgrounds/adventure.png"),
                        class_189.field_1250,
                        true,
                        true,
                        false
                )
                .method_709("vampires_advancementtrigger_vampire", new class_2062.class_2063())
                .method_694(consumer, "vampires:vampire_advancement");
        // The result is not kept because no later advancement uses the lord advancement as a
        // parent.
        class_161.class_162.method_707()
                .method_701(vampireAdvancement)
                .method_697(
                        ModItems.Vampire_Lord_Blood_Droplet,
                        class_2561.method_43470("Vampire Lord"),
                        class_2561.method_43470("You drank vampire lord blood and turned into a vampire lord!"),
                        new class_2960("minecraft", "textures/gui/advancements/backgrounds/adventure.png"),
                        class_189.field_1250,
                        true,
                        true,
                        false
                )
                .method_709("vampires_advancementtrigger_vampireLord", new class_2062.class_2063())
                .method_694(consumer, "vampires:vampire_lord_advancement");

    }
}
