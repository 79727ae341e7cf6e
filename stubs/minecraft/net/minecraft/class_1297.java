// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Entity. Position, velocity, rotation, pose and dimensions are real state; physics is only
// velocity moving the position, with a little gravity and a floor for entities that move themselves.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    private UUID uuid = UUID.randomUUID();
    protected final class_2945 field_6011 = new class_2945();
    protected final class_5819 field_5974 = class_5819.method_43047();
    public int field_6012;
    public int field_6008;
    public float field_5982;
    public float field_6004;
    public float field_5994;
    public float field_6017;
    public boolean field_6037;
    private double x, y, z;
    private class_243 velocity = class_243.ZERO;
    private float yaw, pitch;
    private boolean onGround, sneaking, silent;
    private class_4050 pose = class_4050.field_18076;
    private class_4048 dimensions;
    private float standingEyeHeight;
    private class_5529 removalReason;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.dimensions = type.getDimensions();
        this.method_5693();
        this.standingEyeHeight = method_18378(class_4050.field_18076, dimensions);
    }

    protected void method_5693() {
    }

    public class_1299<?> method_5864() { return type; }

    public UUID method_5667() { return uuid; }

    public void setUuid(UUID uuid) { this.uuid = uuid; }

    public class_1937 method_37908() { return world; }

    public void setWorld(class_1937 world) { this.world = world; }

    public MinecraftServer method_5682() { return world instanceof class_3218 sw ? sw.getServer() : null; }

    public class_2945 method_5841() { return field_6011; }

    public class_8109 method_48923() { return world.getDamageSources(); }

    // ---- position, velocity, rotation
    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); }

    /**
     * Tick delta is ignored, giving the current position, while the game interpolates from the
     * previous one.
     */
    public class_243 method_30950(float tickDelta) { return method_19538(); }

    public double method_23322(double widthScale) { return x + dimensions.field_18067 * (2 * field_5974.method_43058() - 1) * widthScale; }

    public double method_23319() { return y + dimensions.field_18068 * field_5974.method_43058(); }

    public double method_23325(double widthScale) { return z + dimensions.field_18067 * (2 * field_5974.method_43058() - 1) * widthScale; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_20620(double x, double y, double z) { method_5814(x, y, z); }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        method_36456(yaw);
        method_36457(pitch);
    }

    public void method_5725(class_2338 pos, float yaw, float pitch) {
        method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, pitch);
    }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }

    public void method_5762(double x, double y, double z) { method_18799(velocity.method_1031(x, y, z)); }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public void method_36457(float pitch) { this.pitch = pitch; }

    public float method_5791() { return 0; }

    public void method_5847(float headYaw) {
    }

    public float method_43078() { return 0; }

    public void method_5636(float bodyYaw) {
    }

    /**
     * Tick delta is ignored here too, while the game interpolates pitch and yaw.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public double method_5858(class_1297 other) { return method_19538().method_1025(other.method_19538()); }

    public class_243 getEyePos() { return method_19538().method_1031(0, standingEyeHeight, 0); }

    // ---- pose and dimensions
    public class_4050 method_18376() { return pose; }

    public void method_18380(class_4050 pose) { this.pose = pose; }

    public class_4048 method_18377(class_4050 pose) { return type.getDimensions(); }

    protected float method_18378(class_4050 pose, class_4048 dimensions) { return dimensions.field_18068 * 0.85f; }

    public void method_18382() {
        this.dimensions = method_18377(pose);
        this.standingEyeHeight = method_18378(pose, dimensions);
    }

    public float method_17681() { return dimensions.field_18067; }

    public float method_17682() { return dimensions.field_18068; }

    public float method_5751() { return standingEyeHeight; }

    // ---- flags
    public boolean method_24828() { return onGround; }

    public void method_24830(boolean onGround) { this.onGround = onGround; }

    public boolean method_5715() { return sneaking; }

    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }

    public boolean method_5681() { return pose == class_4050.field_18079; }

    public void method_5803(boolean silent) { this.silent = silent; }

    /**
     * Fluid is checked in one block only, while the game tracks it over the bounding box each
     * tick.
     */
    public boolean method_5799() { return fluidAt(method_24515(), class_3486.field_15517); }

    public boolean method_5869() { return fluidAt(class_2338.ofFloored(x, y + standingEyeHeight, z), class_3486.field_15517); }

    public boolean method_5771() { return fluidAt(method_24515(), class_3486.field_15518); }

    private boolean fluidAt(class_2338 pos, class_6862<class_3611> tag) {
        return world.method_8320(pos).method_26227().method_15767(tag);
    }

    public boolean method_7325() { return false; }

    // ---- life
    public boolean method_5805() { return removalReason == null; }

    public boolean method_31481() { return removalReason != null; }

    public void method_5650(class_5529 reason) { this.removalReason = reason; }

    public void method_31472() { method_5650(class_5529.field_26999); }

    public void method_5768() { method_5650(class_5529.field_26998); }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // The category is fixed, while the game asks the entity's overridable sound category.
        if (!silent) world.method_43128(null, x, y, z, sound, class_3419.field_15254, volume, pitch);
    }

    public boolean method_5673(class_1304 slot, class_1799 stack) { return false; }

    /** A player touches this entity (the game's collision step). */
    public void method_5694(class_1657 player) {
    }

    public void method_5773() {
        // Only the counter and previous rotation update, while the game's base tick also handles
        // fire, fluid state and portals.
        field_6012++;
        field_5982 = yaw;
        field_6004 = pitch;
    }

    /** Moves by the velocity, falls a little and stops on the first solid block below. */
    protected void moveByVelocity(boolean gravity) {
        class_243 v = velocity;
        double ny = y + v.field_1351;
        double floor = world.floorBelow(x, y, z);
        boolean landed = ny <= floor;
        field_5994 += (float) v.method_37267();
        method_5814(x + v.field_1352, landed ? floor : ny, z + v.field_1350);
        if (landed && v.field_1351 < 0) field_6017 = 0;
        else if (v.field_1351 < 0) field_6017 -= (float) v.field_1351;
        onGround = landed;
        double vy = landed ? 0 : v.field_1351 - (gravity ? 0.08 : 0);
        velocity = new class_243(v.field_1352 * 0.91, vy * 0.98, v.field_1350 * 0.91);
    }

    // ---- NBT
    public class_2487 method_5647(class_2487 nbt) {
        // Only the UUID and subclass data are saved, while the game also saves position, motion
        // and rotation.
        nbt.method_25927("UUID", uuid);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.method_10545("UUID")) uuid = nbt.method_25926("UUID");
        method_5749(nbt);
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "[" + type + " " + uuid + "]"; }

    public enum class_5529 {
        field_26998, field_26999
    }
}
