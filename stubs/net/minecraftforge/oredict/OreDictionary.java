// Stand-in for Forge's ore dictionary: items listed under names, each name with its own id.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	private static final List<String> names = new ArrayList<>();
	private static final Map<Item, TreeSet<Integer>> ids = new HashMap<>();

	static {
		registerOre("logWood", new ItemStack(Blocks.field_150364_r));
		registerOre("logWood", new ItemStack(Blocks.field_150363_s));
	}

	public static int getOreID(String name) {
		if (!names.contains(name)) {
			names.add(name);
		}
		return names.indexOf(name);
	}

	public static int[] getOreIDs(ItemStack stack) {
		// An item-less stack is looked up under null here; Forge throws for an empty stack.
		return ids.getOrDefault(stack.func_77973_b(), new TreeSet<>()).stream().mapToInt(Integer::intValue).toArray();
	}

	public static void registerOre(String name, ItemStack stack) {
		ids.computeIfAbsent(stack.func_77973_b(), item -> new TreeSet<>()).add(getOreID(name));
	}
}
