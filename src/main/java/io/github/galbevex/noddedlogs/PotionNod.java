/*
 * Defines the nod effect as exactly two instances, one flagged for vanilla logs and one for modded
 * logs, each with its own resource id; the constructor is private, so no others can exist.
 */
package io.github.galbevex.noddedlogs;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class PotionNod extends Potion {
	public static final PotionNod INSTANCE_VANILLA = new PotionNod(true);
	public static final PotionNod INSTANCE_MODDED = new PotionNod(false);

	private boolean vanilla;
	private ResourceLocation id;

	private PotionNod(boolean vanilla) {
		super(false, 0);
		this.vanilla = vanilla;
		// Gives noddedlogs:nodV or noddedlogs:nodM, and "effect." followed by that string is then
		// passed to func_76390_b.
		id = new ResourceLocation("noddedlogs", "nod".concat(vanilla ? "V" : "M"));
		this.func_76390_b("effect.".concat(id.toString()));
	}

	public boolean isVanilla() {
		return vanilla;
	}

	public ResourceLocation id() {
		return id;
	}
}
