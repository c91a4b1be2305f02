// Stand-in for Forge's common handler: the side the host runs, the client unless it says otherwise.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler instance = new FMLCommonHandler();
	public Side side = Side.CLIENT;
	public static FMLCommonHandler instance(){
		return instance;
	}
	public Side getSide(){
		return this.side;
	}
}
