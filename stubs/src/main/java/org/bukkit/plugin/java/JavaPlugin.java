// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

public abstract class JavaPlugin {

	private File dataFolder;

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Here the caller sets the folder; Bukkit sets it itself.
	 */
	public void setDataFolder(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

}
