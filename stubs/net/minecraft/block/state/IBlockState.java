// Stand-in for Minecraft 1.8.9's block state: a block and its property values.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyBool;

public class IBlockState {
	private final Block block;
	private final Map<PropertyBool, Comparable> values;
	IBlockState(Block block, Map<PropertyBool, Comparable> values){
		this.block = block;
		this.values = values;
	}
	public Block func_177230_c(){
		return this.block;
	}
	public Comparable func_177229_b(PropertyBool property){
		// An absent property gives null here; the game throws.
		return this.values.get(property);
	}
	/** A copy with one value changed. */
	public IBlockState func_177226_a(PropertyBool property, Comparable value){
		Map<PropertyBool, Comparable> changed = new HashMap<PropertyBool, Comparable>(this.values);
		changed.put(property, value);
		return new IBlockState(this.block, changed);
	}
}
