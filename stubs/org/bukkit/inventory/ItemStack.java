// Bukkit stand-in.
package org.bukkit.inventory;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
public class ItemStack {
	final String text;
	ItemMeta meta = new ItemMeta();
	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }
	public ItemStack(Material type, int amount, short data) { text = amount + "x " + type.name() + ":" + data + " "; }
	/**
	 * Always a fresh meta, ignoring setItemMeta, unlike Bukkit.
	 */
	public ItemMeta getItemMeta() { return new ItemMeta(); }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public String toString() { return text + meta; }
}
