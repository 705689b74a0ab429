/*
 * Bukkit plugin entry point. On enable it stores itself in a static field, makes sure the data
 * folder exists, has ConfigManager load combat.yml into PlayerListener's static settings, and then
 * registers that listener, so the settings are in place before any bow event reaches it. On
 * disable it clears the static reference.
 */
package me.AntiSpam;

import java.io.File;

import me.AntiSpam.config.ConfigManager;
import me.AntiSpam.main.listeners.PlayerListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiBowSpam extends JavaPlugin {
	
	private static AntiBowSpam plugin;
	
	@Override
	public void onEnable() {
		plugin = this;
		createConfig();
		registerListeners();
		Bukkit.getLogger().info("]========================[");
		Bukkit.getLogger().info(" AntiBowSpam by Quill ");
		Bukkit.getLogger().info("");
		Bukkit.getLogger().info(" Starting plugin :)");
		Bukkit.getLogger().info(" Thanks for downloading");
		Bukkit.getLogger().info(" Don't forget to review!");
		Bukkit.getLogger().info("]========================[");
	}

	private void registerListeners() {
		PluginManager manager = Bukkit.getServer().getPluginManager();
		
		manager.registerEvents(new PlayerListener(), this);
	}

	/**
	 * If the folder is missing and cannot be created, the stack trace is printed and loading is
	 * skipped, so the listener keeps its built-in defaults.
	 */
	private void createConfig() {
		File dataFolder = this.getDataFolder();
		try {
			if (!dataFolder.exists()) {
				if (!dataFolder.mkdirs())
					throw new Exception("Wasn't able to create data folder : " + dataFolder.getPath());
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		ConfigManager configManager = new ConfigManager();
		configManager.loadConfig(dataFolder);
	}

	@Override
	public void onDisable() {
		plugin = null;
		Bukkit.getLogger().info("]========================[");
		Bukkit.getLogger().info("Disabling plugin!");
		Bukkit.getLogger().info("Thanks for downloading :)");
		Bukkit.getLogger().info("]========================[");
	}
	
	/**
	 * Returns null before onEnable and after onDisable.
	 */
	public static AntiBowSpam getPlugin() {
		return plugin;
	}

}
