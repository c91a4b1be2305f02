// Stand-in for Minecraft 1.8.9's fence gate.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFenceGate extends Block {
	public BlockFenceGate(){
		super(Material.field_151575_d, null);
	}
	@Override
	public boolean func_149686_d(){
		return false;
	}
}
