// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: VertexConsumerProvider, with a Recorder that keeps what was drawn.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** One buffer asked for: what was being drawn (an entity or an item stack), the layer's texture, the model parts drawn into it. */
    record Drawn(Object subject, class_2960 texture, List<String> parts) {
        public class_1297 entity() { return subject instanceof class_1297 e ? e : null; }

        public class_1299<?> entityType() { return subject instanceof class_1297 e ? e.method_5864() : null; }
    }

    /** A provider that records every buffer asked for, in order; renderers tell it what they are drawing. */
    final class Recorder implements class_4597 {
        public final List<Drawn> drawn = new ArrayList<>();
        private final Deque<Object> subjects = new ArrayDeque<>();

        /** A renderer starts drawing an entity or an item stack into the provider (no-op for other providers). */
        public static void begin(class_4597 provider, Object subject) {
            if (provider instanceof Recorder r) r.subjects.push(subject);
        }

        public static void end(class_4597 provider) {
            if (provider instanceof Recorder r && !r.subjects.isEmpty()) r.subjects.pop();
        }

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            // Each call adds a new entry, even for a layer asked for before.
            Drawn d = new Drawn(subjects.peek(), layer.texture(), new ArrayList<>());
            drawn.add(d);
            return d.parts()::add;
        }

        public List<Drawn> drawnWith(class_2960 texture) {
            return drawn.stream().filter(d -> texture.equals(d.texture())).toList();
        }

        public List<class_2960> textures() { return drawn.stream().map(Drawn::texture).toList(); }

        public List<String> parts() { return drawn.stream().flatMap(d -> d.parts().stream()).toList(); }

        @Override
        public String toString() { return "Recorder" + drawn; }
    }
}
