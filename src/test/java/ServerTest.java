import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Job 2 on a dedicated server, client only fields left out: the fences load, nothing is queued or bound. */
public class ServerTest {
	@Test
	public void bindsNoModelOnADedicatedServer() throws Exception {
		Object mod = new ExampleHost.ServerLoader().loadClass("ExampleHost").getMethod("load", Side.class).invoke(null, Side.SERVER);
		assertEquals(6, GameRegistry.recipes.size());
		// The mod is the ServerLoader's copy of its class, not the test's own, so its field is
		// reached through reflection.
		Field textures = mod.getClass().getDeclaredField("textures");
		textures.setAccessible(true);
		assertTrue(((List<?>) textures.get(null)).isEmpty());
		assertTrue(Minecraft.func_71410_x().func_175599_af().func_175037_a().bindings.isEmpty());
	}
}
