/*
 * Drives the mod through the loader and event bus. Loading writes commented defaults and registers
 * both nods, and hand edits are read clamped and not rewritten. Each log gives its own nod, and
 * each player tick swings the pitch of nodding players only.
 */
package io.github.galbevex.noddedlogs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.github.galbevex.noddedlogs.util.Config;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoddedLogsTest {
	/**
	 * Chance 1 makes every break nod in these tests, and the modded values differ from their
	 * defaults of 100, 3, 60 and 1.
	 */
	private static final String CHANCE_ONE = "[general]\nnodChanceVanilla=1\nnodChanceModded=1\nnodDurationModded=40\nnodCountModded=2\nnodRangeModded=30\nnodLevelModded=3\n";
	private static final Block MODLOG = new Block(true);

	static {
		// Listing MODLOG under logWood makes it a modded log; an unlisted new Block(true) gets no
		// nod.
		OreDictionary.registerOre("logWood", new ItemStack(MODLOG));
	}

	/**
	 * This directory is fresh for each test, so each test starts without a config file.
	 */
	@TempDir
	File dir;

	/**
	 * Null settings leave the mod to write its defaults; the method returns the file as the mod
	 * left it.
	 */
	private String load(String settings) throws Exception {
		File file = new File(dir, "noddedlogs.cfg");
		if (settings != null) {
			Files.write(file.toPath(), settings.getBytes(StandardCharsets.UTF_8));
		}
		Loader.load(NoddedLogs.class, dir);
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Returns the breaking player so the test can read its effects.
	 */
	private static EntityPlayer breakBlock(Block block) {
		World world = new World();
		BlockPos pos = new BlockPos(1, 2, 3);
		world.setBlock(pos, block);
		EntityPlayer player = new EntityPlayer();
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, player));
		return player;
	}

	@Test
	void loadWritesDefaultsWithCommentsAndRegistersPotions() throws Exception {
		String written = load(null);
		for (String kind : new String[] { "Vanilla", "Modded" }) {
			for (String setting : new String[] { "nodChance=20", "nodDuration=100", "nodCount=3", "nodRange=60", "nodLevel=1" }) {
				// For example, nodChance=20 with Vanilla gives nodChanceVanilla.
				String name = setting.substring(0, setting.indexOf('=')) + kind;
				String comment = I18n.func_135052_a("config.noddedlogs:" + name + ".comment");
				// An untranslated key comes back unchanged.
				assertNotEquals("config.noddedlogs:" + name + ".comment", comment);
				assertTrue(written.contains("# " + comment + "\n" + name + setting.substring(setting.indexOf('='))), name);
			}
		}
		assertSame(PotionNod.INSTANCE_VANILLA, GameRegistry.get(new ResourceLocation("noddedlogs", "nodV")));
		assertSame(PotionNod.INSTANCE_MODDED, GameRegistry.get(new ResourceLocation("noddedlogs", "nodM")));
		assertEquals("Nodding", I18n.func_135052_a(PotionNod.INSTANCE_VANILLA.getName()));
		assertEquals("Modded Nodding", I18n.func_135052_a(PotionNod.INSTANCE_MODDED.getName()));
	}

	@Test
	void editedSettingsAreReadClampedAndNotRewritten() throws Exception {
		String edited = "# by hand\n" + load(null).replace("nodChanceVanilla=20", "nodChanceVanilla=150").replace("nodDurationVanilla=100", "nodDurationVanilla=40").replace("nodCountModded=3", "nodCountModded=0");
		// A save would drop the # by hand line, which belongs to no setting.
		assertEquals(edited, load(edited));
		// 150 is read clamped to 100.
		assertEquals(100, Config.nodChance(true));
		assertEquals(40, Config.nodDuration(true));
		assertTrue(Config.isEnabled(true));
		// A count of 0 turns modded nods off.
		assertFalse(Config.isEnabled(false));
	}

	@Test
	void breakingLogsGivesTheirNodAndOtherBlocksNone() throws Exception {
		load(CHANCE_ONE);
		for (Block log : new Block[] { Blocks.field_150364_r, Blocks.field_150363_s }) {
			PotionEffect effect = breakBlock(log).func_70660_b(PotionNod.INSTANCE_VANILLA);
			// Vanilla defaults: duration 100, and level 1 shows as amplifier 0.
			assertEquals(100, effect.func_76459_b());
			assertEquals(0, effect.func_76458_c());
		}
		PotionEffect effect = breakBlock(MODLOG).func_70660_b(PotionNod.INSTANCE_MODDED);
		assertEquals(40, effect.func_76459_b());
		// Modded: duration 40, and level 3 shows as amplifier 2.
		assertEquals(2, effect.func_76458_c());
		assertTrue(breakBlock(new Block(true)).getActivePotionEffects().isEmpty());
		assertTrue(breakBlock(new Block(false)).getActivePotionEffects().isEmpty());
		// The later duplicate nodRangeModded=0 wins, and range 0 turns modded nods off.
		load(CHANCE_ONE + "nodRangeModded=0\n");
		assertTrue(breakBlock(MODLOG).getActivePotionEffects().isEmpty());
	}

	@Test
	void tickSwingsPitchOfNoddingPlayersOnly() throws Exception {
		load(CHANCE_ONE);
		EntityPlayer vanilla = breakBlock(Blocks.field_150364_r), modded = breakBlock(MODLOG), still = new EntityPlayer();
		for (EntityPlayer player : new EntityPlayer[] { vanilla, modded, still }) {
			player.field_70177_z = 30;
			player.field_70125_A = 5;
			player.tickEffects();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
			assertEquals(30, player.field_70177_z);
		}
		// After one effect tick 99 of 100 ticks remain, so pitch is range 60 times sin(99 times 2π
		// times count 3 over duration 100), replacing the 5; vanilla level 1 adds no factor.
		assertEquals(60 * Math.sin(99 * 2 * Math.PI * 3 / 100), vanilla.field_70125_A, 1e-4);
		// Modded: range 30, 39 of 40 ticks, count 2, and an extra factor of 3 matching
		// nodLevelModded.
		assertEquals(30 * Math.sin(39 * 2 * Math.PI * 2 / 40 * 3), modded.field_70125_A, 1e-4);
		assertEquals(5, still.field_70125_A);
	}
}
