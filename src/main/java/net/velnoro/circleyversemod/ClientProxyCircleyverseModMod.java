/*
 * Client-side proxy in which only pre-initialization does work: it registers the circleyverse_mod
 * domain with Forge's OBJ model loader. The init, post-init and server-start hooks are empty.
 */
package net.velnoro.circleyversemod;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyCircleyverseModMod implements IProxyCircleyverseModMod {
	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This must run before models load so that OBJ model files under the circleyverse_mod
		// namespace can be found.
		OBJLoader.INSTANCE.addDomain("circleyverse_mod");
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}
}
