// Bukkit server stand-in: runs the plug-in jar given as argument on shots typed on standard input.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).newInstance();
		enable(plugin, new File("plugins", description.get("name")));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			shoot(input.nextLine());
		}
		plugin.onDisable();
	}

	/**
	 * Each call installs a new Server that has no listeners, whereas Bukkit sets its server once
	 * and refuses a second one.
	 */
	public static void enable(JavaPlugin plugin, File dataFolder) {
		Bukkit.server = new Server();
		plugin.setDataFolder(dataFolder);
		plugin.onEnable();
	}

	public static void shoot(String line) throws ReflectiveOperationException {
		String[] shot = line.split(" ");
		EntityShootBowEvent event = new EntityShootBowEvent(shot[0].equals("mob") ? new LivingEntity() : new Player(shot[0], line.endsWith(" op"), line.endsWith(" creative") ? GameMode.CREATIVE : GameMode.SURVIVAL), Float.parseFloat(shot[1]));
		Bukkit.server.pluginManager.callEvent(event);
		System.out.println(line + (event.isCancelled() ? ": cancelled" : ": not cancelled"));
	}

}
