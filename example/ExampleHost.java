// Plays the host, as Forge and the game would: loads the mod, then asks its blocks.
// Arguments: "server" first for a dedicated server, then layout rows: one argument a row along x,
// the rows along z. F the oak overhauled fence, f the game's oak fence, g a fence gate, # planks,
// B Blocks.field_180401_cv, . air.

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.ShapedOreRecipe;
import zalrano.fenceoverhual.FenceOverhaulMod;
import zalrano.fenceoverhual.IOverhauledFence;

/**
 * Runs the mod against the stub game. main may first rerun itself through ServerLoader, then loads
 * the mod and prints its blocks, recipes and model bindings from the static registries. Last it
 * builds a layout from the arguments and prints each F's links, selection box and collision boxes;
 * load and place are also used by the tests.
 */
public class ExampleHost {
	/** Loads the host and the mod again as the loader does on a dedicated server: client only fields are left out. */
	public static class ServerLoader extends ClassLoader {
		public ServerLoader(){
			super(ExampleHost.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			// Only ExampleHost and classes under zalrano. are redefined. The rest,
			// ExampleHost$ServerLoader and the stubs included, come from the parent, so the static
			// registries are the ones the caller reads and main's instanceof ServerLoader check
			// matches.
			if(!name.equals("ExampleHost") && !name.startsWith("zalrano."))return super.loadClass(name, resolve);
			synchronized(getClassLoadingLock(name)){
				Class<?> loaded = findLoadedClass(name);
				if(loaded != null)return loaded;
				ClassNode node = new ClassNode();
				// The bytes are read from the parent as a resource, not loaded there, so the
				// parent's definition with its client only fields is not used.
				try(InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")){
					new ClassReader(in).accept(node, 0);
				}catch(IOException e){
					throw new ClassNotFoundException(name, e);
				}
				if(clientOnly(node.invisibleAnnotations))throw new RuntimeException(name + " is client only, loaded on a dedicated server");
				// Only fields marked client only are dropped; methods stay as they are.
				node.fields.removeIf(each -> clientOnly(each.invisibleAnnotations));
				ClassWriter writer = new ClassWriter(0);
				node.accept(writer);
				byte[] bytes = writer.toByteArray();
				return defineClass(name, bytes, 0, bytes.length);
			}
		}

		private static boolean clientOnly(List<AnnotationNode> annotations){
			for(AnnotationNode each: annotations == null ? new ArrayList<AnnotationNode>() : annotations){
				// ASM keeps annotation values as a flat name, value list and an enum value as a
				// String array of descriptor and constant name, so get(1) is the first element's
				// value and [1] its constant.
				if(each.desc.equals("Lnet/minecraftforge/fml/relauncher/SideOnly;") && ((String[]) each.values.get(1))[1].equals("CLIENT"))return true;
			}
			return false;
		}
	}

	/** Loads the mod on a side: metadata into its @Mod.Metadata field, then pre-init and init. */
	public static FenceOverhaulMod load(Side side) throws Exception {
		// Set before the mod is built, so code asking FMLCommonHandler for the side during
		// construction or the events sees it.
		FMLCommonHandler.instance().side = side;
		GameRegistry.loadingModId = FenceOverhaulMod.class.getAnnotation(Mod.class).modid();
		FenceOverhaulMod mod = new FenceOverhaulMod();
		// getFields finds only public fields, so a @Mod.Metadata field that is not public stays
		// unset.
		for(Field each: FenceOverhaulMod.class.getFields()){
			if(each.isAnnotationPresent(Mod.Metadata.class))each.set(mod, new ModMetadata());
		}
		// Every pre-init handler runs before any init handler; a handler matches only when its
		// first parameter's type is exactly the event's class.
		for(Object event: new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent()}){
			for(Method each: FenceOverhaulMod.class.getMethods()){
				if(each.isAnnotationPresent(Mod.EventHandler.class) && each.getParameterTypes()[0] == event.getClass())each.invoke(mod, event);
			}
		}
		return mod;
	}

