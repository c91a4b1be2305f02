// Stand-in for Minecraft 1.8.9's block position.
package net.minecraft.util;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z){
		super(x, y, z);
	}
	/** This position moved by the offset. */
	public BlockPos func_177971_a(Vec3i offset){
		return new BlockPos(this.x + offset.x, this.y + offset.y, this.z + offset.z);
	}
}
