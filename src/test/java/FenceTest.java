/*
 * Tests the oak overhauled fence against the stub game. load runs the mod once on the client side
 * before any test and looks up the fence it registered, which the helpers below all use. Each test
 * builds a fresh World with ExampleHost.place, rows running along x and stacked along z at y 0.
 * linked reads the state the fence works out from its neighbours and lists its set flags in
 * allFacings order, and collide gathers the fence's collision boxes against a mask. The block and
 * recipe registries are static, so every test shares one loaded mod.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import zalrano.fenceoverhual.BlockOverhauledFence;
import zalrano.fenceoverhual.IDiagonal;
import zalrano.fenceoverhual.IOverhauledFence;

/** Jobs 4 to 9: the overhauled fence as the game asks it. */
public class FenceTest {
	/**
	 * Set once by load; every helper and test reads it.
	 */
	static Block fence;

	@BeforeClass
	public static void load() throws Exception {
		ExampleHost.load(Side.CLIENT);
		fence = Block.field_149771_c.func_82594_a(new ResourceLocation("fenceoverhaul:oak_overhauledfence"));
	}

	/** Another mod's block that takes part in diagonal links and accepts every one. */
	static class AcceptingBlock extends Block implements IDiagonal {
		AcceptingBlock(){
			super(Material.field_151575_d, null);
		}
		public boolean canPotentiallyConnectOnDiagonal(IBlockAccess world, BlockPos pos, PropertyBool direction){
			return true;
		}
		/**
		 * Accepts every asking fence, so a diagonal it refuses comes from the fence's own rule.
		 */
		public boolean isConnectedFrom_askingByPotentialConnection(IBlockAccess world, BlockPos pos, PropertyBool direction){
			return true;
		}
	}

	/** The flags set at pos, in the order of allFacings. */
	static String linked(World world, BlockPos pos){
		// The stored state holds every flag false, so the flags come from what func_176221_a works
		// out.
		IBlockState actual = fence.func_176221_a(world.func_180495_p(pos), world, pos);
		List<PropertyBool> flags = new ArrayList<PropertyBool>();
		for(PropertyBool each: IOverhauledFence.allFacings){
			if((Boolean) actual.func_177229_b(each))flags.add(each);
		}
		return flags.toString();
	}

	static World layout(String... rows){
		World world = new World();
		ExampleHost.place(world, rows);
		return world;
	}

	static List<AxisAlignedBB> collide(World world, BlockPos pos, AxisAlignedBB mask){
		List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
		fence.func_180638_a(world, pos, world.func_180495_p(pos), mask, boxes, null);
		return boxes;
	}

	@Test
	public void takesMaterialColourSoundHardnessAndResistanceOfItsBlock(){
		MapColor color = new MapColor();
		Block.SoundType sound = new Block.SoundType();
		Block stone = new Block(Material.field_151572_C, color).func_149711_c(3F).func_149752_b(10F).func_149672_a(sound);
		Block made = new BlockOverhauledFence(stone.getDefaultState(), "stone");
		assertSame(Material.field_151572_C, made.func_149688_o());
		assertSame(color, made.func_180659_g(made.getDefaultState()));
		assertSame(sound, made.field_149762_H);
		assertEquals(3F, made.func_176195_g(null, null), 0);
		assertEquals(10F, 5 * made.func_149638_a(null), 0);
	}

	@Test
	public void linksStraightSidesToFencesGatesAndSolidBlocks(){
		BlockPos centre = new BlockPos(1, 0, 1);
		// Centre (1,0,1) has planks north at (1,0,0), the game's fence east at (2,0,1) and a gate
		// south at (1,0,2).
		assertEquals("[north, south, east]", linked(layout(".#.", ".Ff", ".g."), centre));
		World refused = layout(".B.", ".F.", "...");
		refused.setBlockState(new BlockPos(2, 0, 1), new Block(Material.field_151572_C, null).getDefaultState());
		// Both the always refused block north and an opaque unregistered block east leave the
		// centre unlinked.
		assertEquals("[]", linked(refused, centre));
	}

