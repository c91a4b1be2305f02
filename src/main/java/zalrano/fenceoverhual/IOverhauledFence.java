/*
 * Holds the shared connection model: eight boolean properties, the FacingOrdering enum tying each
 * to an offset, an opposite facing and the cardinals it cannot appear with, and ExecutionCode,
 * which decides connections by inspecting neighbouring blocks. fillDirectionState walks the
 * facings cardinal-first, so a diagonal is accepted only when neither adjacent cardinal was.
 * makeAcceptableCombinations enumerates every flag set that rule permits. A diagonal link also
 * needs agreement from the block at the far end through the IDiagonal methods.
 */
package zalrano.fenceoverhual;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Vec3i;
import net.minecraft.world.IBlockAccess;

import zalrano.util.lists.InitializationListHelper;

public interface IOverhauledFence extends IDiagonal{
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north"),
									EAST = PropertyBool.func_177716_a("east"),
									SOUTH = PropertyBool.func_177716_a("south"),
									WEST = PropertyBool.func_177716_a("west");
	public static final PropertyBool[] allFacings = {NORTH, SOUTH, EAST, WEST, NORTHEAST, SOUTHEAST, NORTHWEST, SOUTHWEST};
	public static final PropertyBool[] allProperties = new InitializationListHelper<PropertyBool>(allFacings).getList(new PropertyBool[0]);
	/**
	 * Kept below NORTH to WEST: building this list uses FacingOrdering, whose constants take those
	 * fields as constructor arguments.
	 */
	public static final List<List<PropertyBool>> acceptableCombinations = ExecutionCode.makeAcceptableCombinations();

