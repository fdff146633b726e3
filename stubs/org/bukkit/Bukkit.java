// Bukkit stand-in: the server, with one world, player and sign; main is the start.
package org.bukkit;
import java.util.*;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;
public class Bukkit {
	public record Location() {}
	/**
	 * Any location yields the one shared sign, unlike Bukkit's block at that spot.
	 */
	public record World(String getName) { public Sign getBlockAt(Location at) { return sign; } }
	public record PluginManager(List<Listener> listeners) { public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); } }
	static final World world = new World("world");
	static final CommandSender console = message -> System.out.println("[Console] " + message);
	static final Sign sign = new Sign();
	static PluginManager pluginManager;
	public static PluginManager getPluginManager() { return pluginManager; }
	public static CommandSender getConsoleSender() { return console; }
	/**
	 * No size check, though Bukkit rejects sizes not divisible by nine.
	 */
	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(title, new ItemStack[size]); }
	/**
	 * Any name gives this world; Bukkit returns null for unknown names.
	 */
	public static World getWorld(String name) { return world; }
	public static void main(String[] permissions) throws Exception {
		pluginManager = new PluginManager(new ArrayList<>());
		Map<String, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		var player = new org.bukkit.entity.Player(world, new Location(), List.of(permissions));
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			var line = in.nextLine();
			var words = line.replaceFirst("^/", "").split(" ");
			Object event = null;
			if (line.startsWith("sign ")) {
				System.arraycopy((line.substring(5) + "|||").split("\\|", -1), 0, sign.lines, 0, 4);
				sign.type = Material.SIGN_POST;
				event = new SignChangeEvent(player, sign);
			} else if (line.equals("click")) event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign);
			else if (((Map<?, ?>) yml.get("commands")).containsKey(words[0]))
				if (!plugin.onCommand(line.startsWith("/") ? player : console, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length))) System.out.println("/" + words[0]);
			for (var listener : pluginManager.listeners()) for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
		}
		plugin.onDisable();
	}
}
