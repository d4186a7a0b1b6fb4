// Stand-in for a Minecraft registry: the id each entry was registered under.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public static <T> T register(Registry<T> registry, String name, T value) {
        registry.keys.put(value, ResourceLocation.fromNamespaceAndPath("minecraft", name));
        return value;
    }

    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }
}
