/*
 * Runs the AntiBowSpam plug-in on the stub server and checks its console output and the combat.yml
 * it leaves behind. Each test goes through run, which writes an optional config into the temp
 * folder, sends standard output to the shared buffer, enables the plug-in on that folder and feeds
 * it shot lines. Player messages and the cancelled or not cancelled verdict for each shot both end
 * up in that buffer.
 */
package me.AntiSpam;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import me.AntiSpam.config.ConfigManager;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AntiBowSpamTest {

	@TempDir
	Path folder;

	/**
	 * This buffer is never cleared between run calls, so a second run returns the text of both
	 * runs. The broken-settings test therefore depends on its first run printing nothing.
	 */
	ByteArrayOutputStream output = new ByteArrayOutputStream();
	String settings = "minimum_bow_power: 0.5\nerror_mesage: Wait\n";

	String run(String config, String... shots) throws Exception {
		if (config != null) {
			Files.write(folder.resolve("combat.yml"), config.getBytes());
		}
		System.setOut(new PrintStream(output, true, "UTF-8"));
		Server.enable(new AntiBowSpam(), folder.toFile());
		for (String shot : shots) {
			Server.shoot(shot);
		}
		return output.toString("UTF-8");
	}

	@Test
	void firstEnableWritesDefaults() throws Exception {
		String message = ConfigManager.DEFAULT_CANCEL_MESSAGE;
		assertEquals("[to Steve] " + message + "\nSteve 0.9: cancelled\nSteve 1: not cancelled\n", run(null, "Steve 0.9", "Steve 1"));
		assertEquals("minimum_bow_power: 1.0\nerror_mesage: " + message + "\n", new String(Files.readAllBytes(folder.resolve("combat.yml")), "UTF-8"));
	}

	@Test
	void settingsDecideWhichShotsAreCancelled() throws Exception {
		assertEquals("[to Al] Wait\nAl 0.4: cancelled\nAl 0.5: not cancelled\nAl 0 op: not cancelled\nAl 0 creative: not cancelled\nmob 0: not cancelled\n",
				run(settings, "Al 0.4", "Al 0.5", "Al 0 op", "Al 0 creative", "mob 0"));
	}

	@Test
	void brokenSettingsKeepThePreviousOnes() throws Exception {
		run(settings);
		assertEquals("[to Al] Wait\nAl 0.4: cancelled\n", run("minimum_bow_power: [\n", "Al 0.4"));
	}

}
