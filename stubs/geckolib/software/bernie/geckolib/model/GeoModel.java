// Stand-in of GeckoLib 4 for the Vampires mod: GeoModel (where an animatable's model, texture and animations are; the geo and animation files are read from the classpath).
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.DataFiles;
import net.minecraft.class_2960;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.Animation;

public abstract class GeoModel<T extends GeoAnimatable> {
    private static final Map<class_2960, JsonObject> FILES = new ConcurrentHashMap<>();

    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    /** The names of the bones in the geo file at that location; a model whose file is missing cannot be rendered. */
    public List<String> getBakedModel(class_2960 location) {
        JsonObject geo = read(location);
        if (geo == null) throw new IllegalArgumentException("Unable to find model file: " + location);
        List<String> bones = new ArrayList<>();
        for (JsonElement geometry : geo.getAsJsonArray("minecraft:geometry")) {
            for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones")) bones.add(bone.getAsJsonObject().get("name").getAsString());
        }
        return bones;
    }

    /** The named animation of the animatable's animation file, or null when the file lacks it. */
    public Animation getAnimation(T animatable, String name) {
        class_2960 location = getAnimationResource(animatable);
        JsonObject file = read(location);
        if (file == null) throw new IllegalArgumentException("Unable to find animation file: " + location);
        return file.getAsJsonObject("animations").has(name) ? new Animation(name) : null;
    }

    /** assets/namespace/path on the classpath, read once, or null. */
    private static JsonObject read(class_2960 location) {
        return FILES.computeIfAbsent(location, l -> DataFiles.readJson("assets/" + l.getNamespace() + "/" + l.getPath()));
    }
}
