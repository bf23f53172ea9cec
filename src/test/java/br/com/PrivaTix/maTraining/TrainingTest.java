/*
 * Drives the plugin end to end through the stub server. enable() points System.out at a buffer and
 * enables the plugin once for the class, from its plugin.yml, with a temporary plugins folder.
 * Each test then types console lines and compares everything printed. The tests all share that one
 * plugin, its config and the static buffer.
 */
package br.com.PrivaTix.maTraining;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import api.API;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Types the console's lines at the plugin, enabled from plugin.yml; each test has its own players.
public class TrainingTest {

	@ClassRule
	public static TemporaryFolder plugins = new TemporaryFolder();

	private static final ByteArrayOutputStream shown = new ByteArrayOutputStream();

	@BeforeClass
	public static void enable() throws Exception {
		System.setOut(new PrintStream(shown, true, "UTF-8"));
		// This must follow setOut so that output printed while enabling also goes to the buffer.
		JavaPlugin.enable(TrainingTest.class.getClassLoader(), plugins.getRoot());
	}

	// what the lines showed
	private static String type(String... lines) throws Exception {
		// Clearing first leaves only these lines' output in the result.
		shown.reset();
		for (String line : lines)
			Bukkit.dispatch(line);
		return shown.toString("UTF-8");
	}

	private static String hits(int count, String line) throws Exception {
		// Types the line count times and returns only the last output; for count 1 or less the
		// loop never runs, so the line is typed once.
		for (int i = 1; i < count; i++)
			type(line);
		return type(line);
	}

	@Test
	public void strengthLevelsUpAfterAFullBarAndAddsDamage() throws Exception {
		type("join Steve");
		API.strength.clear(); // as a reload leaves it
		assertEquals("Steve actionbar> §aStrength: §e10/10\ndamage 4.0\n", hits(10, "hit Steve zombie 4"));
		// The eleventh hit reaches level 1, and damage 4 becomes 5.0.
		assertEquals("Steve actionbar> §aStrength level up! §eLevel 1\ndamage 5.0\n", type("hit Steve zombie 4"));
		// Read back from config.yml on disk under the lower-cased name.
		assertEquals(1, YamlConfiguration.loadConfiguration(new File(plugins.getRoot(), "maTraining/config.yml"))
				.getInt("players.steve.strength"));
		assertEquals("Steve actionbar> §aStrength: §e1/10\ndamage 5.0\n", type("hit Steve zombie 4"));
		// Rejoining restarts the bar, so this hit shows 1/10 again rather than 2/10, while level 1
		// still adds 1.
		assertEquals("Steve actionbar> §aStrength: §e1/10\ndamage 5.0\n", type("join Steve", "hit Steve zombie 4"));
	}

	@Test
	public void noLevelPastTheLimit() throws Exception {
		// Starts Notch at the configured limit without any hits.
		Main.plugin.getConfig().set("players.notch.strength", Main.plugin.getConfig().getInt("limit"));
		assertEquals("damage 14.0\n", type("join Notch", "hit Notch zombie 4"));
	}

	@Test
	public void resistanceTakesOffDamageDownToZero() throws Exception {
		type("join Alex");
		API.resistance.clear();
		hits(10, "hit zombie Alex 4");
		// Level 1 takes off 1 (4 gives 3.0), so 0.5 would give -0.5 and is shown as 0.0 instead.
		assertEquals("Alex actionbar> §aResistance level up! §eLevel 1\ndamage 0.0\n", type("hit zombie Alex 0.5"));
		assertEquals("Alex actionbar> §aResistance: §e1/10\ndamage 3.0\n", type("hit zombie Alex 4"));
	}

	@Test
	public void noTrainingForCancelledHitsOrFromProhibitedWorlds() throws Exception {
		type("join Eve", "join Bob world_nether");
		assertEquals("damage 4.0\ndamage 4.0\n", type("hit Eve Bob 4 cancel", "hit Bob Eve 4"));
		// The Bob-to-Eve hit trained no one and this one trains both, and the two differ only in
		// who hits, so the damager's world decides.
		assertEquals("Eve actionbar> §aStrength: §e1/10\nBob actionbar> §aResistance: §e1/10\ndamage 4.0\n",
				type("hit Eve Bob 4"));
	}

	@Test
	public void statsShowsBothLevels() throws Exception {
		Main.plugin.getConfig().set("players.jeb.strength", 2);
		Main.plugin.getConfig().set("players.jeb.resistance", 3);
		assertEquals("Jeb> \n§a§lSTRENGTH LEVEL §c2\n§a§lRESISTANCE LEVEL §c3\n\nJeb sound> LEVEL_UP\n",
				type("join Jeb", "Jeb /training stats"));
		assertEquals("Jeb> §cCorrect command: /training stats\nJeb> §cCorrect command: /training stats\n",
				type("Jeb /training", "Jeb /training stats now"));
		// Prints nothing for the console or an unknown subcommand, where the stub console would
		// print "console>".
		assertEquals("", type("console /training stats", "Jeb /training top"));
	}

}
