/*
 * Feeds input lines to the stub server's main, captures what it prints, and asserts that each
 * expected fragment appears exactly once.
 */
package de.dalbetro.freesigns;
import static org.junit.Assert.assertTrue;
import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;
public class mainTest {
	/**
	 * Swaps the process-wide System.in and System.out so that main reads these lines and prints
	 * into the buffer.
	 */
	static String run(String lines, String... permissions) throws Exception {
		var buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		Bukkit.main(permissions);
		return buffer.toString("UTF-8");
	}
	/**
	 * A first index equal to the last index means exactly one occurrence; the part also serves as
	 * the failure message.
	 */
	static void once(String out, String... parts) { for (var part : parts) assertTrue(part, out.contains(part) && out.indexOf(part) == out.lastIndexOf(part)); }
	@Test public void commands() throws Exception {
		once(run("/freesign\nfreesigns\n"), "§aaktiviert", "~ LEVEL_UP\n[Console] §8[§3§lFreeSigns§8] §cDu", "§cdeaktiviert");
	}
	@Test public void createSign() throws Exception {
		once(run("sign FreeSigns|35|1|x\n"), "keine Rechte", "sign breaks\n[Player] ~ ANVIL");
		once(run("sign FreeSigns|35||x\n", "freesigns.create"), "§3dritten", "breaks");
	}
	@Test public void useSign() throws Exception {
		// Expects 45 identical stacks: 44 repeated with separators, plus the last one.
		once(run("sign freesigns|264:3|64|&bDia\nclick\nsign FreeSigns|99|1|x\nclick\nclick\n", "freesigns.create"), "[" + "64x DIAMOND:3 §bDia, ".repeat(44) + "64x DIAMOND:3 §bDia]\n[Player] ~ CHEST", "gültige ID");
	}
}
