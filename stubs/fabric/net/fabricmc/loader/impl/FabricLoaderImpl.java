// Stand-in of Fabric Loader (host part), written for this project: reads fabric.mod.json files, makes entrypoints.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    private static List<JsonObject> modJsons;
    private final Map<String, Object> entrypointInstances = new HashMap<>();

    private FabricLoaderImpl() {
    }

    /** The side named by system property fabric.side (client|server), default client. */
    public static EnvType side() {
        return "server".equalsIgnoreCase(System.getProperty("fabric.side", "client").trim()) ? EnvType.SERVER : EnvType.CLIENT;
    }

    /** Every fabric.mod.json on the classpath, parsed, in classpath order. */
    public static synchronized List<JsonObject> modJsons() {
        if (modJsons == null) {
            List<JsonObject> found = new ArrayList<>();
            try {
                Enumeration<URL> urls = ClassLoader.getSystemResources("fabric.mod.json");
                while (urls.hasMoreElements()) {
                    URL url = urls.nextElement();
                    try (InputStream in = url.openStream()) {
                        found.add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
                    } catch (RuntimeException e) {
                        throw new IllegalStateException("Cannot read " + url, e);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            modJsons = Collections.unmodifiableList(found);
        }
        return modJsons;
    }

    @Override
    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        // Every fabric.mod.json on the classpath counts as a loaded mod, unlike Fabric Loader,
        // which also checks a mod's environment and dependencies before loading it.
        for (JsonObject mod : modJsons()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) {
                continue;
            }
            JsonArray entries = entrypoints.getAsJsonArray(key);
            for (JsonElement entry : entries) {
                // Only a plain class name is understood here, while Fabric Loader also accepts
                // field or method references written with "::" and honours an entry's "adapter".
                String className = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                Object instance = entrypointInstances.get(className);
                if (instance == null) {
                    instance = instantiate(className);
                    entrypointInstances.put(className, instance);
                }
                result.add(type.cast(instance));
            }
        }
        return result;
    }

    private static Object instantiate(String className) {
        try {
            return Class.forName(className, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A failing entrypoint surfaces as IllegalStateException here, where Fabric Loader
            // wraps the failure in an EntrypointException.
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }

    @Override
    public Path getConfigDir() {
        Path dir = getGameDir().resolve("config");
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dir;
    }

    @Override
    public Path getGameDir() {
        return Path.of(System.getProperty("fabric.gameDir", "run"));
    }

    @Override
    public EnvType getEnvironmentType() {
        return side();
    }
}
