// Bukkit stand-in.
package org.bukkit.entity;
import java.util.List;
import org.bukkit.*;
import org.bukkit.Bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
public record Player(World getWorld, Location getLocation, List<String> permissions) implements CommandSender {
	/**
	 * Only listed permissions count; Bukkit also grants operators and defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println("[Player] " + message); }
	public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("~ " + sound); }
	public void openInventory(Inventory inventory) { sendMessage("opens " + inventory); }
}
