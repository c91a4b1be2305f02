// Stand-in for Minecraft 1.8.9's map colour.
package net.minecraft.block.material;

public class MapColor {
}
