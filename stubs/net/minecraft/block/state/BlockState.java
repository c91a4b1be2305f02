// Stand-in for Minecraft 1.8.9's state container: its base state holds every property false.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyBool;

public class BlockState {
	private final IBlockState base;
	public BlockState(Block block, PropertyBool... properties){
		Map<PropertyBool, Comparable> values = new HashMap<PropertyBool, Comparable>();
		for(PropertyBool each: properties){
			values.put(each, false);
		}
		this.base = new IBlockState(block, values);
	}
	public IBlockState func_177621_b(){
		return this.base;
	}
}
