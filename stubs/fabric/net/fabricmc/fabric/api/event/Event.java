// Stand-in of Fabric API for the Vampires mod: Event. The invoker runs the listeners in order; for callbacks that return an ActionResult or a
// TypedActionResult it stops at the first result that is not PASS and returns it.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1799;

public final class Event<T> {
    private final List<T> listeners = new CopyOnWriteArrayList<>();
    private final T invoker;

    @SuppressWarnings("unchecked")
    public Event(Class<T> type) {
        this.invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            Object result = null;
            for (T listener : listeners) {
                result = method.invoke(listener, args);
                if (result instanceof class_1269 r && r != class_1269.field_5811) return result;
                if (result instanceof class_1271<?> r && r.method_5467() != class_1269.field_5811) return result;
            }
            if (method.getReturnType() == class_1269.class) return class_1269.field_5811;
            if (method.getReturnType() == class_1271.class) return class_1271.method_22430(class_1799.field_8037);
            return result;
        });
    }

    public void register(T listener) { listeners.add(listener); }

    public T invoker() { return invoker; }
}
