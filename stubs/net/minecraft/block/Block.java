// Stand-in for the game's block: a kind of block, with its item form or none (air).
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
	public final Item item;

	public Block(boolean hasItem) {
		item = hasItem ? new Item() : null;
	}
}
