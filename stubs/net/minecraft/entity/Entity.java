// Stand-in for the game's entity: its yaw and pitch.
package net.minecraft.entity;

public class Entity {
	public float field_70177_z;
	public float field_70125_A;

	/**
	 * Stores angles unwrapped; the game takes them modulo 360.
	 */
	protected void func_70101_b(float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
	}
}
