/*
 * Runs the stub server's main on canned console lines and checks what it prints for payments,
 * messages and sounds. start swaps System.in and System.out, so main reads deaths from the given
 * text and prints into a buffer. Each test deletes the config first, then edits the file that an
 * earlier start wrote.
 */
package me.garbetix.killreward;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class KillRewardTest {

	private static final Path CONFIG = Path.of("plugins/KillReward/config.yml");
	private static final String PAID = "alice 10.0\nalice: \u00a7aYou got \u00a7e10 \u00a7afor the kill!\n";
	private static final String SOUND = "alice hears LEVEL_UP 1.0 1.0\n";

	/** Starts the server on these console lines and returns what it prints */
	private static String start(String console) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(console.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		System.setOut(stdout);
		return out.toString("UTF-8");
	}

	@Test
	public void firstStartPaysKillerAndChargesEveryDeath() throws Exception {
		Files.deleteIfExists(CONFIG);
		// A kill line pays alice 10.0 and charges bob 5.0, and a line with only a victim still
		// charges bob 5.0.
		assertEquals(PAID + "bob -5.0\n" + SOUND + "bob -5.0\n", start("alice bob\nbob\n"));
		System.setProperty("noEconomy", "true");
		// Drops the economy kept from the previous start, so with noEconomy set only the sound
		// line is expected.
		KillReward.economy = null;
		assertEquals(SOUND, start("alice bob\n"));
		System.clearProperty("noEconomy");
	}

	@Test
	public void editedMultiplierPaysByChance() throws Exception {
		Files.deleteIfExists(CONFIG);
		start("");
		// Every false becomes true and every 25 becomes 100, and the expected output then shows
		// alice paid double, 20.0, with the lucky message.
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("false", "true").replace("25", "100"));
		assertEquals("alice 20.0\nalice: \u00a76Lucky kill! \u00a7eDouble reward!\nbob -5.0\n" + SOUND, start("alice bob\n"));
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("100", "0"));
		assertEquals(PAID + "bob -5.0\n" + SOUND, start("alice bob\n"));
	}
}
