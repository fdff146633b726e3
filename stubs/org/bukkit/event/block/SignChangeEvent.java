// Bukkit stand-in.
package org.bukkit.event.block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
public record SignChangeEvent(Player getPlayer, Sign getBlock) {
	public String getLine(int i) { return getBlock.getLine(i); }
	/**
	 * Writes straight into the sign.
	 */
	public void setLine(int i, String line) { getBlock.lines[i] = line; }
}
