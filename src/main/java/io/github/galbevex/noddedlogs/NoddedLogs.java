/*
 * Serves as the mod's entry point: it hands each of the three load phases to the proxy, and in
 * pre-init it first stores the mod logger and then loads settings from the suggested config file.
 */
package io.github.galbevex.noddedlogs;

import io.github.galbevex.noddedlogs.util.Config;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = "noddedlogs")
public class NoddedLogs {
	public static Logger logger;

	/**
	 * Both sides name CommonProxy, so client and server get the same proxy class.
	 */
	@SidedProxy(clientSide = "io.github.galbevex.noddedlogs.CommonProxy", serverSide = "io.github.galbevex.noddedlogs.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		logger = e.getModLog();
		Config.init(e.getSuggestedConfigurationFile());
		proxy.preInit(e);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		proxy.init(e);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e) {
		proxy.postInit(e);
	}
}
