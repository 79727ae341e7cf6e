/*
 * Runs a vampire's bat form on the server. togglePlayerShape switches between human and bat form,
 * and applyDisguise and removeDisguise change the ability flags, the IS_BAT_DISGUISED value and
 * the vanished set together. updateDisguise runs per disguised player for periodic squeaks,
 * particles and resync. Disguise state is the UUID's membership in vanishedPlayers, which
 * isDisguised reads, so every bat-form check elsewhere depends on vanish and reappear. Each change
 * is sent to the online players as a DISGUISE_STATE payload and also passed to
 * Vampires.sendDisguiseSync.
 */
package com.elvevex.vampires;

import com.elvevex.vampires.helpers.OneTickScheduler;
import com.elvevex.vampires.network.VampiresPackets;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1420;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4050;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class BatToggleHandler {

    /**
     * Maps a player to a bat entity that follows them: removeDisguise discards a live mapped bat
     * and updateDisguise moves it onto the player. Weak keys let an entry drop once the player
     * object is no longer referenced anywhere else.
     */
    public static final WeakHashMap<class_3222, class_1420> batDisguises = new WeakHashMap<>();
    /**
     * Keyed by UUID rather than by player object, so the lookup matches any player object that has
     * the same UUID.
     */
    private static final Set<UUID> vanishedPlayers = new HashSet<>();
    private static boolean disguisedLocally = false;

    /**
     * Key registered through class_2945.method_12791 for class_1657. applyDisguise sets it true
     * and removeDisguise sets it false, in step with the vanished set.
     */
    public static final class_2940<Boolean> IS_BAT_DISGUISED =
            class_2945.method_12791(class_1657.class, class_2943.field_13323);

    // ================= Disguise sync =================

    public static void syncDisguiseState(class_3222 disguisedPlayer, boolean disguised) {
        // The payload is the UUID followed by the flag, so receivers must read them in that order.
        class_2540 buf = PacketByteBufs.create();
        buf.method_10797(disguisedPlayer.method_5667());
        buf.writeBoolean(disguised);
        // The same payload goes to each player in the server's method_14571 list.
        for (class_3222 player : disguisedPlayer.method_5682().method_3760().method_14571()) {
            ServerPlayNetworking.send(player, VampiresPackets.DISGUISE_STATE, buf);
        }
    }

    public static boolean isDisguisedLocally() {
        return disguisedLocally;
    }

    public static void setDisguisedLocally(boolean value) {
        disguisedLocally = value;
    }

    /**
     * Reads only the vanished set, not the IS_BAT_DISGUISED value.
     */
    public static boolean isDisguised(class_3222 player) {
        return vanishedPlayers.contains(player.method_5667());
    }

    // ================= Hitbox changes =================
    public static void recalculateEntityDimensions(class_3222 player) {
        // Forces method_18382 to see a pose change: it switches to a temporary pose and
        // recomputes, then one tick later restores the saved pose and recomputes again.
        class_4050 oldPose = player.method_18376();
        class_4050 tempPose = class_4050.field_18077; // temporary pose to force a hitbox change
        // If the player already holds field_18077, setting it again would be no change, so
        // field_18081 is used instead.
        if(oldPose == tempPose) { // check current hitbox
            tempPose = class_4050.field_18081;
        }
        player.method_18380(tempPose); // set temporary pose
        player.method_18382(); // update hitbox
        // The lambda captures oldPose, so after one tick it overwrites whatever pose is current
        // with the pose the player had on entry.
        OneTickScheduler.schedule(() -> { // waiting one tick
            player.method_18380(oldPose); // reset to previous hitbox
            player.method_18382(); // update again
        });
    }

    // ================= Vanish logic =================

    public static void vanish(class_3222 target, MinecraftServer server) {
        // Adding the UUID is what makes isDisguised return true.
        vanishedPlayers.add(target.method_5667());
        target.method_5803(true);
    }

    public static void reappear(class_3222 target, MinecraftServer server) {
        // Removing the UUID makes isDisguised return false.
        vanishedPlayers.remove(target.method_5667());
        target.method_5803(false);
    }

    // ================= Shape toggle =================

    public static void togglePlayerShape(class_3222 player) {
        // The cast relies on the player object implementing VampireStatusAccess.
        VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();

        // Leaving bat form does not need vampire status, so a disguised player who is no longer a
        // vampire can still return to human form; only entering bat form requires isVampire.
        if (isDisguised(player)) {
            removeDisguise(player);
            player.method_7353(class_2561.method_43470("You return to your human form."), false);
        } else if (status.isVampire()) {
            applyDisguise(player);
            player.method_7353(class_2561.method_43470("You have transformed into a bat!"), false);
        }

        // The particles and sound play on every toggle in either direction, but only for vampires,
        // so a non-vampire leaving bat form gets the message and no effects.
        if(status.isVampire()) {
            ((class_3218) player.method_37908()).method_14199(
                    class_2398.field_11237,
                    player.method_23317(), player.method_23318() + 0.8, player.method_23321(),
                    20, 0.5, 0.3, 0.5,
                    0.01
            );

            player.method_37908().method_43128(
                    null,
                    player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14610,
                    class_3419.field_15248,
                    1.0f, 1.0f
            );
        }
    }

    public static void applyDisguise(class_3222 player) {
        // The player is vanished first, so isDisguised already returns true while the sync calls
        // below run.
        vanish(player, player.method_5682());
        // Records the player with no bat entity; removeDisguise and updateDisguise both null-check
        // this value.
        batDisguises.put(player, null);

        // Both ability flags are set before method_7355 is called once to push them.
        player.method_31549().field_7478 = true;
        player.method_31549().field_7479 = true;
        player.method_7355();

        Vampires.sendDisguiseSync(player, true);

        player.method_5841().method_12778(IS_BAT_DISGUISED, true);

        syncDisguiseState(player, true);

        recalculateEntityDimensions(player);
    }

    public static void removeDisguise(class_3222 player) {
        class_1420 bat = batDisguises.remove(player);
        if (bat != null && bat.method_5805()) {
            bat.method_5650(class_1297.class_5529.field_26999);
        }

        // The flags are cleared only when method_8386 on field_13974's method_14257 is false; a
        // player for whom it holds keeps them.
        if (!player.field_13974.method_14257().method_8386()) {
            player.method_31549().field_7478 = false;
            player.method_31549().field_7479 = false;
        }
        player.method_7355();

        Vampires.sendDisguiseSync(player, false);

        player.method_5841().method_12778(IS_BAT_DISGUISED, false);

        syncDisguiseState(player, false);
        // The player is taken out of the vanished set last, so isDisguised stays true while the
        // off-state is being synced.
        reappear(player, player.method_5682());

        recalculateEntityDimensions(player);
    }

    public static void updateDisguise(class_3222 player) {
        // Returns at once for any player not in the vanished set.
        if (!BatToggleHandler.isDisguised(player)) return;

        // Effects run only while field_7479 is set or method_1027 of the velocity exceeds 0.04.
        if (player != null && (player.method_31549().field_7479 || player.method_18798().method_1027() > 0.04)) {
            class_1937 world = player.method_37908();
            // The field_6012 modulus limits the squeak and the burst to one tick in 40, for
            // example at counts 0, 40 and 80.
            if(world instanceof class_3218 && player.field_6012 % 40 == 0) {
                class_5819 random = world.method_8409();

                // --- squeak ---
                if (player.method_37908() instanceof class_3218 serverWorld) {
                    // Pitch is 0.8 plus up to 0.2, so a random value of 0.5 gives 0.9.
                    float soundPitch = 0.8F + random.method_43057() * 0.2F;
                    serverWorld.method_8396(
                            null,
                            player.method_24515(),
                            class_3417.field_28081,
                            class_3419.field_15248,
                            0.8F,
                            soundPitch
                    );

                    // --- particle burst ---
                    for (int i = 0; i < 3; i++) {
                        // Start points scatter ±0.1 on x and z and ±0.05 on y around a point 0.4
                        // above the player's position.
                        double offsetX = (random.method_43058() - 0.5) * 0.2;
                        double offsetY = (random.method_43058() - 0.5) * 0.1;
                        double offsetZ = (random.method_43058() - 0.5) * 0.2;

                        // x and z fall within ±4.2 (0.5 × 1.4 × 6); the −0.2 bias gives y a range
                        // of −0.96 to 3.84, so bursts lean upward.
                        double dirX = (random.method_43058() - 0.5) * 1.4 * 6.0;
                        double dirY = (random.method_43058() - 0.2) * 0.8 * 6.0;
                        double dirZ = (random.method_43058() - 0.5) * 1.4 * 6.0;

                        double xPos = player.method_19538().field_1352 + offsetX;
                        double yPos = player.method_19538().field_1351 + 0.4 + offsetY;
                        double zPos = player.method_19538().field_1350 + offsetZ;

                        // Three loop passes, each requesting a count of 3, give nine particles per
                        // burst.
                        serverWorld.method_14199(
                                class_2398.field_28479,
                                xPos, yPos, zPos,
                                3,       // count
                                dirX, dirY, dirZ,
                                10.0     // speed
                        );
                    }
                }
            }
        }
        
        // A live mapped bat is kept 0.1 above the player and turned to the player's yaw.
        class_1420 bat = batDisguises.get(player);
        if (bat != null && bat.method_5805()) {
            class_243 pos = player.method_19538();
            bat.method_20620(pos.field_1352, pos.field_1351 + 0.1, pos.field_1350);
            bat.method_36456(player.method_36454());
        }

        // The sync is re-sent on every call, not only on change, and field_6017 is zeroed each
        // call.
        Vampires.sendDisguiseSync(player, true);
        player.field_6017 = 0.0f;
    }

}
