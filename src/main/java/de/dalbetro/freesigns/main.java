/*
 * Turns ordinary signs into free-item signs. Registered as its own event listener, the plugin
 * checks each new sign whose first line reads FreeSigns and marks it by replacing that line with
 * the prefix. A right-click on a sign that carries the prefix builds the item described on the
 * sign and opens a chest-style inventory filled with it. The prefix field is the only state shared
 * between creating and using a sign. The command only prints credits to a player.
 */
package de.dalbetro.freesigns;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

	/**
	 * Used as chat tag, sign marker and inventory title; onInteract finds signs by matching it
	 * exactly, so changing it stops signs made with the old value from working.
	 */
	String prefix = "§8[§3§lFreeSigns§8]";
	
	public void onEnable(){
		// Without this registration neither event handler below is ever called.
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getConsoleSender().sendMessage(prefix + " §7Das Plugin wurde §aaktiviert§7!");
		Bukkit.getConsoleSender().sendMessage(prefix + " §7by §cExampleAuthor");
	}
	
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage(prefix + " §7Das Plugin wurde §cdeaktiviert§7!");
		Bukkit.getConsoleSender().sendMessage(prefix + " §7by §cExampleAuthor");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = null;
		if (sender instanceof Player){
			p = (Player) sender;
		}
		// Always returns true, so the server never prints a usage message for either alias.
		if (cmd.getName().equalsIgnoreCase("freesigns") || cmd.getName().equalsIgnoreCase("freesign")){
			if (p == null){
				sender.sendMessage(prefix + " §cDu musst ein Spieler sein!");
			} else {
				p.sendMessage("");
				p.sendMessage(prefix + " §7by §cExampleAuthor");
				p.sendMessage("§7Weitere Plugins von §amir §7auf §awww.spigotmc.org");
				p.sendMessage("");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			}
		}
		return true;
	}
	
	@EventHandler
	public void onChange(SignChangeEvent e){
		Player p = e.getPlayer();
		// Expected layout: keyword, item id, amount, display name. Lines are checked in that
		// order, and the first empty one breaks the sign. Here only emptiness is checked; the id
		// and amount are parsed at click time.
		if (e.getLine(0).equalsIgnoreCase("FreeSigns")){
			if (p.hasPermission("freesigns.create")){
				if (!e.getLine(1).isEmpty()){
					if (!e.getLine(2).isEmpty()){
						if (!e.getLine(3).isEmpty()){
							e.setLine(0, prefix);
							// Turns '&' colour codes in the name into real colours before the sign
							// is saved.
							e.setLine(3, ChatColor.translateAlternateColorCodes('&', e.getLine(3)));
							p.sendMessage(prefix + " §7Du hast §aerfolgreich §7ein §3§lFree-Schild §7erstellt!");
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						} else {
							p.sendMessage(prefix + " §cDu musst einen §3Namen §cin der §3vierten §cZeile angeben!");
							e.getBlock().breakNaturally();
							p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
						}
					} else {
						p.sendMessage(prefix + " §cDu musst eine §3Zahl §cin der §3dritten §cZeile angeben!");
						e.getBlock().breakNaturally();
						p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					}
				} else {
					p.sendMessage(prefix + " §cDu musst eine §3ID §cin der §3zweite §cZeile angeben!");
					e.getBlock().breakNaturally();
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				}
			} else {
				p.sendMessage(prefix + " §cDu hast keine Rechte §3§lFree-Schilder §czu erstellen!");
				e.getBlock().breakNaturally();
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
			}
		}
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// Reacts only to right-clicks on standing or wall signs.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && (e.getClickedBlock().getType() == Material.SIGN_POST || e.getClickedBlock().getType() == Material.WALL_SIGN)){
			Sign s = (Sign) e.getClickedBlock().getState();
			if (s.getLine(0).equalsIgnoreCase(prefix) && s.getLine(1) != null && s.getLine(2) != null){
				ItemStack item = null;
				try {
					// Second line holds either "id" or "id:subid"
					if (s.getLine(1).contains(":")){
						// For example "35:14" gives id 35 and damage value 14, and the third line,
						// such as "64", gives the stack size.
						String[] array = s.getLine(1).split(":");
						int id = Integer.valueOf(array[0]);
						int subid = Integer.valueOf(array[1]);
						item = new ItemStack(Material.getMaterial(id), Integer.valueOf(s.getLine(2)), (short) subid);
					} else {
						item = new ItemStack(Material.getMaterial(Integer.valueOf(s.getLine(1))), Integer.valueOf(s.getLine(2)));
					}
					ItemMeta iMeta = item.getItemMeta();
					iMeta.setDisplayName(s.getLine(3));
					item.setItemMeta(iMeta);
					// A new 45-slot inventory is built on every click, with the same stack in
					// every slot.
					Inventory inv = Bukkit.createInventory(null, 45, prefix);
					for(int i = 0; i < inv.getSize(); i++){
						inv.setItem(i, item);
					}
					p.openInventory(inv);
					p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1, 1);
				} catch (Exception ex){
					p.sendMessage(prefix + " §cEs wurde keine §3gültige ID §cangegeben!");
					Bukkit.getWorld(p.getWorld().getName()).getBlockAt(s.getLocation()).breakNaturally();
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				}
			}
		}
	}
	
}
