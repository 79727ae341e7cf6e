// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: EntityType, with the vanilla types that the mod names.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = vanilla("player", null, 0.6f, 1.8f);
    public static final class_1299<class_1420> field_6108 = vanilla("bat", class_1420::new, 0.5f, 0.9f);
    public static final class_1299<VanillaMob> field_6137 = mob("skeleton");
    public static final class_1299<VanillaMob> field_6091 = mob("enderman");
    public static final class_1299<VanillaMob> field_6145 = mob("witch");
    // the animals, villagers and other mobs that a vampire may feed on (ids as far as known)
    public static final class_1299<VanillaMob> field_6085 = mob("cow");
    public static final class_1299<VanillaMob> field_6115 = mob("sheep");
    public static final class_1299<VanillaMob> field_6077 = mob("villager");
    public static final class_1299<VanillaMob> field_6093 = mob("pig");
    public static final class_1299<VanillaMob> field_6132 = mob("chicken");
    public static final class_1299<VanillaMob> field_6139 = mob("horse");
    public static final class_1299<VanillaMob> field_6057 = mob("mule");
    public static final class_1299<VanillaMob> field_28315 = mob("axolotl");
    public static final class_1299<VanillaMob> field_6104 = mob("pillager");
    public static final class_1299<VanillaMob> field_6067 = mob("donkey");
    public static final class_1299<VanillaMob> field_6087 = mob("vindicator");
    public static final class_1299<VanillaMob> field_40116 = mob("camel");
    public static final class_1299<class_1667> ARROW = vanilla("arrow", class_1667::new, 0.5f, 0.5f);
    public static final class_1299<class_1542> ITEM = vanilla("item", class_1542::new, 0.25f, 0.25f);

    private final class_4049<T> factory;
    private final class_4048 dimensions;

    /**
     * The spawn group is dropped in this stub, unlike Minecraft, whose EntityType keeps it for
     * getSpawnGroup.
     */
    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> vanilla(String id, class_4049<T> factory, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(id),
                new class_1299<>(factory, class_1311.field_17715, class_4048.method_18385(width, height)));
    }

    /**
     * Every mob named here gets the same 0.6 by 1.95 box, unlike Minecraft, where each type has
     * its own size (a cow is 0.9 by 1.4).
     */
    private static class_1299<VanillaMob> mob(String id) {
        return vanilla(id, VanillaMob::new, 0.6f, 1.95f);
    }

    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); }

    public class_2960 getId() { return class_7923.field_41177.method_10221(this); }

    public class_2960 method_16351() { return new class_2960(getId().getNamespace(), "entities/" + getId().getPath()); }

    public class_4048 getDimensions() { return dimensions; }

    @Override
    public String toString() { return "entity." + getId().getNamespace() + "." + getId().getPath(); }

    /** The type is raw so that an entity's constructor taking any subtype's EntityType fits. */
    @SuppressWarnings("rawtypes")
    public interface class_4049<T extends class_1297> {
        T create(class_1299 type, class_1937 world);
    }

    /** A vanilla mob that the mod only names (cows, villagers, skeletons...): a plain mob of its type. */
    public static class VanillaMob extends class_1308 {
        public VanillaMob(class_1299<? extends VanillaMob> type, class_1937 world) {
            super(type, world);
        }
    }
}
