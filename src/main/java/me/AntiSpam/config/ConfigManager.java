/*
 * Reads combat.yml from the given data folder, writing it with default values first if it is
 * absent, and copies the minimum bow power and cancel message into PlayerListener's static fields.
 * An I/O or YAML parse error is printed and leaves those fields unchanged.
 */
package me.AntiSpam.config;

import java.io.File;
import java.io.IOException;

import me.AntiSpam.main.listeners.PlayerListener;

import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
	
	private static final String MINIMUM_BOW_POWER_KEY = "minimum_bow_power";
	private static final String CANCEL_MESSAGE_KEY = "error_mesage";

	public void loadConfig(File dataFolder) {
		YamlConfiguration combatConfig;
		
		try {
			combatConfig = load(dataFolder);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
			return;
		}
		
		// Bukkit returns 0.0 for a missing numeric key.
		PlayerListener.MINIMUM_BOW_POWER = combatConfig.getDouble(MINIMUM_BOW_POWER_KEY);
		PlayerListener.CANCEL_MESSAGE = combatConfig.getString(CANCEL_MESSAGE_KEY, DEFAULT_CANCEL_MESSAGE);
	}

	private YamlConfiguration load(File dataFolder) throws IOException, InvalidConfigurationException {
		File file = new File(dataFolder, "combat.yml");
		
		YamlConfiguration configFile = new YamlConfiguration();
		// Defaults are written only when the file is missing; an existing file is never rewritten,
		// so keys removed from it stay absent.
		if (!file.exists()) {
			configFile.set(MINIMUM_BOW_POWER_KEY, DEFAULT_MINIMUM_BOW_POWER);
			configFile.set(CANCEL_MESSAGE_KEY, DEFAULT_CANCEL_MESSAGE);
			configFile.save(file);
		}
		// Loading after the save means both paths read what is actually on disk.
		configFile.load(file);
		
		return configFile;
	}
	
	public static final String DEFAULT_CANCEL_MESSAGE = ChatColor.RED + "Quick-Fire is not allowed, charge your bow to full";
	public static final double DEFAULT_MINIMUM_BOW_POWER = 1.0D;

}
