// Stand-in for Minecraft 1.8.9's item stack: block, count, metadata.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
	public final Block block;
	public final int count, meta;
	public ItemStack(Block block){
		this(block, 1);
	}
	public ItemStack(Block block, int count){
		this(block, count, 0);
	}
	public ItemStack(Block block, int count, int meta){
		this.block = block;
		this.count = count;
		this.meta = meta;
	}
	@Override
	public String toString(){
		// The game prints the item's unlocalized name here; this stub prints the block's
		// registered name.
		return this.count + "x" + this.block + "@" + this.meta;
	}
}
