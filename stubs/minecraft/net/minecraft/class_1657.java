// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: PlayerEntity: inventory, hunger, abilities, messages, stats, dimensions by pose.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1702 hungerManager = new class_1702();
    private final class_1656 abilities = new class_1656();
    private final List<class_2561> messages = new ArrayList<>();
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private int field_7487;
    private int lastAttackedTicks;

    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    @Override
    protected class_5132 createLivingDefaults() {
        return class_5132.builder().method_26868(class_5134.field_23716, 20).method_26868(class_5134.field_23719, 0.1)
                .method_26868(class_5134.field_23721, 1).build();
    }

    @Override
    protected void method_5693() {
        super.method_5693();
    }

    /**
     * Only the sleep timer is saved and read here; Minecraft's player also stores its inventory,
     * abilities, hunger and experience.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("SleepTimer", field_7487);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        field_7487 = nbt.method_10550("SleepTimer");
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return switch (pose) {
            case field_18077, field_18079, field_18080 -> class_4048.method_18385(0.6f, 0.6f);
            case field_18081 -> class_4048.method_18385(0.6f, 1.5f);
            case field_18078 -> class_4048.method_18385(0.2f, 0.2f);
            default -> class_4048.method_18385(0.6f, 1.8f);
        };
    }

    @Override
    public float method_18394(class_4050 pose, class_4048 dimensions) {
        return switch (pose) {
            case field_18077, field_18079, field_18080 -> 0.4f;
            case field_18081 -> 1.27f;
            case field_18078 -> 0.2f;
            default -> 1.62f;
        };
    }

    public class_1661 method_31548() { return inventory; }

    public class_1702 method_7344() { return hungerManager; }

    public class_1656 method_31549() { return abilities; }

    public void method_7355() {
    }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }

    public List<class_2561> getMessages() { return messages; }

    public abstract boolean method_7337();

    public void method_7266(class_3445<?> stat) { stats.put(stat, 0); }

    public int getStat(class_3445<?> stat) { return stats.getOrDefault(stat, 0); }

    public void method_7350() { lastAttackedTicks = 0; }

    public void method_23669() {
        setFallFlying(true);
        method_18380(class_4050.field_18077);
    }

    /**
     * retainOwnership is ignored in this stub; Minecraft uses it to record the player as the
     * dropped item's thrower.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960() || !(method_37908() instanceof class_3218 world)) return null;
        return world.dropStack(this, stack);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) { return inventory.getEquipped(slot); }

    @Override
    public boolean method_5673(class_1304 slot, class_1799 stack) {
        inventory.setEquipped(slot, stack);
        return true;
    }

    @Override
    public boolean isInvulnerableTo(class_1282 source) {
        return abilities.field_7480 && !source.isOf("out_of_world");
    }

    @Override
    public void method_5773() {
        super.method_5773();
        lastAttackedTicks++;
        stats.merge(class_3468.field_15419.method_14956(class_3468.field_15429), 1, Integer::sum);
    }
}
