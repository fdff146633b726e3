// Bukkit stand-in.
package org.bukkit.block;
import org.bukkit.Bukkit.Location;
import org.bukkit.Material;
public class Sign {
	public Material type = Material.AIR;
	public String[] lines = {"", "", "", ""};
	public Material getType() { return type; }
	/**
	 * Gives this live sign, not a snapshot.
	 */
	public Sign getState() { return this; }
	public String getLine(int i) { return lines[i]; }
	public Location getLocation() { return new Location(); }
	public void breakNaturally() { System.out.println("[World] the sign breaks"); type = Material.AIR; }
}
