// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: AdvancementFrame.
package net.minecraft;

public enum class_189 {
    field_1250("challenge");

    private final String id;

    class_189(String id) {
        this.id = id;
    }

    public String getId() { return id; }
}
