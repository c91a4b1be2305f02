// Stand-in for Minecraft 1.8.9's registry: values by name, in the order registered.
package net.minecraft.util;

import java.util.LinkedHashMap;

public class RegistryNamespaced<V> extends LinkedHashMap<ResourceLocation, V> {
	public V func_82594_a(ResourceLocation name){
		return this.get(name);
	}
}
