// Stand-in for Forge's registry: each object under its id.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class GameRegistry {
	private static final Map<ResourceLocation, Object> registry = new HashMap<>();

	public static void register(Object object, ResourceLocation id) {
		registry.put(id, object);
	}

	public static Object get(ResourceLocation id) {
		return registry.get(id);
	}
}
