/*
 * A fence block with four cardinal and four diagonal connection flags, none of which is kept in
 * its metadata value: func_176221_a recomputes them from neighbouring blocks through
 * ExecutionCode.fillDirectionState, and both shape methods start from that recomputed state.
 * func_180654_a widens one box toward each connected side. func_180638_a builds several boxes 1.5
 * high (cardinal arms, stepped squares along each diagonal, or a bare post) and passes each
 * through original_addCollisionBoxesToList. Questions from neighbouring diagonal fences go to the
 * ExecutionCode defaults.
 */
package zalrano.fenceoverhual;

import java.util.List;

import net.minecraft.block.BlockFence;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Vec3i;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockOverhauledFence extends BlockFence implements IOverhauledFence{
	public final String type;
	public BlockOverhauledFence(Material material, MapColor mapColorIn, String type) {
		super(material, mapColorIn);
		// All eight properties start false in the state handed to func_180632_j; true values only
		// ever appear in the state rebuilt by func_176221_a.
		IBlockState state = field_176227_L.func_177621_b();
		for(PropertyBool each: allProperties){
			state = state.func_177226_a(each, false);
		}
		this.func_180632_j(state);
		this.type = type;
	}
	public BlockOverhauledFence(IBlockState basedOn, String type){
		this(
			basedOn.func_177230_c().func_149688_o(),
			basedOn.func_177230_c().func_180659_g(basedOn),
			type
		);
		// Copies the base block's field_149762_H and takes values from its func_176195_g and
		// func_149638_a (the latter scaled by 5), both called with null arguments; anything they
		// throw is rethrown wrapped in a RuntimeException, so a base block whose getters need a
		// real world makes construction fail.
		this.func_149672_a(basedOn.func_177230_c().field_149762_H);
		try{
			this.func_149711_c(basedOn.func_177230_c().func_176195_g(null, null));
			this.func_149752_b(5F * basedOn.func_177230_c().func_149638_a(null));
		} catch(Throwable e){
			throw new RuntimeException(e);
		}
	}
	@Override
	public int func_176201_c(IBlockState state) {
		return 0;
	}
	@Override
	public void func_180654_a(IBlockAccess worldIn, BlockPos pos){
		// Flags are read from the state recomputed from the neighbours, not from the stored one.
		IBlockState state = this.func_176221_a(worldIn.func_180495_p(pos), worldIn, pos);
	    float minX = 6/16F;
	    float maxX = 10/16F;
	    float minZ = minX;
	    float maxZ = maxX;
	    boolean n = (boolean) state.func_177229_b(NORTH);
	    boolean s = (boolean) state.func_177229_b(SOUTH);
	    boolean e = (boolean) state.func_177229_b(EAST);
	    boolean w = (boolean) state.func_177229_b(WEST);
	    boolean ne = (boolean) state.func_177229_b(NORTHEAST);
	    boolean se = (boolean) state.func_177229_b(SOUTHEAST);
	    boolean sw = (boolean) state.func_177229_b(SOUTHWEST);
	    boolean nw = (boolean) state.func_177229_b(NORTHWEST);
	    // A side reaches the block edge when its cardinal or either diagonal touching that side is
	    // set; e.g. north plus north_east gives minZ 0 and maxX 1, so the box runs from (6/16, 0,
	    // 0) to (1, 1, 10/16).
	    if(n || ne || nw)minZ = 0;
	    if(e || ne || se)maxX = 1;
	    if(s || se || sw)maxZ = 1;
	    if(w || nw || sw)minX = 0;
	    
	    this.func_149676_a(minX, 0, minZ, maxX, 1, maxZ);
	}/**
	 * Add all collision boxes of this Block to the list that intersect with the given mask.
	 */
	public void original_addCollisionBoxesToList(World worldIn, BlockPos pos, IBlockState state, AxisAlignedBB mask, List<AxisAlignedBB> list, Entity collidingEntity){
	    AxisAlignedBB axisalignedbb = this.func_180640_a(worldIn, pos, state);
	
	    if (axisalignedbb != null && mask.func_72326_a(axisalignedbb))
	    {
	        list.add(axisalignedbb);
	    }
	}

	public void func_180638_a(World worldIn, BlockPos pos, IBlockState state, AxisAlignedBB mask, List<AxisAlignedBB> list, Entity collidingEntity)
	{
		int diagonalSteps = 16;//16 squares per side
		int diagonalCoreSteps = 4;
		float squareRadius = 2/16F;
		int diagonalWalkCount = 6;
		boolean coreCovered = true;
		// The post spans 0.375 to 0.625 on X and Z, and every box built here is heightOfTopBeam,
		// 1.5, tall.
		final float thickness = 4/16F;
		final float heightOfTopBeam = 1 + 8/16F;
		IBlockState actual = this.func_176221_a(state, worldIn, pos);
	    float minX = .5F - (thickness/2);
	    float minZ = minX;
	    float maxX = .5F + (thickness/2);
	    float maxZ = maxX;
	    boolean makeBounds = false;
	    
	    // North and south share one box along Z that keeps the post's X width: with only north it
	    // runs z 0 to 0.625, with both it runs 0 to 1.
	    if((boolean) actual.func_177229_b(NORTH)){
	    	minZ = 0;
	    	makeBounds = true;
	    }
	    if((boolean) actual.func_177229_b(SOUTH)){
	    	maxZ = 1;
	    	makeBounds = true;
	    }
	    if(makeBounds){
		    this.func_149676_a(minX, 0, minZ, maxX, heightOfTopBeam, maxZ);
		    this.original_addCollisionBoxesToList(worldIn, pos, state, mask, list, collidingEntity);
	    	// Z goes back to the post width so the east-west box below does not inherit the
	    	// north-south extent; the arm already covers the centre, hence coreCovered false.
	    	minZ = .5F - (thickness/2);
	    	maxZ = .5F + (thickness/2);
		    coreCovered = false;
		    makeBounds = false;
	    }
	    
	    if((boolean) actual.func_177229_b(EAST)){
	    	maxX = 1;
	    	makeBounds = true;
	    }
	    if((boolean) actual.func_177229_b(WEST)){
	    	minX = 0;
	    	makeBounds = true;
	    }
	    if(makeBounds){
		    this.func_149676_a(minX, 0, minZ, maxX, heightOfTopBeam, maxZ);
		    this.original_addCollisionBoxesToList(worldIn, pos, state, mask, list, collidingEntity);
	    	minX = .5F - (thickness/2);
	    	maxX = .5F + (thickness/2);
		    coreCovered = false;
		    makeBounds = false;
	    }

	    //diagonals are approximated by small square boxes stepped in from the corner
	    for(PropertyBool cornerCheck: IDiagonal.ALLDIAGONALS){
	    	if((boolean) actual.func_177229_b(cornerCheck)){
	    		FacingOrdering cornerEnum = FacingOrdering.getFromProperty(cornerCheck);
	    		Vec3i vec = cornerEnum.getOffset();
	    		// Each box spans start to start plus thickness, and thickness carries the offset's
	    		// sign: for NorthEast (x 1, z -1) the first box runs x 1 to 1.25 and z 0 to -0.25,
	    		// and each of the six steps shifts it by -0.125 in x and +0.125 in z, so the last
	    		// starts at x 0.375, z 0.625.
	    		float startX = 0.5F + (0.5F * vec.func_177958_n());
	    		float startPerStepX = -vec.func_177958_n() * squareRadius;
	    		float thicknessX = vec.func_177958_n() * squareRadius * 2;
	    		float startZ = 0.5F + (0.5F * vec.func_177952_p());
	    		float startPerStepZ = -vec.func_177952_p() * squareRadius;
	    		float thicknessZ = vec.func_177952_p() * squareRadius * 2;
	    		for(int walk = 0; walk < diagonalWalkCount; walk++){
	    			this.func_149676_a(startX, 0, startZ, startX+thicknessX, heightOfTopBeam, startZ+thicknessZ);
		    		this.original_addCollisionBoxesToList(worldIn, pos, state, mask, list, collidingEntity);
		    		startX+=startPerStepX;
		    		startZ+=startPerStepZ;
	    		}
	    	}
	    }//finished offsets
	    
	    // Only a fence with no north, south, east or west flag reaches this lone post box.
	    if(coreCovered){
		    minX = .5F - (thickness/2);
		    minZ = minX;
		    maxX = .5F + (thickness/2);
		    maxZ = maxX;
		    this.func_149676_a(minX, 0, minZ, maxX, heightOfTopBeam, maxZ);
		    this.original_addCollisionBoxesToList(worldIn, pos, state, mask, list, collidingEntity);
	    }
	}
	
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
    	// fillDirectionState only ever sets flags to true on the given state, never clears one, so
    	// any flag already true in the argument stays true.
    	return ExecutionCode.fillDirectionState(state, worldIn, pos);
    }
	@Override
    protected BlockState func_180661_e()
    {
        // The state holds exactly the properties in allProperties, which lets the constructor and
        // func_176221_a set all eight flags.
        return new BlockState(this, allProperties);
    }
	@Override
	public boolean canPotentiallyConnectOnDiagonal(IBlockAccess world, BlockPos pos, PropertyBool direction){
		// Always true; canPotentiallyConnectTo also tests IOverhauledFence before IDiagonal, so it
		// accepts blocks of this class without asking here.
		return ExecutionCode.NORMAL_canPotentiallyConnectOnDiagonal(world, pos, direction);
	}
	@Override
	public boolean isConnectedFrom_askingByPotentialConnection(IBlockAccess world, BlockPos pos, PropertyBool direction){
		// Refuses the link when this fence could connect on either cardinal beside the asked
		// diagonal.
		return ExecutionCode.NORMAL_isConnectedFrom_askingByPotentialConnection(world, pos, direction);
	}
}
