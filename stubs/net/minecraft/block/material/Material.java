// Stand-in for Minecraft 1.8.9's materials: every one but air is opaque.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151575_d = new Material(true), field_151572_C = new Material(true), AIR = new Material(false);
	private final boolean opaque;
	public Material(boolean opaque){
		this.opaque = opaque;
	}
	public boolean func_76218_k(){
		return this.opaque;
	}
}
