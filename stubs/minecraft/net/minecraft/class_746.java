// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ClientPlayerEntity (the player of this client).
package net.minecraft;

import java.util.UUID;

public class class_746 extends class_742 {
    private final class_310 client;

    public class_746(class_310 client, class_638 world, UUID uuid) {
        super(world, uuid);
        this.client = client;
    }

    public class_310 getClient() { return client; }
}
