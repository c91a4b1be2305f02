// Stand-in for Minecraft 1.8.9's model mesher: keeps each item and metadata's model.
package net.minecraft.client.renderer;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {
	public final Map<List<Object>, ModelResourceLocation> bindings = new LinkedHashMap<List<Object>, ModelResourceLocation>();
	public void func_178086_a(Item item, int meta, ModelResourceLocation model){
		this.bindings.put(Arrays.<Object>asList(item, meta), model);
	}
}
