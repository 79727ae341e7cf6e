// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: GameJoinS2CPacket (the joined player's UUID).
package net.minecraft;

import java.util.UUID;

public record class_2678(UUID playerUuid) {
}