	@Test
	public void linksDiagonalsOnlyWhereNoStraightSideConflicts(){
		World pair = layout("F.", ".F");
		// (1,0,1) lies one step east and one step south of (0,0,0), so each fence links only on
		// that diagonal.
		assertEquals("[south_east]", linked(pair, new BlockPos(0, 0, 0)));
		assertEquals("[north_west]", linked(pair, new BlockPos(1, 0, 1)));
		World blocked = layout("F#", ".F");
		// Planks at (1,0,0) sit east of the first fence and north of the second, so the straight
		// links replace the diagonal.
		assertEquals("[east]", linked(blocked, new BlockPos(0, 0, 0)));
		assertEquals("[north]", linked(blocked, new BlockPos(1, 0, 1)));
		World other = layout(".#", ".F");
		other.setBlockState(new BlockPos(2, 0, 0), new AcceptingBlock().getDefaultState());
		// The accepting block at (2,0,0) is north-east, but the straight north link to the planks
		// drops that diagonal.
		assertEquals("[north]", linked(other, new BlockPos(1, 0, 1)));
	}

	@Test
	public void selectionWidensToEachLinkedSide(){
		World world = layout(".f.", ".F.", "..F");
		BlockPos pos = new BlockPos(1, 0, 1);
		fence.func_180654_a(world, pos);
		// North link to f stretches z down to 1.0; the south-east diagonal stretches x and z to
		// 2.0; the core starts at x 1.375.
		assertEquals("[1.375, 0.0, 1.0 -> 2.0, 1.0, 2.0]", fence.func_180640_a(world, pos, world.func_180495_p(pos)).toString());
	}

	@Test
	public void collidesWithArmsOrDiagonalSquaresAndTheCore(){
		BlockPos pos = new BlockPos(1, 0, 1);
		AxisAlignedBB around = new AxisAlignedBB(0, -1, 0, 3, 2, 3);
		World arms = layout(".#.", ".F#", "...");
		// The first box is the north arm including the core, the second the east arm out to x 2.0.
		assertEquals("[[1.375, 0.0, 1.0 -> 1.625, 1.5, 1.625], [1.375, 0.0, 1.375 -> 2.0, 1.5, 1.625]]", collide(arms, pos, around).toString());
		World diagonal = layout("...", ".F.", "..F");
		List<AxisAlignedBB> boxes = collide(diagonal, pos, around);
		// The first box lies at the corner inside the diagonal neighbour's block, the last is the
		// core.
		assertEquals(7, boxes.size());
		assertEquals("[2.0, 0.0, 2.0 -> 2.25, 1.5, 2.25]", boxes.get(0).toString());
		assertEquals("[1.375, 0.0, 1.375 -> 1.625, 1.5, 1.625]", boxes.get(6).toString());
		// Only the corner box reaches past 2.2 on x and z.
		assertEquals(1, collide(diagonal, pos, new AxisAlignedBB(2.2, 0, 2.2, 3, 1, 3)).size());
		// The mask's faces at most touch the arms, which does not count as overlap.
		assertTrue(collide(arms, pos, new AxisAlignedBB(0, 0, 0, 1, 1, 1)).isEmpty());
	}

	@Test
	public void statesHoldEightFlagsFalseByDefaultAndSaveAsZero(){
		IBlockState state = fence.getDefaultState();
		for(PropertyBool each: IOverhauledFence.allFacings){
			assertEquals(false, state.func_177229_b(each));
		}
		assertEquals(0, fence.func_176201_c(state.func_177226_a(IOverhauledFence.NORTH, true)));
	}

	@Test
	public void acceptsEveryCombinationWithoutADiagonalBesideItsSide(){
		List<List<PropertyBool>> combinations = IOverhauledFence.acceptableCombinations;
		// The HashSet drops duplicates, so 47 distinct combinations are expected.
		assertEquals(47, new HashSet<List<PropertyBool>>(combinations).size());
		for(List<PropertyBool> each: combinations){
			assertFalse(each.contains(IOverhauledFence.NORTHEAST) && (each.contains(IOverhauledFence.NORTH) || each.contains(IOverhauledFence.EAST)));
			assertFalse(each.contains(IOverhauledFence.SOUTHWEST) && (each.contains(IOverhauledFence.SOUTH) || each.contains(IOverhauledFence.WEST)));
		}
	}
}
