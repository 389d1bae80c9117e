// Stand-in for the game's world: the blocks placed in it and its own random.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class World {
	public final Random field_73012_v = new Random();
	private final Map<BlockPos, Block> blocks = new HashMap<>();

	public void setBlock(BlockPos pos, Block block) {
		blocks.put(pos, block);
	}

	/**
	 * Empty positions give a null block; the game gives air.
	 */
	public IBlockState func_180495_p(BlockPos pos) {
		Block block = blocks.get(pos);
		return () -> block;
	}
}
