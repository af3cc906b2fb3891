/** Stand-in for Vault's Economy. */
package net.milkbowl.vault.economy;

public interface Economy {

	void depositPlayer(String playerName, double amount);

	/**
	 * Unlike Vault, a withdrawal here is just a negative deposit and returns nothing.
	 */
	default void withdrawPlayer(String playerName, double amount) {
		depositPlayer(playerName, -amount);
	}
}
