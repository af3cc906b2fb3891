/** Stand-in for a Bukkit server with Vault and an economy that prints each payment, none with -DnoEconomy. */
package org.bukkit;

import java.io.File;
import java.util.Scanner;

import me.garbetix.killreward.KillReward;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;

public class Server {

	public Server getPluginManager() {
		return this;
	}

	public Server getServicesManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		Economy economy = (playerName, amount) -> System.out.println(playerName + " " + amount);
		return Boolean.getBoolean("noEconomy") ? null : () -> service.cast(economy);
	}

	/**
	 * The start: enables KillReward, then hands it one death a console line, "killer victim" or "victim".
	 */
	public static void main(String[] args) {
		KillReward plugin = new KillReward();
		plugin.server = new Server();
		plugin.configFile = new File("plugins/KillReward/config.yml");
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] names = console.nextLine().split(" ");
			Player killer = names.length > 1 ? new Player(names[0], null) : null;
			plugin.onPlayerKill(new PlayerDeathEvent(new Player(names[names.length - 1], killer)));
		}
	}
}
