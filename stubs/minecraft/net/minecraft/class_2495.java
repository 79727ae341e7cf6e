// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: NbtIntArray.
package net.minecraft;

public record class_2495(int[] values) implements class_2520 {
    public byte method_10711() { return 11; }

    public class_2520 method_10707() { return new class_2495(values.clone()); }
}
