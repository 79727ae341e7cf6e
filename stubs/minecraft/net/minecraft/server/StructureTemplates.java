// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: the structure template
// manager's part: a jigsaw structure's start pool names a template (data/<ns>/structures/<path>.nbt,
// gzipped NBT) whose "size" gives the structure's box.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import net.minecraft.class_2960;
import net.minecraft.class_3195;

final class StructureTemplates {
    private StructureTemplates() {
    }

    static int[] size(class_3195 structure) {
        class_2960 pool = new class_2960(structure.json().get("start_pool").getAsString());
        JsonObject poolJson = JsonParser.parseReader(new InputStreamReader(open("data/" + pool.getNamespace() + "/worldgen/template_pool/" + pool.getPath() + ".json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the pool's first element is read here, whereas the game picks the start piece from
        // the pool's elements at random by weight.
        class_2960 template = new class_2960(poolJson.getAsJsonArray("elements").get(0).getAsJsonObject()
                .getAsJsonObject("element").get("location").getAsString());
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(open("data/" + template.getNamespace() + "/structures/" + template.getPath() + ".nbt")))) {
            int[] size = new int[3];
            in.readByte();
            in.readUTF();
            readCompound(in, size);
            return size;
        } catch (IOException e) {
            throw new IllegalStateException("Bad structure template " + template, e);
        }
    }

    private static InputStream open(String path) {
        // Templates are loaded from the classpath here, whereas the game reads them from data
        // packs through its resource manager.
        InputStream in = ClassLoader.getSystemResourceAsStream(path);
        if (in == null) throw new IllegalStateException("Missing " + path);
        return in;
    }

    /** Reads a compound's tags, keeping the ints of its "size" list. */
    private static void readCompound(DataInputStream in, int[] size) throws IOException {
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String name = in.readUTF();
            if (type == 9 && name.equals("size")) {
                in.readByte();
                int n = in.readInt();
                for (int i = 0; i < n; i++) size[i] = in.readInt();
            } else {
                skip(in, type);
            }
        }
    }

    private static void skip(DataInputStream in, byte type) throws IOException {
        switch (type) {
            case 1 -> in.skipNBytes(1);
            case 2 -> in.skipNBytes(2);
            case 3, 5 -> in.skipNBytes(4);
            case 4, 6 -> in.skipNBytes(8);
            case 7 -> in.skipNBytes(in.readInt());
            case 8 -> in.readUTF();
            case 9 -> {
                byte element = in.readByte();
                for (int i = in.readInt(); i > 0; i--) skip(in, element);
            }
            case 10 -> readCompound(in, new int[3]);
            case 11 -> in.skipNBytes(4L * in.readInt());
            case 12 -> in.skipNBytes(8L * in.readInt());
            default -> throw new IOException("Unknown NBT tag " + type);
        }
    }
}
