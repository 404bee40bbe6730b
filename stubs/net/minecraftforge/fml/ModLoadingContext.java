// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ModLoadingContext {

    /**
     * Shared statically; Forge keeps extension points per mod.
     */
    private static final Map<Class<?>, Supplier<?>> EXTENSION_POINTS = new HashMap<>();

    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) {
        EXTENSION_POINTS.put(point, extension);
    }

    public <T> T getExtensionPoint(Class<T> point) {
        return point.cast(EXTENSION_POINTS.get(point).get());
    }
}
