// Stand-in for the game's block list: the two vanilla logs.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block field_150364_r = new Block(true);
	public static final Block field_150363_s = new Block(true);
}
