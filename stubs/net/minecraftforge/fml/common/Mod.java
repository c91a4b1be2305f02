// Stand-in for Forge's mod annotations, read by the loader.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String modid();
	String name();
	String version();
	String acceptedMinecraftVersions();
	/** The field the loader puts the mod's metadata in. */
	@Retention(RetentionPolicy.RUNTIME)
	@interface Metadata {
		String value();
	}
	/** A method the loader calls with its event. */
	@Retention(RetentionPolicy.RUNTIME)
	@interface EventHandler {
	}
}
