// Bukkit API stand-in, on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	/**
	 * Keys form a flat map, so dotted paths are not split into sections as Bukkit does. A failed
	 * load keeps the old values.
	 */
	private Map<String, Object> values = new LinkedHashMap<>();

	public void set(String key, Object value) {
		values.put(key, value);
	}

	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try {
			Map<String, Object> loaded = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			values = loaded == null ? new LinkedHashMap<>() : loaded;
		} catch (RuntimeException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	public double getDouble(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0.0D;
	}

	public String getString(String key, String missing) {
		return Objects.toString(values.get(key), missing);
	}

}