	/**
	 * Order matters: cardinals come first, and each diagonal lists only earlier cardinals as
	 * incompatible, which fillDirectionState and compileSection rely on when testing a facing
	 * against those already taken. Along N, NE, E, SE, S, SW, W, NW the rotationsFromStandardNorth
	 * values rise by 0.125 from 0 to 0.875.
	 */
	static enum FacingOrdering{
		North(NORTH,	false,
				new Vec3i(0,0,-1), new double[]{0}
		),//north
		/**
		 * Naming a reverse links both ways, so only the later constant of each pair names the
		 * earlier one: South sets North's reverse too, West sets East's, SouthEast sets
		 * NorthWest's and SouthWest sets NorthEast's.
		 */
		South(SOUTH, North, false,
				new Vec3i(0,0,1), new double[]{.5}
		),//south
		East(EAST,		false,
				new Vec3i(1,0,0), new double[]{.25}
		),//east
		West(WEST, East, false,
				new Vec3i(-1,0,0), new double[]{.75}
		),//west
		NorthEast(NORTHEAST,true,
				new Vec3i(1,0,-1), new double[]{.125},
				North, East
		),
		NorthWest(NORTHWEST,true,
				new Vec3i(-1,0,-1), new double[]{.875},
				North, West
		),
		SouthEast(SOUTHEAST, NorthWest, true,
				new Vec3i(1,0,1), new double[]{.375},
				South, East
		),
		SouthWest(SOUTHWEST, NorthEast, true,
				new Vec3i(-1,0,1), new double[]{.625},
				South, West
		);
		/**
		 * reverse is not final because the partner constant's constructor assigns it.
		 */
		private FacingOrdering reverse;
		private final PropertyBool property;
		private final Vec3i offset;
		private final boolean requiresOverhaul;
		private final List<FacingOrdering> incompatibleFacings;
		private final double[] rotationsFromStandardNorth;
		FacingOrdering(PropertyBool property, FacingOrdering reverse, boolean requiresOverhaul, Vec3i offset, double[] rotationsFromStandardNorth, FacingOrdering... incompatiblePrevious){
			this(property, requiresOverhaul, offset, rotationsFromStandardNorth, incompatiblePrevious);
			this.reverse = reverse;
			reverse.reverse = this;
		}
		FacingOrdering(PropertyBool property, boolean requiresOverhaul, Vec3i offset, double[] rotationsFromStandardNorth, FacingOrdering... incompatiblePrevious){
			this.property = property;
			this.incompatibleFacings = Collections.unmodifiableList(Arrays.asList(incompatiblePrevious));
			this.requiresOverhaul = requiresOverhaul;
			this.offset = offset;
			this.rotationsFromStandardNorth = rotationsFromStandardNorth;
			addToPropMap(property, this);
		}
		public boolean isIncompatible(List<FacingOrdering> currentFacings){
			// True when any listed facing is one this facing cannot appear with; cardinals list
			// none, so they are never incompatible.
			if(currentFacings.isEmpty() || this.incompatibleFacings.isEmpty())return false;
			return Collections.disjoint(currentFacings, this.incompatibleFacings) == false;
		}
		public boolean getRequiresOverhaul(){
			return this.requiresOverhaul;
		}
		public FacingOrdering getReverse(){
			return this.reverse;
		}
		public PropertyBool getProperty(){
			return this.property;
		}
		public List<FacingOrdering> getIncompatibles(){
			return this.incompatibleFacings;
		}
		public Vec3i getOffset(){
			return this.offset;
		}
		/**
		 * No initializer here: constants are built before the enum's other static fields, so
		 * addToPropMap creates the map lazily, and an initializer would overwrite the filled map
		 * afterward.
		 */
		private static Map<PropertyBool, FacingOrdering> propToEnum;
		private static void addToPropMap(PropertyBool prop, FacingOrdering enumelem){
			if(propToEnum == null){
				propToEnum = new HashMap<PropertyBool, FacingOrdering>();
			}
			propToEnum.put(prop, enumelem);
		}
		public static FacingOrdering getFromProperty(PropertyBool prop){
			// Returns null for any property not among the eight.
			return propToEnum.get(prop);
		}
		public double[] getRotationsFromStandardNorth(){
			// The clone keeps callers from altering the constant's array.
			return this.rotationsFromStandardNorth.clone();
		}
	}
	public static class ExecutionCode{
		@SuppressWarnings("unchecked")
		static List<List<PropertyBool>> makeAcceptableCombinations(){
			Stack<FacingOrdering> facings = new Stack<IOverhauledFence.FacingOrdering>();
			// Reversing before pushing leaves North on top, so facings pop in declaration order,
			// cardinals before diagonals.
			List<FacingOrdering> temp = new ArrayList<IOverhauledFence.FacingOrdering>(Arrays.asList(FacingOrdering.values()));
			Collections.reverse(temp);
			facings.addAll(temp);
			ArrayList<List<PropertyBool>> acceptable = new ArrayList<List<PropertyBool>>();
			compileSection(facings, new ArrayList<FacingOrdering>(), acceptable);
			acceptable.trimToSize();
			return Collections.unmodifiableList(acceptable);
		}
		/**
		 * Each popped facing is first left out, then, if compatible with those chosen so far,
		 * taken in; pop and push, add and remove are paired, so the stack and list are restored on
		 * return. The eight facings give 47 lists, the empty one first, each in declaration order.
		 */
		static void compileSection(Stack<FacingOrdering> remaining, List<FacingOrdering> runningWith, List<List<PropertyBool>> compiled){
			if(remaining.isEmpty()){
				ArrayList<PropertyBool> props = new ArrayList<PropertyBool>();
				for(FacingOrdering each: runningWith){
					props.add(each.getProperty());
				}
				props.trimToSize();
				compiled.add(Collections.unmodifiableList(props));
			}else{
				FacingOrdering next = remaining.pop();
				compileSection(remaining, runningWith, compiled);
				if(!next.isIncompatible(runningWith)){
					runningWith.add(next);
					compileSection(remaining, runningWith, compiled);
					runningWith.remove(runningWith.size()-1);
				}
				remaining.push(next);
			}
		}
		public static boolean NORMAL_canPotentiallyConnectOnDiagonal(IBlockAccess world, BlockPos pos, PropertyBool direction){
			return true;
		}
		/**
		 * direction points from this block back to the asker: a fence checking north_east asks its
		 * neighbour with south_west, and the neighbour answers false if it could connect south or
		 * west.
		 */
		public static boolean NORMAL_isConnectedFrom_askingByPotentialConnection(IBlockAccess world, BlockPos pos, PropertyBool direction){
			FacingOrdering fromFacing = FacingOrdering.getFromProperty(direction);
			for(FacingOrdering eachInc: fromFacing.getIncompatibles()){
				if(canPotentiallyConnectTo(world, pos, eachInc)){
					return false;
				}
			}
			return true;
		}
		/**
		 * Unlike isConnectedTo_noConflicts, a diagonal is refused first when either adjacent
		 * cardinal of this block could connect, so the answer does not depend on facings accepted
		 * earlier.
		 */
		public static boolean isConnectedTo(IBlockAccess worldIn, BlockPos myPos, FacingOrdering facing){
			if(facing.getRequiresOverhaul()){
				for(FacingOrdering eachInc: facing.getIncompatibles()){
					if(canPotentiallyConnectTo(worldIn, myPos, eachInc)){
						return false;
					}
				}
				BlockPos targetPos = myPos.func_177971_a(facing.getOffset());
				FacingOrdering fromFacing = facing.getReverse();
				Block block = worldIn.func_180495_p(targetPos).func_177230_c();
				if(block instanceof IDiagonal){
					return ((IDiagonal)block).isConnectedFrom_askingByPotentialConnection(worldIn, targetPos, fromFacing.getProperty());
				}else{
					return false;
				}
			}else{
				return canPotentiallyConnectTo(worldIn, myPos, facing);
			}
		}
		/**
		 * Leaves this block's own conflicting cardinals to the caller, which fillDirectionState
		 * handles with isIncompatible; a diagonal is only accepted if the far block implements
		 * IDiagonal and agrees.
		 */
		public static boolean isConnectedTo_noConflicts(IBlockAccess worldIn, BlockPos myPos, FacingOrdering facing){
			if(facing.getRequiresOverhaul()){
				BlockPos targetPos = myPos.func_177971_a(facing.getOffset());
				FacingOrdering fromFacing = facing.getReverse();
				Block block = worldIn.func_180495_p(targetPos).func_177230_c();
				if(block instanceof IDiagonal){
					return ((IDiagonal)block).isConnectedFrom_askingByPotentialConnection(worldIn, targetPos, fromFacing.getProperty());
				}else{
					return false;
				}
			}else{
				return canPotentiallyConnectTo(worldIn, myPos, facing);
			}
		}
		public static boolean canPotentiallyConnectTo(IBlockAccess worldIn, BlockPos ownPos, FacingOrdering facing){
			BlockPos pos = ownPos.func_177971_a(facing.getOffset());
			Block block = worldIn.func_180495_p(pos).func_177230_c();
			// Blocks.field_180401_cv is refused for all eight facings.
			if(block == Blocks.field_180401_cv)return false;
			if(facing.getRequiresOverhaul()){
				// IOverhauledFence extends IDiagonal, so it must be tested first for overhauled
				// fences to accept without being asked.
				if(block instanceof IOverhauledFence){
					return true;
				}else
				if(block instanceof IDiagonal){
					return ((IDiagonal)block).canPotentiallyConnectOnDiagonal(worldIn, pos, facing.getReverse().getProperty());
				}else{
					// The same material and block test decides for any other block, cardinal or
					// diagonal.
					Material mat = block.func_149688_o();
					return (mat.func_76218_k() && block.func_149686_d() && mat != Material.field_151572_C);
				}
			}else{
				if(block instanceof IOverhauledFence){
					return true;
				}else
				if(block instanceof BlockFence){
					return true;
				}else
				if(block instanceof BlockFenceGate){
					return true;
				}else{
					Material mat = block.func_149688_o();
					return (mat.func_76218_k() && block.func_149686_d() && mat != Material.field_151572_C);
				}
			}
		}

		public static IBlockState fillDirectionState(IBlockState blankState, IBlockAccess worldIn, BlockPos pos){
			List<FacingOrdering> acceptedFacings = new ArrayList<IOverhauledFence.FacingOrdering>();
			// values() order puts cardinals first: with north and north_east both able to connect,
			// North is taken and NorthEast is then skipped as incompatible.
			for(FacingOrdering eachFacing: FacingOrdering.values()){
				if(!eachFacing.isIncompatible(acceptedFacings) && isConnectedTo_noConflicts(worldIn, pos, eachFacing)){
					blankState = blankState.func_177226_a(eachFacing.getProperty(), true);
					acceptedFacings.add(eachFacing);
				}
			}
			return blankState;
		}
	}
}
