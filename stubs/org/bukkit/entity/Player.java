/** Stand-in for Bukkit's Player: prints what it reads and hears. */
package org.bukkit.entity;

import org.bukkit.Sound;

public record Player(String getName, Player getKiller) {

	public Player getPlayer() {
		return this;
	}

	public Object getLocation() {
		return null;
	}

	public void sendMessage(String message) {
		System.out.println(getName + ": " + message);
	}

	public void playSound(Object location, Sound sound, float volume, float pitch) {
		System.out.println(getName + " hears " + sound + " " + volume + " " + pitch);
	}
}
