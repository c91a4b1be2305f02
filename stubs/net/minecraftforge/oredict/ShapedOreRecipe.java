// Stand-in for Forge's shaped recipe: its output and its grid of ingredients, a String an ore name.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class ShapedOreRecipe {
	public final ItemStack output;
	public final Object[][] grid;
	/** The pattern rows, then pairs of a character and its ingredient. */
	public ShapedOreRecipe(ItemStack output, Object... recipe){
		this.output = output;
		int rows = 0;
		while(recipe[rows] instanceof String)rows++;
		Map<Object, Object> keys = new HashMap<Object, Object>();
		for(int i = rows; i < recipe.length; i += 2){
			keys.put(recipe[i], recipe[i + 1]);
		}
		this.grid = new Object[rows][];
		for(int row = 0; row < rows; row++){
			String pattern = (String) recipe[row];
			this.grid[row] = new Object[pattern.length()];
			for(int column = 0; column < pattern.length(); column++){
				this.grid[row][column] = keys.get(pattern.charAt(column));
			}
		}
	}
}
