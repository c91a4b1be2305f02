// Stand-in for Minecraft 1.8.9's item: an item made for a block is that block's item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item {
	private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();
	private final Block block;
	public Item(Block block){
		this.block = block;
		blockItems.put(block, this);
	}
	public static Item func_150898_a(Block block){
		return blockItems.get(block);
	}
	@Override
	public String toString(){
		return this.block.toString();
	}
}
