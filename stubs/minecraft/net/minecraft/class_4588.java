// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: VertexConsumer. Model parts say which part they draw instead of sending vertices.
package net.minecraft;

public interface class_4588 {
    /** A model part with cuboids is drawn into this buffer. */
    void drawPart(String partName);
}
