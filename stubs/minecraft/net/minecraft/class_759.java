// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: HeldItemRenderer. Draws an item held by an entity: through the built-in item renderer when the item's model has the parent builtin/entity, else with the item's texture.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

public class class_759 {
    private static final class_2960 BUILTIN_ENTITY = new class_2960("builtin/entity");
    private final class_756 builtinModelItemRenderer = new class_756();
    private final Map<class_1792, Boolean> builtinModels = new HashMap<>();

    public void renderItem(class_1309 entity, class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) return;
        if (builtinModels.computeIfAbsent(stack.method_7909(), class_759::hasBuiltinModel)) {
            builtinModelItemRenderer.render(stack, matrices, vertexConsumers, light, class_4608.field_21444);
        } else {
            class_756.drawItem(stack, vertexConsumers);
        }
    }

    /** Whether the item model assets/namespace/models/item/path.json has the parent builtin/entity. */
    private static boolean hasBuiltinModel(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        JsonObject model = id == null ? null : DataFiles.readJson("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json");
        return model != null && model.has("parent") && BUILTIN_ENTITY.equals(new class_2960(model.get("parent").getAsString()));
    }
}
