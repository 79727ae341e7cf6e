// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: World: blocks at positions (stone below y 64), time of day, weather, entities, and a record of
// the sounds, particles and entity statuses that the game would send to players.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_5321.ofRegistry(new class_2960("dimension")), new class_2960("overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_5321.ofRegistry(new class_2960("dimension")), new class_2960("the_nether"));
    public static final int GROUND_Y = 64;
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    private final class_5321<class_1937> registryKey;
    private final class_5455 registryManager;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();
    public final List<Byte> entityStatuses = new ArrayList<>();
    protected long time;
    protected long timeOfDay;
    private boolean raining;

    protected class_1937(class_5321<class_1937> registryKey, class_5455 registryManager, boolean isClient) {
        this.registryKey = registryKey;
        this.registryManager = registryManager;
        this.field_9236 = isClient;
    }

    public boolean method_8608() { return field_9236; }

    public class_5321<class_1937> method_27983() { return registryKey; }

    public class_5455 method_30349() { return registryManager; }

    public class_8109 getDamageSources() { return new class_8109(registryManager); }

    public class_5819 method_8409() { return field_9229; }

    // ---- time and weather
    public long method_8510() { return time; }

    public long method_8532() { return timeOfDay; }

    public void setTimeOfDay(long timeOfDay) { this.timeOfDay = timeOfDay; }

    /** Day while the sun is up: from time 23000 of one day to 13000 of the next. */
    public boolean method_8530() {
        long t = timeOfDay % 24000;
        return t < 13000 || t >= 23000;
    }

    public boolean method_8419() { return raining; }

    public void setRaining(boolean raining) { this.raining = raining; }

    // ---- blocks
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) return state;
        return (pos.method_10264() < GROUND_Y ? class_2246.STONE : class_2246.AIR).method_9564();
    }

    /**
     * Always stores and returns true. Minecraft returns false outside the build height.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    /** No solid block stands above the position up to the build limit. */
    public boolean method_8311(class_2338 pos) {
        if (pos.method_10264() < GROUND_Y - 1) return false;
        for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
            class_2338 p = e.getKey();
            if (p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260()
                    && p.method_10264() >= pos.method_10264() && e.getValue().isSolid()) return false;
        }
        return true;
    }

    /** Sky light by the time of day where the sky is seen, no light elsewhere (no light sources here). */
    public int method_22339(class_2338 pos) {
        if (!method_8311(pos)) return 0;
        return method_8530() ? 15 : 4;
    }

    public double floorBelow(double x, double y, double z) {
        class_2338 pos = class_2338.ofFloored(x, y, z);
        for (int by = pos.method_10264(); by >= -64; by--) {
            class_2338 p = new class_2338(pos.method_10263(), by - 1, pos.method_10260());
            if (method_8320(p).isSolid()) return by;
        }
        return -64;
    }

    // ---- sounds, particles, statuses
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(particle);
    }

    public void method_8421(class_1297 entity, byte status) { entityStatuses.add(status); }

    // ---- entities
    public boolean method_8649(class_1297 entity) {
        entity.setWorld(this);
        entities.add(entity);
        return true;
    }

    public List<class_1297> getEntities() { return entities; }

    public abstract List<? extends class_1657> method_18456();

    /**
     * Always 2 here. Minecraft derives it from difficulty, time and chunk inhabited time.
     */
    public class_1266 method_8404(class_2338 pos) { return new class_1266(2.0f); }
}
