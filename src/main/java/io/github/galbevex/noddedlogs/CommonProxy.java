/*
 * Forge lifecycle hooks where only init does any work: it registers the Events singleton on the
 * event bus and then both nod potions; preInit and postInit are empty.
 */
package io.github.galbevex.noddedlogs;

import io.github.galbevex.noddedlogs.util.Events;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class CommonProxy {

	public void preInit(FMLPreInitializationEvent e) {
	}

	public void init(FMLInitializationEvent e) {
		MinecraftForge.EVENT_BUS.register(Events.INSTANCE);
		// Each potion is registered under the id built in its constructor, noddedlogs:nodV for
		// vanilla logs and noddedlogs:nodM for modded logs.
		GameRegistry.register(PotionNod.INSTANCE_VANILLA, PotionNod.INSTANCE_VANILLA.id());
		GameRegistry.register(PotionNod.INSTANCE_MODDED, PotionNod.INSTANCE_MODDED.id());
	}

	public void postInit(FMLPostInitializationEvent e) {
	}

}
