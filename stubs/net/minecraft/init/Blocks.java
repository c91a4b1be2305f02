// Stand-in for Minecraft 1.8.9's own blocks, registered under their names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150344_f = register("planks", new Block(Material.field_151575_d, null));
	public static final Block field_180401_cv = register("always_refused", new Block(new Material(true), null));
	static{
		// The wood fences: "fence" for oak, "<type>_fence" for the others.
		for(BlockPlanks.EnumType each: BlockPlanks.EnumType.values()){
			register(each == BlockPlanks.EnumType.OAK ? "fence" : each.func_176610_l() + "_fence", new BlockFence(Material.field_151575_d, each.func_181070_c()));
		}
	}
	private static Block register(String name, Block block){
		Block.field_149771_c.put(new ResourceLocation(name), block);
		return block;
	}
}
