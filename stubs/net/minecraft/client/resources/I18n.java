// Stand-in for the game's translations: key=value lines of the loaded language files.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static final Map<String, String> translations = new HashMap<>();

	public static void load(InputStream in) {
		new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().filter(line -> line.contains("="))
				.forEach(line -> translations.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1)));
	}

	public static String func_135052_a(String key, Object... args) {
		String format = translations.get(key);
		// A bad format string throws here, unlike the game, which catches it.
		return format == null ? key : String.format(format, args);
	}
}
