// Stand-in for Minecraft 1.8.9's resource name: "minecraft" is the domain when none is given.
package net.minecraft.util;

public class ResourceLocation {
	private final String name;
	public ResourceLocation(String name){
		// The game lowercases the name; this keeps its case.
		this.name = name.contains(":") ? name : "minecraft:" + name;
	}
	@Override
	public boolean equals(Object other){
		return other instanceof ResourceLocation && other.toString().equals(this.toString());
	}
	@Override
	public int hashCode(){
		return this.name.hashCode();
	}
	@Override
	public String toString(){
		return this.name;
	}
}
