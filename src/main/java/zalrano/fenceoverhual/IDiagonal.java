/*
 * Declares the four diagonal connection properties and the two questions a block is asked by a
 * fence one diagonal step away; in both, direction is the facing from the asked block back toward
 * the asker.
 */
package zalrano.fenceoverhual;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IDiagonal {
	public static final PropertyBool NORTHEAST = PropertyBool.func_177716_a("north_east"),
									NORTHWEST = PropertyBool.func_177716_a("north_west"),
									SOUTHEAST = PropertyBool.func_177716_a("south_east"),
									SOUTHWEST = PropertyBool.func_177716_a("south_west");
	public static final PropertyBool[] ALLDIAGONALS = {NORTHEAST, NORTHWEST, SOUTHEAST, SOUTHWEST};
	public boolean canPotentiallyConnectOnDiagonal(IBlockAccess world, BlockPos pos, PropertyBool direction);
	public boolean isConnectedFrom_askingByPotentialConnection(IBlockAccess world, BlockPos pos, PropertyBool direction);
}
