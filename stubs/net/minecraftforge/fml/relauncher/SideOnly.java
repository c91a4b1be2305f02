// Stand-in for Forge's side marker.
package net.minecraftforge.fml.relauncher;

/**
 * Default class retention, unlike Forge's runtime retention.
 */
public @interface SideOnly {
	Side value();
}
