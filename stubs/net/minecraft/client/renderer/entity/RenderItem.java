// Stand-in for Minecraft 1.8.9's item renderer: only its model mesher.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemModelMesher;

public class RenderItem {
	private final ItemModelMesher mesher = new ItemModelMesher();
	public ItemModelMesher func_175037_a(){
		return this.mesher;
	}
}
