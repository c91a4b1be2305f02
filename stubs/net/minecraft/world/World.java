// Stand-in for Minecraft 1.8.9's world: the blocks placed in it, air elsewhere.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;

public class World implements IBlockAccess {
	/**
	 * Unlike the game's registered air block, empty positions here give an unregistered block's
	 * state.
	 */
	private static final IBlockState AIR = new Block(Material.AIR, null){
		@Override
		public boolean func_149686_d(){
			return false;
		}
	}.getDefaultState();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	public void setBlockState(BlockPos pos, IBlockState state){
		this.blocks.put(pos, state);
	}
	@Override
	public IBlockState func_180495_p(BlockPos pos){
		return this.blocks.containsKey(pos) ? this.blocks.get(pos) : AIR;
	}
}
