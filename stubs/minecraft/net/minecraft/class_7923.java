// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Registries (the static registries).
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_7922<>(class_7924.BLOCK);
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_7924.ENTITY_TYPE);
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.ITEM);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.ITEM_GROUP);
}
