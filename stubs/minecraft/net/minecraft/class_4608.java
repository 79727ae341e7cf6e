// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: OverlayTexture.
package net.minecraft;

public class class_4608 {
    /** No hurt tint, no white flash: u 0, v 10. */
    public static final int field_21444 = 10 << 16;
}
