// Bukkit stand-in.
package org.bukkit;
public enum Material {
	/**
	 * Knows only these five ids.
	 */
	AIR(0), WOOL(35), SIGN_POST(63), WALL_SIGN(68), DIAMOND(264);
	final int id;
	Material(int id) { this.id = id; }
	public static Material getMaterial(int id) { for (var m : values()) if (m.id == id) return m; return null; }
}
