// Stand-in for the game's item stack: a block's item form, or no item.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
	private final Item item;

	public ItemStack(Block block) {
		item = block.item;
	}

	public Item func_77973_b() {
		return item;
	}
}
