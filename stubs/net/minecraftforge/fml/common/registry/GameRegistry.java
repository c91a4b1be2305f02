// Stand-in for Forge's game registry: blocks under the loading mod's id, and the recipes added.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class GameRegistry {
	public static String loadingModId = "minecraft";
	public static final List<ShapedOreRecipe> recipes = new ArrayList<ShapedOreRecipe>();
	/** Registers the block and its item. */
	public static Block registerBlock(Block block, String name){
		Block.field_149771_c.put(new ResourceLocation(loadingModId + ":" + name), block);
		new Item(block);
		return block;
	}
	public static void addRecipe(ShapedOreRecipe recipe){
		recipes.add(recipe);
	}
}
