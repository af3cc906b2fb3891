/** Stand-in for Bukkit's JavaPlugin. */
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

import tools.jackson.dataformat.yaml.YAMLMapper;

public class JavaPlugin implements Plugin {

	private static final YAMLMapper MAPPER = new YAMLMapper();

	public Server server;
	public File configFile;
	private FileConfiguration config;

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		MAPPER.writeValue(configFile, getConfig().root());
	}

	public void reloadConfig() {
		// Unlike Bukkit, no bundled defaults back keys that are missing from an existing file.
		config = new FileConfiguration(configFile.exists() ? MAPPER.readTree(configFile)
				: MAPPER.readTree(getClass().getResourceAsStream("/config.yml")));
	}
}
