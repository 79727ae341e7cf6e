// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: FluidState.
package net.minecraft;

public record class_3610(class_6862<class_3611> tag) {
    public boolean method_15767(class_6862<class_3611> tag) { return tag.equals(this.tag); }
}
