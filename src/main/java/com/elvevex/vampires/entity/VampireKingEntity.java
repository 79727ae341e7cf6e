/*
 * Defines a hostile boss entity. Each tick on the server it draws particle tethers to the guards
 * it summoned, converts liquids in the block box around it, drops lost or far-away guards, dashes
 * onto its target and summons new VampireGuardEntity minions up to a cap. activeMinionUUIDs is the
 * state these steps share: spawnMinion appends to it, method_5773 prunes it, drawMinionTethers
 * reads it, and method_5652 and method_5749 store it under "ActiveMinions" so the links survive a
 * reload. The dash and summon countdowns are plain fields that are not written to NBT, so they
 * restart from their initial values after loading.
 */
package com.elvevex.vampires.entity;

import com.elvevex.vampires.ModEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2512;
import net.minecraft.class_2520;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class VampireKingEntity extends class_1588 {
    /**
     * Ticks left before another minion may be summoned. It counts down only while a target is set,
     * and it is reset to 60 plus a random draw after each summon. Because it starts at 0, the
     * first tick that has a target summons at once.
     */
    private int spawnCooldown = 0;
    private static final int MAX_MINIONS = 5;
    /**
     * UUIDs of the guards this king summoned. Each tick looks the entities up by UUID instead of
     * holding them by reference, and method_5773 drops entries whose entity is missing, dead or
     * too far away.
     */
    private final List<UUID> activeMinionUUIDs = new ArrayList<>();
    private final int dashCooldown = 0;
    /**
     * World time of the last dash. The starting value of 0 lets the first dash happen once world
     * time passes 60.
     */
    private long lastDashTime = 0L;


    public VampireKingEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * For each tracked minion that is alive, spawns one particle at each of 11 evenly spaced
     * points on the line between this entity and the minion, both raised 1.2 above their
     * positions. For a minion 5 blocks east, i runs from 0 to 10 and scales link by 0.0 to 1.0, so
     * the points fall every 0.5 blocks from start to end inclusive.
     */
    private void drawMinionTethers(class_3218 world) {
        for (UUID uuid : activeMinionUUIDs) {
            class_1297 minion = world.method_14190(uuid);
            // UUIDs that have not yet been pruned this tick may resolve to null or to a dead
            // entity, so they are skipped here.
            if (minion != null && minion.method_5805()) {
                class_243 start = this.method_19538().method_1031(0, 1.2, 0);
                class_243 end = minion.method_19538().method_1031(0, 1.2, 0);
                class_243 link = end.method_1020(start);
                int segments = 10;
                for (int i = 0; i <= segments; i++) {
                    class_243 point = start.method_1019(link.method_1021(i / (double) segments));
                    world.method_14199(class_2398.field_11215, point.field_1352, point.field_1351, point.field_1350, 1, 0, 0, 0, 0);
                }
            }
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);

        // Each UUID becomes one element of a list stored under the key that method_5749 reads
        // back.
        class_2499 uuidList = new class_2499();
        for (UUID uuid : activeMinionUUIDs) {
            uuidList.add(class_2512.method_25929(uuid));
        }
        nbt.method_10566("ActiveMinions", uuidList);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);

        // Clearing first keeps a second load on the same entity from duplicating entries.
        activeMinionUUIDs.clear();

        if (nbt.method_10573("ActiveMinions", 9)) { // 9 = NbtList
            class_2499 uuidList = nbt.method_10554("ActiveMinions", 11); // 11 = int array
            for (class_2520 uuidElement : uuidList) {
                activeMinionUUIDs.add(class_2512.method_25930(uuidElement));
            }
        }
    }

    @Override
    protected void method_5959() {
        // Lower numbers take precedence, so the melee goal at 1 outranks wandering and looking.
        // The single target goal picks class_1657 entities.
        this.field_6201.method_6277(1, new class_1366(this, 1.2, false));
        this.field_6201.method_6277(2, new class_1394(this, 1.0));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(4, new class_1376(this));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        // super runs first so the base update has finished before the server-side steps below.
        super.method_5773();
        // Everything below runs only on the server, and the cast to class_3218 relies on that
        // check.
        if (!this.method_37908().method_8608()) {
            class_3218 serverWorld = (class_3218) this.method_37908();
            drawMinionTethers(serverWorld);
            class_2338 pos = this.method_24515();
            // On every 10th tick counted by field_6012, this emits the aura and scans the 3×3×3
            // box of 27 positions centered on the entity's block.
            if (this.field_6012 % 10 == 0) {
                serverWorld.method_14199(class_2398.field_11207,
                        this.method_23317(), this.method_23318() + 1.2, this.method_23321(),
                        4, 0.2, 0.1, 0.2, 0.01);

                // convert nearby water and lava blocks
                class_2338.method_25998(pos, 1, 1, 1).forEach(p -> {
                    class_2680 s = serverWorld.method_8320(p);

                    // This tests the block itself, so only blocks equal to class_2246.field_10382
                    // become field_10295. The else-if instead tests the fluid against the tag
                    // field_15518 and turns a match into field_10540. Both sounds play at the
                    // king's block pos, not at p.
                    if (s.method_27852(class_2246.field_10382)) {
                        serverWorld.method_8501(p, class_2246.field_10295.method_9564());

                        serverWorld.method_14199(class_2398.field_28013,
                                p.method_10263() + 0.5, p.method_10264() + 0.5, p.method_10260() + 0.5,
                                5, 0.2, 0.2, 0.2, 0.01);

                        serverWorld.method_8396(null, pos,
                                class_3417.field_14843,
                                class_3419.field_15245, 0.7F, 1.2F);

                    } else if (s.method_26227().method_15767(class_3486.field_15518)) {
                        serverWorld.method_8501(p, class_2246.field_10540.method_9564());

                        serverWorld.method_14199(class_2398.field_11237,
                                p.method_10263() + 0.5, p.method_10264() + 0.5, p.method_10260() + 0.5,
                                6, 0.3, 0.2, 0.3, 0.02);

                        serverWorld.method_8396(null, pos,
                                class_3417.field_19198,
                                class_3419.field_15245, 1.0F, 0.9F);
                    }
                });
            }

            // Keeps only entries that resolve to a living class_1308 within the distance limit. A
            // minion whose method_5858 exceeds 10000 (100 blocks if that value is squared) is
            // taken out of the world with method_31472 unless it is already removed, and is then
            // forgotten. A missing or dead entity is simply forgotten.
            activeMinionUUIDs.removeIf(uuid -> {
                class_1297 entity = serverWorld.method_14190(uuid);
                if (entity instanceof class_1308 && entity.method_5805()) {
                    double distanceSq = this.method_5858(entity);
                    if (distanceSq > 100.0 * 100.0) {
                        if (!entity.method_31481()) {
                            entity.method_31472();
                        }
                        return true;
                    }
                    return false;
                }
                return true; // Remove if dead or invalid
            });
            // Both the dash and summoning need a target, so spawnCooldown stays frozen while the
            // king is idle.
            if (this.method_5968() != null) {
                class_1297 target = this.method_5968();
                double distance = this.method_5858(target);
                long now = this.method_37908().method_8510();

                // Compares the raw method_5858 value with 50.0 and requires more than 60 ticks
                // since the last dash. A dash at time 1000 allows the next one at 1061 at the
                // earliest.
                if (distance <= 50.0 && now - lastDashTime > 60) { // ~3s cooldown
                    // Moves straight onto the target's coordinates. The particles that follow use
                    // the new position, but the sound uses pos, which was captured before the
                    // move.
                    this.method_20620(target.method_23317(), target.method_23318(), target.method_23321());

                    lastDashTime = now;

                    serverWorld.method_14199(
                            class_2398.field_11214,
                            this.method_23317(), this.method_23318(), this.method_23321(),
                            20, 0.5, 0.5, 0.5, 0.1
                    );
                    serverWorld.method_8396(
                            null,
                            pos,
                            class_3417.field_14879,
                            class_3419.field_15251,
                            1.0F,
                            1.0F
                    );
                }

                // The pre-decrement runs on every targeting tick, even when the cap is reached.
                // Once a minion is pruned, a new one can therefore appear immediately if the
                // countdown has already run out. With method_43048(60) giving 0 to 59, the next
                // wait is 60 to 119 ticks.
                if (--spawnCooldown <= 0 && activeMinionUUIDs.size() < MAX_MINIONS) {
                    spawnMinion();
                    spawnCooldown = 60 + this.field_5974.method_43048(60);
                }
            }
        }
    }

    /**
     * Creates one VampireGuardEntity near the king at the king's height, runs its method_5943
     * setup with the local difficulty at its block, adds it to the world and records its UUID. It
     * has no cap check of its own, so the caller must test MAX_MINIONS.
     */
    private void spawnMinion() {
        if (!(this.method_37908() instanceof class_3218 serverWorld)) return;

        // Each horizontal axis gets its own random offset from method_39332(-2, 2). The height is
        // not offset.
        double offsetX = field_5974.method_39332(-2, 2);
        double offsetZ = field_5974.method_39332(-2, 2);

        // draws a random value that is not used
        field_5974.method_43056();
        class_1308 minion = new VampireGuardEntity(ModEntities.VAMPIRE_GUARD, serverWorld);
        // The position is set before method_24515 is read on the next line, so the difficulty
        // lookup uses the minion's final block.
        minion.method_5808(this.method_23317() + offsetX, this.method_23318(), this.method_23321() + offsetZ, 0f, 0f);
        minion.method_5943(serverWorld, serverWorld.method_8404(minion.method_24515()), class_3730.field_16471, null, null);
        serverWorld.method_8649(minion);
        // The UUID is recorded after the minion joins the world, so the tether and prune steps can
        // find it from the next tick on.
        activeMinionUUIDs.add(minion.method_5667());

    }

    /**
     * Applies four overrides to the defaults from method_26918. Against VampireQueenEntity, the
     * speed and range are the same, field_23716 is higher (300 vs 200) and field_23721 is lower
     * (1.0 vs 4.0).
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 300.0)
                .method_26868(class_5134.field_23719, 0.6)
                .method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23717, 80.0); // Very aggressive range
    }
}