	/** Places the layout's blocks, each argument a row along x, and gives the positions of its F. */
	public static List<BlockPos> place(World world, String... rows){
		// The array follows the order of "Ffg#B.", so '.' at index 5 has no block and leaves air;
		// the F lookup gives null until load has registered the mod.
		Block[] blocks = {Block.field_149771_c.func_82594_a(new ResourceLocation("fenceoverhaul:oak_overhauledfence")), Block.field_149771_c.func_82594_a(new ResourceLocation("fence")), new BlockFenceGate(), Blocks.field_150344_f, Blocks.field_180401_cv};
		List<BlockPos> fences = new ArrayList<BlockPos>();
		for(int z = 0; z < rows.length; z++){
			for(int x = 0; x < rows[z].length(); x++){
				// For the rows "F#" and ".F", (0,0,0) gets F, (1,0,0) planks and (1,0,1) F, and
				// the result lists (0,0,0) then (1,0,1).
				int letter = "Ffg#B.".indexOf(rows[z].charAt(x));
				if(letter < 0)throw new IllegalArgumentException("Unknown block '" + rows[z].charAt(x) + "': use F f g # B or .");
				if(letter < blocks.length)world.setBlockState(new BlockPos(x, 0, z), blocks[letter].getDefaultState());
				if(letter == 0)fences.add(new BlockPos(x, 0, z));
			}
		}
		return fences;
	}

	public static void main(String[] args) throws Exception {
		boolean server = args.length > 0 && args[0].equals("server");
		// The rerun main finds ServerLoader as its loader and goes on here, which ends the
		// recursion.
		if(server && !(ExampleHost.class.getClassLoader() instanceof ServerLoader)){
			// The cast passes args as the one String[] parameter instead of spreading it as
			// varargs.
			new ServerLoader().loadClass("ExampleHost").getMethod("main", String[].class).invoke(null, (Object) args);
			return;
		}
		load(server ? Side.SERVER : Side.CLIENT);
		System.out.println((server ? "Dedicated server" : "Client") + ": " + FenceOverhaulMod.meta.description + ", by " + FenceOverhaulMod.meta.authorList);
		for(Map.Entry<ResourceLocation, Block> each: Block.field_149771_c.entrySet()){
			if(each.getKey().toString().startsWith(FenceOverhaulMod.FENCEOVERHAUL_MODID + ":")){
				// Multiplying by 5 undoes the fifth that func_149638_a returns.
				System.out.println(each.getKey() + ": hardness " + each.getValue().func_176195_g(null, null) + ", resistance " + 5 * each.getValue().func_149638_a(null));
			}
		}
		for(ShapedOreRecipe each: GameRegistry.recipes){
			System.out.println("recipe " + each.output + " from " + Arrays.deepToString(each.grid));
		}
		for(Map.Entry<List<Object>, ModelResourceLocation> each: Minecraft.func_71410_x().func_175599_af().func_175037_a().bindings.entrySet()){
			System.out.println("model " + each.getKey() + " -> " + each.getValue());
		}
		World world = new World();
		List<BlockPos> fences;
		try{
			fences = place(world, Arrays.copyOfRange(args, server ? 1 : 0, args.length));
		} catch(IllegalArgumentException e){
			System.err.println(e.getMessage());
			System.exit(1);
			// Never reached after System.exit, but it lets the compiler see fences assigned below.
			return;
		}
		for(BlockPos pos: fences){
			IBlockState stored = world.func_180495_p(pos);
			Block fence = stored.func_177230_c();
			// The stored state keeps the default flags; the actual state works them out from the
			// neighbours.
			IBlockState actual = fence.func_176221_a(stored, world, pos);
			StringBuilder flags = new StringBuilder();
			for(PropertyBool each: IOverhauledFence.allFacings){
				if((Boolean) actual.func_177229_b(each))flags.append(" " + each);
			}
			System.out.println("F at " + pos + ", linked:" + flags);
			// The selection box below is built from the bounds, so they are set from the
			// neighbours first.
			fence.func_180654_a(world, pos);
			System.out.println("  selection " + fence.func_180640_a(world, pos, stored));
			List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
			// The mask covers the 3 by 3 by 3 blocks around pos, so boxes that reach into a
			// neighbour still overlap it.
			fence.func_180638_a(world, pos, stored, new AxisAlignedBB(pos.x - 1, pos.y - 1, pos.z - 1, pos.x + 2, pos.y + 2, pos.z + 2), boxes, null);
			System.out.println("  collision " + boxes);
		}
	}
}
