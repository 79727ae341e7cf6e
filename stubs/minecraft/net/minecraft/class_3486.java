// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: FluidTags.
package net.minecraft;

public class class_3486 {
    public static final class_6862<class_3611> field_15517 = new class_6862<>(new class_2960("water"));
    public static final class_6862<class_3611> field_15518 = new class_6862<>(new class_2960("lava"));
}
