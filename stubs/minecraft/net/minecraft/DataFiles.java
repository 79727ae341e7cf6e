// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: the data loader's part: finds data/<namespace>/<kind>/<path>.json on the classpath.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

public final class DataFiles {
    private DataFiles() {
    }

    /** Hands each JSON file of that kind, by identifier (namespace:path without .json), to the consumer. */
    public static void forEach(String kind, BiConsumer<class_2960, String> consumer) {
        try {
            // Only data folders on the system class path are read, and a file found under two
            // roots is handed over twice, unlike the game, whose resource manager loads the
            // enabled data packs and lets a later pack override an earlier one.
            Enumeration<URL> roots = ClassLoader.getSystemResources("data");
            while (roots.hasMoreElements()) {
                URI uri = roots.nextElement().toURI();
                FileSystem fs = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Collections.emptyMap()) : null;
                try {
                    Path data = Path.of(uri);
                    List<Path> namespaces;
                    try (Stream<Path> s = Files.list(data)) {
                        namespaces = s.toList();
                    }
                    for (Path ns : namespaces) {
                        Path dir = ns.resolve(kind);
                        if (!Files.isDirectory(dir)) continue;
                        try (Stream<Path> files = Files.walk(dir)) {
                            for (Path f : files.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
                                String path = dir.relativize(f).toString().replace('\\', '/');
                                consumer.accept(new class_2960(ns.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5)),
                                        Files.readString(f));
                            }
                        }
                    }
                } finally {
                    if (fs != null) fs.close();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not read data/*/" + kind, e);
        }
    }

    /** The JSON file at that path on the classpath (assets/... or data/...), or null when there is none. */
    public static JsonObject readJson(String path) {
        InputStream in = ClassLoader.getSystemResourceAsStream(path);
        if (in == null) return null;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
