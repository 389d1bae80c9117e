/*
 * Singleton handler that CommonProxy registers on the Forge event bus. Breaking a block that
 * Utility.isLog accepts may apply the vanilla or modded nod potion, using the matching Config
 * settings. On every player tick, a player carrying either potion has a pitch set through
 * ReflectionUtils.invoke.
 */
package io.github.galbevex.noddedlogs.util;

import io.github.galbevex.noddedlogs.NoddedLogs;
import io.github.galbevex.noddedlogs.PotionNod;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Events {
	public static final Events INSTANCE = new Events();

	private Events() {
	}

	/**
	 * Possibly give the breaker a nodding effect.
	 */
	@SubscribeEvent
	public void blockBroken(BlockEvent.BreakEvent e) {
		BlockPos pos = e.getPos();
		Block block = e.getWorld().func_180495_p(pos).func_177230_c();
		if (!Utility.isLog(block)) {
			return;
		}
		boolean vanilla = Utility.isVanillaLog(block);
		// isEnabled runs first, so nodChance is at least 1 before nextInt, which throws on 0.
		// nextInt(n) == 0 gives a 1 in n chance, which is 5% with the default of 20.
		if (Config.isEnabled(vanilla) && e.getWorld().field_73012_v.nextInt(Config.nodChance(vanilla)) == 0) {
			NoddedLogs.logger.info("Nodding(v={}) at ({}, {}, {})", vanilla, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			// The level is passed minus one, so the default level 1 becomes 0 here; tick adds the
			// one back when scaling the sine.
			PotionEffect effect = new PotionEffect(vanilla ? PotionNod.INSTANCE_VANILLA : PotionNod.INSTANCE_MODDED, Config.nodDuration(vanilla), Config.nodLevel(vanilla) - 1, true, false);
			e.getPlayer().func_70690_d(effect);
		}
	}

	/**
	 * If a player with a nodding potion, pitch them accordingly.
	 */
	@SubscribeEvent
	public void tick(TickEvent.PlayerTickEvent e) {
		EntityPlayer player = e.player;
		PotionEffect effect;
		// Pitch follows a sine of the remaining ticks: nodCount cycles over the
		// configured duration, scaled by the effect level, with nodRange as amplitude.
		if ((effect = player.func_70660_b(PotionNod.INSTANCE_VANILLA)) != null) {
			// With defaults range 60, count 3, duration 100 and level 1, the argument is t·6π/100,
			// where t comes from func_76459_b. So t = 100 gives pitch 0, each step of 100/3 in t
			// completes one cycle, and the pitch swings between +60 and -60.
			float pitch = (float) (Config.nodRange(true) * Math.sin(effect.func_76459_b() * 2.0 * Math.PI * Config.nodCount(true) / Config.nodDuration(true) * (effect.func_76458_c() + 1)));
			ReflectionUtils.invoke(player, "setRotation", new Class[] { float.class, float.class }, player.field_70177_z, pitch);
		} else if ((effect = player.func_70660_b(PotionNod.INSTANCE_MODDED)) != null) {
			float pitch = (float) (Config.nodRange(false) * Math.sin(effect.func_76459_b() * 2.0 * Math.PI * Config.nodCount(false) / Config.nodDuration(false) * (effect.func_76458_c() + 1)));
			ReflectionUtils.invoke(player, "setRotation", new Class[] { float.class, float.class }, player.field_70177_z, pitch);
		}
	}
}
