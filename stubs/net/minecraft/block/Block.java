// Stand-in for Minecraft 1.8.9's block: only what the mod calls, plus what the host needs.
package net.minecraft.block;

import java.util.List;
import java.util.Map;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	public static final RegistryNamespaced<Block> field_149771_c = new RegistryNamespaced<Block>();
	public static final SoundType field_149766_f = new SoundType();
	static{
		// The game registers its own blocks before any mod loads.
		Object gameBlocks = Blocks.field_150344_f;
	}
	protected final BlockState field_176227_L;
	public SoundType field_149762_H;
	private final Material material;
	private final MapColor mapColor;
	private IBlockState defaultState;
	private float hardness, resistance;
	private String unlocalizedName;
	private float[] bounds = {0, 0, 0, 1, 1, 1};

	public Block(Material material, MapColor mapColor){
		this.material = material;
		this.mapColor = mapColor;
		this.field_176227_L = this.func_180661_e();
		this.defaultState = this.field_176227_L.func_177621_b();
	}
	protected BlockState func_180661_e(){
		return new BlockState(this);
	}
	protected void func_180632_j(IBlockState state){
		this.defaultState = state;
	}
	public IBlockState getDefaultState(){
		return this.defaultState;
	}
	public int func_176201_c(IBlockState state){
		return 0;
	}
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos){
		return state;
	}
	public void func_180654_a(IBlockAccess world, BlockPos pos){
	}
	public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ){
		this.bounds = new float[]{minX, minY, minZ, maxX, maxY, maxZ};
	}
	public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state){
		float[] b = this.bounds;
		return new AxisAlignedBB(pos.x + b[0], pos.y + b[1], pos.z + b[2], pos.x + b[3], pos.y + b[4], pos.z + b[5]);
	}
	public void func_180638_a(World world, BlockPos pos, IBlockState state, AxisAlignedBB mask, List<AxisAlignedBB> list, Entity entity){
		AxisAlignedBB box = this.func_180640_a(world, pos, state);
		if(mask.func_72326_a(box)){
			list.add(box);
		}
	}
	/**
	 * The game's setter also raises the resistance to at least five times the hardness; this stub
	 * sets the hardness only.
	 */
	public Block func_149711_c(float hardness){
		this.hardness = hardness;
		return this;
	}
	/**
	 * The game's setter stores three times the value, so there func_149638_a gives 3/5 of it; this
	 * stub stores the value as given.
	 */
	public Block func_149752_b(float resistance){
		this.resistance = resistance;
		return this;
	}
	public Block func_149672_a(SoundType sound){
		this.field_149762_H = sound;
		return this;
	}
	public Block func_149663_c(String name){
		this.unlocalizedName = name;
		return this;
	}
	public String getUnlocalizedName(){
		return this.unlocalizedName;
	}
	public float func_176195_g(World world, BlockPos pos){
		return this.hardness;
	}
	/** A fifth of the resistance set. */
	public float func_149638_a(Entity entity){
		return this.resistance / 5F;
	}
	public Material func_149688_o(){
		return this.material;
	}
	public MapColor func_180659_g(IBlockState state){
		return this.mapColor;
	}
	public boolean func_149686_d(){
		return true;
	}
	/** The name it is registered under. */
	@Override
	public String toString(){
		for(Map.Entry<ResourceLocation, Block> each: field_149771_c.entrySet()){
			if(each.getValue() == this)return each.getKey().toString();
		}
		return super.toString();
	}
	public static class SoundType{
	}
}
