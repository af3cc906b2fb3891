/** Stand-in for Bukkit's FileConfiguration: YAML read by dotted path. */
package org.bukkit.configuration.file;

import tools.jackson.databind.JsonNode;

public record FileConfiguration(JsonNode root) {

	public FileConfiguration options() {
		return this;
	}

	/**
	 * The argument is ignored, whereas Bukkit's version records whether defaults are copied.
	 */
	public void copyDefaults(boolean value) {
	}

	private JsonNode get(String path) {
		return root.at("/" + path.replace('.', '/'));
	}

	public boolean getBoolean(String path) {
		return get(path).asBoolean();
	}

	public double getDouble(String path) {
		return get(path).asDouble();
	}

	public String getString(String path) {
		return get(path).asString();
	}
}
