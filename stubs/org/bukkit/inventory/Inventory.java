// Bukkit stand-in.
package org.bukkit.inventory;
import java.util.Arrays;
public record Inventory(String title, ItemStack[] items) {
	public int getSize() { return items.length; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	/**
	 * Lists title and items, unlike Bukkit.
	 */
	public String toString() { return title + " " + Arrays.toString(items); }
}
