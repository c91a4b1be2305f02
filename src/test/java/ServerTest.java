import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import zalrano.fenceoverhual.FenceOverhaulMod;

/** Job 2 on a dedicated server: the fences load, nothing is queued or bound. */
public class ServerTest {
	@Test
	public void bindsNoModelOnADedicatedServer() throws Exception {
		ExampleHost.load(Side.SERVER);
		assertEquals(6, GameRegistry.recipes.size());
		Field textures = FenceOverhaulMod.class.getDeclaredField("textures");
		textures.setAccessible(true);
		assertTrue(((List<?>) textures.get(null)).isEmpty());
		assertTrue(Minecraft.func_71410_x().func_175599_af().func_175037_a().bindings.isEmpty());
	}
}
