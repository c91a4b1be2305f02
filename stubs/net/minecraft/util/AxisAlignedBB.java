// Stand-in for Minecraft 1.8.9's box: each pair of coordinates is put in order.
package net.minecraft.util;

public class AxisAlignedBB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;
	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2){
		this.minX = Math.min(x1, x2);
		this.minY = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
	}
	/** Whether the two boxes overlap; touching faces do not. */
	public boolean func_72326_a(AxisAlignedBB other){
		return other.maxX > this.minX && other.minX < this.maxX && other.maxY > this.minY && other.minY < this.maxY && other.maxZ > this.minZ && other.minZ < this.maxZ;
	}
	@Override
	public String toString(){
		// The game's puts "box" before the bracket.
		return "[" + this.minX + ", " + this.minY + ", " + this.minZ + " -> " + this.maxX + ", " + this.maxY + ", " + this.maxZ + "]";
	}
}
