// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: RenderLayer (its name and the texture it draws with).
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    public static class_1921 method_23576(class_2960 texture) { return new class_1921("entity_cutout", texture); }
}
