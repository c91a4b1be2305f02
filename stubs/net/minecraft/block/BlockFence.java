// Stand-in for Minecraft 1.8.9's fence.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Unlike the game's fence, this stub declares no north, east, south or west properties.
 */
public class BlockFence extends Block {
	public BlockFence(Material material, MapColor mapColor){
		super(material, mapColor);
	}
	@Override
	public boolean func_149686_d(){
		return false;
	}
}
