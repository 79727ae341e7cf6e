/*
 * Holds the vampires:disguise_state identifier; init does nothing.
 */
package com.elvevex.vampires.network;

import net.minecraft.class_2960;

public class VampiresPackets {
    public static final class_2960 DISGUISE_STATE = new class_2960("vampires", "disguise_state");

    public static void init() {
    }
}
