// Stand-in for Forge's config file: name=value lines under their [category], each with its comment on a # line above it.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, Map<String, String>> values = new LinkedHashMap<>();
	private final Map<String, String> comments = new HashMap<>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		if (!file.exists()) {
			return;
		}
		try {
			String category = "";
			for (String line : Files.readAllLines(file.toPath())) {
				line = line.trim();
				if (line.startsWith("[") && line.endsWith("]")) {
					category = line.substring(1, line.length() - 1);
				} else if (!line.startsWith("#") && line.contains("=")) {
					values.computeIfAbsent(category, key -> new LinkedHashMap<>()).put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
				}
			}
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	/**
	 * Ignores minValue, maxValue and langKey; Forge's clamps the read value to the range and adds
	 * the range and default to the comment.
	 */
	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment, String langKey) {
		Map<String, String> settings = values.computeIfAbsent(category, key -> new LinkedHashMap<>());
		comments.put(category + '.' + name, comment);
		try {
			return Integer.parseInt(settings.get(name));
		} catch (NumberFormatException ex) {
			settings.put(name, Integer.toString(defaultValue));
			changed = true;
			return defaultValue;
		}
	}

	public boolean hasChanged() {
		return changed;
	}

	/**
	 * Forge writes typed I: entries inside braced category blocks instead.
	 */
	public void save() {
		StringBuilder text = new StringBuilder();
		values.forEach((category, settings) -> {
			text.append('[').append(category).append("]\n");
			settings.forEach((name, value) -> {
				if (comments.containsKey(category + '.' + name)) {
					text.append("# ").append(comments.get(category + '.' + name)).append('\n');
				}
				text.append(name).append('=').append(value).append('\n');
			});
		});
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
