// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Random.
package net.minecraft;

/**
 * Wraps java.util.Random; method_39332 returns min when min exceeds max, where Minecraft's
 * nextBetween throws.
 */
public class class_5819 {
    private final java.util.Random random;

    public class_5819(long seed) {
        this.random = new java.util.Random(seed);
    }

    public static class_5819 method_43047() { return new class_5819(System.nanoTime()); }

    public int method_43048(int bound) { return random.nextInt(bound); }

    public int method_39332(int min, int max) { return min >= max ? min : min + random.nextInt(max - min + 1); }

    public boolean method_43056() { return random.nextBoolean(); }

    public float method_43057() { return random.nextFloat(); }

    public double method_43058() { return random.nextDouble(); }
}
