// Stand-in for Minecraft 1.8.9's integer vector; equal when the coordinates are.
package net.minecraft.util;

public class Vec3i {
	public final int x, y, z;
	public Vec3i(int x, int y, int z){
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public int func_177958_n(){
		return this.x;
	}
	public int func_177952_p(){
		return this.z;
	}
	@Override
	public boolean equals(Object other){
		return other instanceof Vec3i && other.toString().equals(this.toString());
	}
	@Override
	public int hashCode(){
		return this.toString().hashCode();
	}
	/**
	 * The game prints named coordinates; this stub prints bare x,y,z, which equals and hashCode
	 * rest on.
	 */
	@Override
	public String toString(){
		return this.x + "," + this.y + "," + this.z;
	}
}
