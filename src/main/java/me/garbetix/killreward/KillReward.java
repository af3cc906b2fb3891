/*
 * Handles player deaths with a Vault economy: the killer is paid a configured reward, sometimes
 * scaled by a random multiplier, the dead player is charged a configured loss, and the killer
 * hears a sound. onEnable registers the listener, writes config defaults and looks up the economy
 * provider into a static field, which the death handler reads along with every amount, message and
 * switch at event time.
 */
package me.garbetix.killreward;

import java.util.Random;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class KillReward extends JavaPlugin implements Listener{

	private Plugin plugin = this;

	Random randomGen = new Random();
	
	/**
	 * Static and null until setupEconomy finds a provider; the handler skips every deposit and
	 * withdrawal while it stays null.
	 */
	public static Economy economy = null;
	
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
		loadConfig();
		reloadConfig();
		// The boolean result is ignored, so a missing economy only turns off the money steps,
		// while sounds still play.
		setupEconomy();
	}
	
	/**
	 * Load config file
	 */
	public void loadConfig() {
		// copyDefaults fills keys absent from the saved config with the bundled defaults, and
		// saveConfig writes the result to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	/**
	 * Setup connection to economy
	 * @return Whether connection was successful
	 */
	private boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = getServer()
				.getServicesManager().getRegistration(
						Economy.class);
		if (economyProvider != null) {
			economy = economyProvider.getProvider();
		}

		return (economy != null);
	}

	/**
	 * When a player dies:
	 * - Payout to killer
	 * -Remove money from killed
	 * @param e Death event
	 */
	@EventHandler
	public void onPlayerKill(PlayerDeathEvent e){
		Player killed = e.getEntity().getPlayer();
		// getKiller is null for deaths not caused by a player, which skips the reward and the
		// sound.
		Player killer = e.getEntity().getPlayer().getKiller();
		
		if(killer != null && economy != null && plugin.getConfig().getBoolean("killer.enabled")){
	    	if(plugin.getConfig().getBoolean("killerMultiplier.enabled")){
	    		// A negative chance skips every payout, even the plain reward.
	    		if(plugin.getConfig().getDouble("killerMultiplier.chance") >= 0){
	                // roll is 1 to 100, so a chance of 25 applies the multiplier on 25 of 100
	                // rolls; for example, reward 10 with multiplier 2 deposits 20.
	                int roll = randomGen.nextInt(100) + 1; // generates value between 0-99  then 1 is added
	                //If generated number <= chance, give multiplier
	                if(roll <= plugin.getConfig().getDouble("killerMultiplier.chance")){
	        			// Payout money
	        			economy.depositPlayer(killer.getName(), (plugin.getConfig().getDouble("killer.rewardAmount"))*(plugin.getConfig().getDouble("killerMultiplier.multiplier")));
	    				//Send kill message to killer
	        			killer.sendMessage(ChatColor.translateAlternateColorCodes('&', 
	        					plugin.getConfig().getString("killerMultiplier.killMessage")));
	                } else {
	        			// Payout money
	        			economy.depositPlayer(killer.getName(), plugin.getConfig().getDouble("killer.rewardAmount"));
	    				//Send kill message to killer
	        			killer.sendMessage(ChatColor.translateAlternateColorCodes('&', 
	        					plugin.getConfig().getString("killer.killMessage")));
	                }
	    		}
	    	} else {
    			// Payout money
    			economy.depositPlayer(killer.getName(), plugin.getConfig().getDouble("killer.rewardAmount"));
				//Send kill message to killer
    			killer.sendMessage(ChatColor.translateAlternateColorCodes('&', 
    					plugin.getConfig().getString("killer.killMessage")));
	    	}
		}
		
		// Subtract money from killed
		if(economy != null && plugin.getConfig().getBoolean("killed.enabled")){
			// Runs whether or not there is a killer, so a death from any cause costs the loss
			// amount.
			economy.withdrawPlayer(killed.getName(), plugin.getConfig().getDouble("killed.lossAmount"));
		}
		
		if(killer != null && plugin.getConfig().getBoolean("sounds.enabled")){
			// Sound.valueOf throws IllegalArgumentException if sounds.type is not a Sound constant
			// name; volume and pitch are narrowed to float.
			killer.playSound(killer.getLocation(), Sound.valueOf(plugin.getConfig().getString("sounds.type")), (float)plugin.getConfig().getDouble("sounds.volume"), (float)plugin.getConfig().getDouble("sounds.pitch"));
		}
	}
	
}
