package io.github.galbevex.noddedlogs.util;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.commons.lang3.ArrayUtils;

public class Utility {

	public static final String WOOD_OREDICT_KEY = "logWood";

	/**
	 * @param block
	 *            the {@link Block} to check against
	 *
	 * @return true if block has the wood OreDictionary keys, false otherwise
	 */
	public static boolean isLog(Block block) {
		if (block == null) {
			return false;
		}
		ItemStack stack = new ItemStack(block);
		// A block with no item form gives a stack without an item, and it never counts as a log.
		if (stack.func_77973_b() == null) {
			return false;
		}
		// A block is a log when any ore dictionary id of its stack equals the id for logWood.
		return ArrayUtils.contains(OreDictionary.getOreIDs(stack), OreDictionary.getOreID(WOOD_OREDICT_KEY));
	}

	/**
	 * @param block
	 *            the {@link Block} to check against
	 *
	 * @return true if block is {@link Blocks#field_150364_r} or
	 *         {@link Blocks#field_150363_s}, false otherwise
	 */
	public static boolean isVanillaLog(Block block) {
		// Only these two blocks use the vanilla settings; every other logWood block uses the
		// modded ones.
		return Blocks.field_150364_r.equals(block) || Blocks.field_150363_s.equals(block);
	}

}
