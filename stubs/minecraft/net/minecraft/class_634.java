// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ClientPlayNetworkHandler. Joining a game makes the client world and the client's player.
package net.minecraft;

public class class_634 {
    private final class_310 client;
    private class_638 world;

    public class_634(class_310 client) {
        this.client = client;
    }

    public void method_11120(class_2678 packet) {
        class_5455 registries = client.getServer() != null ? client.getServer().getRegistryManager() : new class_5455();
        this.world = new class_638(this, class_1937.field_25179, registries);
        class_746 player = new class_746(client, world, packet.playerUuid());
        world.method_8649(player);
        client.field_1687 = world;
        client.field_1724 = player;
    }

    public class_638 getWorld() { return world; }

    public class_310 getClient() { return client; }
}
