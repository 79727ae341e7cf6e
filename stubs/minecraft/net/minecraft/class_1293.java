// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private int duration;
    private final int amplifier;

    public class_1293(class_1291 type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    /**
     * This stub drops ambient, visible and showIcon, which Minecraft keeps.
     */
    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1291 getEffectType() { return type; }

    public int method_5584() { return duration; }

    public int method_5578() { return amplifier; }

    /** Counts one tick down; false once the effect has run out. */
    boolean tickDown() {
        if (duration != Integer.MAX_VALUE) duration--;
        return duration > 0;
    }
}
