/*
 * Creates the mod's items as static constants, registers each one in the vampires namespace, then
 * registers one item group that lists them. Most items go through register; the ore, sword and
 * katana call class_2378.method_10230 on class_7923.field_41178 directly, with the same namespace
 * pattern. Static fields are initialized top to bottom when the class is first loaded, so each
 * item is registered exactly once at that time. The group's icon and its entries are lambdas that
 * read these fields when they run, not while the group is being built.
 */
package com.elvevex.vampires;

import com.elvevex.vampires.Items.DarknessResetItem;
import com.elvevex.vampires.Items.SilverArrowItem;
import com.elvevex.vampires.Items.SilverKatanaItem;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    /**
     * Each item gets its own new class_1793. method_7889 receives a per-item number (16 here; 64,
     * 32, 10 or 1 below), and method_7894 receives a class_1814 constant.
     */
    public static final class_1792 Silver_Arrow = register(
            new SilverArrowItem(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8906)),
            "silver_arrow"
    );

    public static final class_1792 Holy_Water = register(
            new HolyWaterItem( new class_1792.class_1793().method_7889(64).method_7894(class_1814.field_8903)),
            "holy_water"
    );

    public static final class_1792 Darkness_Reset = register(
            new DarknessResetItem( new class_1792.class_1793().method_7889(64).method_7894(class_1814.field_8904)),
            "darkness_reset"
    );

    public static final class_1792 Bottle_of_Blood = register(
            new BottleOfBloodItem( new class_1792.class_1793().method_7889(32).method_7894(class_1814.field_8903)),
            "bottle_of_blood"
    );

    public static final class_1792 Vampire_Blood = register(
            new VampireBloodItem( new class_1792.class_1793().method_7889(10).method_7894(class_1814.field_8903)),
            "vampire_blood"
    );

    public static final class_1792 Vampire_Lord_Blood = register(
            new VampireLordBloodItem( new class_1792.class_1793().method_7889(10).method_7894(class_1814.field_8904)),
            "vampire_lord_blood"
    );

    /**
     * The two droplets are plain class_1792 instances with no subclass behaviour. The first
     * droplet is also the icon of the item group below.
     */
    public static final class_1792 Vampire_Blood_Droplet = register(
            new class_1792( new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903)),
            "vampire_blood_droplet"
    );

    public static final class_1792 Vampire_Lord_Blood_Droplet = register(
            new class_1792( new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904)),
            "vampire_lord_blood_droplet"
    );

    /**
     * These four pass a class_1793 with nothing set on it, so only its defaults apply.
     */
    public static final class_1792 UV_Essence = register(new UVEssenceItem(new class_1792.class_1793()), "uv_essence");
    public static final class_1792 UV_Ring = register(new UVRingItem(new class_1792.class_1793()), "uv_ring");
    public static final class_1792 SILVER_INGOT = register(new SilverIngotItem(new class_1792.class_1793()), "silver_ingot");
    public static final class_1792 RAW_SILVER = register(new RawSilverItem(new class_1792.class_1793()), "raw_silver");

    /**
     * Typed as class_1747 because SilverOreItem extends it. It wraps whatever ModBlocks.SILVER_ORE
     * holds when this initializer runs.
     */
    public static final class_1747 SILVER_ORE_ITEM = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("vampires", "silver_ore"),
            new SilverOreItem(ModBlocks.SILVER_ORE, new class_1792.class_1793())
    );

    /**
     * Sword and katana build their own settings in their constructors, so no class_1793 is passed
     * here.
     */
    public static final class_1792 SILVER_SWORD = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("vampires", "silver_sword"),
            new SilverSwordItem()
    );

    public static final class_1792 SILVER_KATANA = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("vampires", "silver_katana"),
            new SilverKatanaItem()
    );

    /**
     * The egg objects are taken from VampireSpawnEggs fields and are only registered here, each
     * under its own id.
     */
    public static final class_1792 VAMPIRE_F_SPAWN_EGG = register(
            VampireSpawnEggs.FemaleVampireSpawnEggUnregistered, "vampire_female_spawn_egg"
    );

    public static final class_1792 VAMPIRE_M_SPAWN_EGG = register(
            VampireSpawnEggs.MaleVampireSpawnEggUnregistered, "vampire_male_spawn_egg"
    );

    public static final class_1792 VAMPIRE_LORD_FEMALE_SPAWN_EGG = register(
            VampireSpawnEggs.FemaleVampireLordSpawnEggUnregistered, "vampire_lord_female_spawn_egg"
    );

    public static final class_1792 VAMPIRE_LORD_MALE_SPAWN_EGG = register(
            VampireSpawnEggs.MaleVampireLordSpawnEggUnregistered, "vampire_lord_male_spawn_egg"
    );

    /**
     * Builds vampires:<id> and returns the result of method_10230. That is why a field can be
     * declared and registered in one expression.
     */
    public static class_1792 register(class_1792 item, String id) {
        class_2960 itemID = new class_2960("vampires", id);
        return class_2378.method_10230(class_7923.field_41178, itemID, item);
    }

    /**
     * Registered under vampires:vampires_group in class_7923.field_44687. The display name comes
     * from the translation key itemGroup.vampires_group, and the icon supplier creates a new
     * class_1799 of the blood droplet each time it is called.
     */
    public static final class_1761 VAMPIRES_GROUP = class_2378.method_10230(class_7923.field_44687, new class_2960("vampires", "vampires_group"),
        FabricItemGroup.builder().method_47320(()-> new class_1799(ModItems.Vampire_Blood_Droplet))
                .method_47321(class_2561.method_43471("itemGroup.vampires_group"))
                .method_47317((displayContext, entries) -> {

                    // Entries are added in this sequence, which differs from the declaration order
                    // above. A new item must be added here as well as declared, or it will not
                    // appear in the group.
                    entries.method_45421(ModItems.Vampire_Blood_Droplet);
                    entries.method_45421(ModItems.Vampire_Lord_Blood_Droplet);
                    entries.method_45421(ModItems.UV_Essence);
                    entries.method_45421(ModItems.UV_Ring);
                    entries.method_45421(ModItems.Bottle_of_Blood);
                    entries.method_45421(ModItems.Holy_Water);
                    entries.method_45421(ModItems.Darkness_Reset);
                    entries.method_45421(ModItems.Vampire_Blood);
                    entries.method_45421(ModItems.Vampire_Lord_Blood);
                    entries.method_45421(ModItems.SILVER_INGOT);
                    entries.method_45421(ModItems.RAW_SILVER);
                    entries.method_45421(ModItems.SILVER_ORE_ITEM);
                    entries.method_45421(ModItems.SILVER_SWORD);
                    entries.method_45421(ModItems.Silver_Arrow);
                    entries.method_45421(ModItems.SILVER_KATANA);
                    entries.method_45421(ModItems.VAMPIRE_F_SPAWN_EGG);
                    entries.method_45421(ModItems.VAMPIRE_M_SPAWN_EGG);
                    entries.method_45421(ModItems.VAMPIRE_LORD_FEMALE_SPAWN_EGG);
                    entries.method_45421(ModItems.VAMPIRE_LORD_MALE_SPAWN_EGG);

                }).method_47324()
        );


    /**
     * Calling this static method triggers the class's static initialization if it has not already
     * happened, which registers every field above. It then calls ModBlocks.load().
     */
    public static void initialize() {
        ModBlocks.load();
    }
}
