// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: TexturedModelData (model data with its texture size).
package net.minecraft;

public class class_5607 {
    private final class_5609 data;

    private class_5607(class_5609 data) {
        this.data = data;
    }

    /**
     * Texture width and height are ignored, unlike Minecraft.
     */
    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data);
    }

    /** Builds the part tree; its root part is named "root". */
    public class_630 createModel() { return data.method_32111().createPart("root"); }
}
