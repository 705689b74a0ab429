/*
 * Cancels bow shots from players who are neither op nor in creative mode when the draw force is
 * below the configured minimum, and messages the shooter.
 */
package me.AntiSpam.main.listeners;

import me.AntiSpam.config.ConfigManager;

import org.bukkit.GameMode;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;

public class PlayerListener implements Listener {
	
	public static String CANCEL_MESSAGE = ConfigManager.DEFAULT_CANCEL_MESSAGE;
	public static double MINIMUM_BOW_POWER = ConfigManager.DEFAULT_MINIMUM_BOW_POWER;

	@EventHandler(priority = EventPriority.LOW, ignoreCancelled = true)
	public void onPlayerbowShoot(EntityShootBowEvent e) {
		LivingEntity entity = e.getEntity();
		
		if (!(entity instanceof Player)) {
			return;
		}
		
		Player player = (Player)entity;
		
		if (!player.isOp() && player.getGameMode() != GameMode.CREATIVE) {
			// Force runs from 0 to 1. With the default minimum of 1.0, a shot at 0.8 is cancelled
			// and only a full draw passes, while a minimum of 0.0 cancels nothing.
			if(e.getForce() < MINIMUM_BOW_POWER) {
				player.sendMessage(CANCEL_MESSAGE);
				e.setCancelled(true);
			}
		}
	}
	
}
