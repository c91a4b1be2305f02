// Stand-in for Minecraft 1.8.9's named boolean block property.
package net.minecraft.block.properties;

public class PropertyBool {
	private final String name;
	private PropertyBool(String name){
		this.name = name;
	}
	public static PropertyBool func_177716_a(String name){
		return new PropertyBool(name);
	}
	@Override
	public String toString(){
		// The game's property prints name, class and values; this prints the name only.
		return this.name;
	}
}
