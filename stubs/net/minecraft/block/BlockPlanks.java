// Stand-in for Minecraft 1.8.9's planks: the six wood types.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;

public class BlockPlanks {
	public static enum EnumType{
		OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, DARK_OAK;
		private final MapColor mapColor = new MapColor();
		public String func_176610_l(){
			return this.name().toLowerCase();
		}
		public MapColor func_181070_c(){
			return this.mapColor;
		}
		/** The planks' metadata. */
		public int func_176839_a(){
			return this.ordinal();
		}
	}
}
