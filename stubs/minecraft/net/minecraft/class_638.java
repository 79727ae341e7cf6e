// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ClientWorld (a client-side world: isClient is true).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    private final class_634 networkHandler;

    public class_638(class_634 networkHandler, class_5321<class_1937> registryKey, class_5455 registryManager) {
        super(registryKey, registryManager, true);
        this.networkHandler = networkHandler;
    }

    public class_634 getNetworkHandler() { return networkHandler; }

    @Override
    public List<class_742> method_18456() {
        List<class_742> players = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_742 p) players.add(p);
        return players;
    }
}
