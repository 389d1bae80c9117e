// Stand-in for the game's potion: its name key.
package net.minecraft.potion;

public class Potion {
	private String name;

	/**
	 * Ignores both arguments, which the game's Potion keeps.
	 */
	protected Potion(boolean bad, int colour) {
	}

	public void func_76390_b(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
