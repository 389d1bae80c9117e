// Stand-in for the game's resource id, domain:path.
package net.minecraft.util;

public class ResourceLocation {
	private final String id;

	/**
	 * Keeps case; the game lowercases both parts.
	 */
	public ResourceLocation(String domain, String path) {
		id = domain + ':' + path;
	}

	@Override
	public String toString() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && id.equals(o.toString());
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
