// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ImpossibleCriterion (granted only by code).
package net.minecraft;

public class class_2062 {
    public static final class_2960 ID = new class_2960("impossible");

    public static class class_2063 implements class_184 {
        @Override
        public class_2960 method_806() { return ID; }
    }
}
