// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;

public class Player extends LivingEntity {

	private final String name;
	private final boolean op;
	private final GameMode gameMode;

	public Player(String name, boolean op, GameMode gameMode) {
		this.name = name;
		this.op = op;
		this.gameMode = gameMode;
	}

	public boolean isOp() {
		return op;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	/**
	 * Prints a tagged line to standard output instead of sending chat.
	 */
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

}
