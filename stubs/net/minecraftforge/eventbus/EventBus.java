// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {

    private final Map<EventPriority, List<Consumer<Object>>> listeners = new TreeMap<>();

    public void register(Object target) {
        // Only the object's own class is scanned; Forge also takes a Class and registers its
        // static methods.
        for (Method method : target.getClass().getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null) {
                add(method.getParameterTypes()[0], subscribe.priority(), event -> {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                });
            }
        }
    }

    public <T> void addListener(Consumer<T> listener) {
        add(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), EventPriority.NORMAL, event -> listener.accept((T) event));
    }

    private void add(Class<?> type, EventPriority priority, Consumer<Object> call) {
        listeners.computeIfAbsent(priority, key -> new ArrayList<>()).add(event -> {
            if (type.isInstance(event)) {
                call.accept(event);
            }
        });
    }

    public void post(Object event) {
        listeners.values().forEach(calls -> calls.forEach(call -> call.accept(event)));
    }
}
