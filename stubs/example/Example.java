// Plays the game's part on the stand-in: loads the mod from CONFIG_DIR, then one player breaks each BLOCK in turn.
package example;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.github.galbevex.noddedlogs.NoddedLogs;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.oredict.OreDictionary;

public class Example {
	public static void main(String[] args) throws ReflectiveOperationException {
		Loader.load(NoddedLogs.class, new File(args[0]));
		Map<String, Block> blocks = new HashMap<>();
		blocks.put("log", Blocks.field_150364_r);
		blocks.put("log2", Blocks.field_150363_s);
		blocks.put("modlog", new Block(true));
		blocks.put("stone", new Block(true));
		blocks.put("air", new Block(false));
		// Another mod lists its log as the game's loader lets it.
		OreDictionary.registerOre("logWood", new ItemStack(blocks.get("modlog")));
		World world = new World();
		EntityPlayer player = new EntityPlayer();
		player.field_70177_z = 30;
		for (int i = 1; i < args.length; i++) {
			BlockPos pos = new BlockPos(i, 64, 0);
			world.setBlock(pos, blocks.get(args[i]));
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, player));
			if (player.getActivePotionEffects().isEmpty()) {
				System.out.println(args[i] + ": no nod");
			}
			while (!player.getActivePotionEffects().isEmpty()) {
				player.tickEffects();
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
				for (PotionEffect effect : player.getActivePotionEffects()) {
					System.out.printf("%s: %s %d ticks left, amplifier %d, yaw %.1f, pitch %.1f%n", args[i], I18n.func_135052_a(effect.getPotion().getName()), effect.func_76459_b(), effect.func_76458_c(), player.field_70177_z, player.field_70125_A);
				}
			}
		}
	}
}
