/*
 * Loads ten integer settings from a Forge Configuration file into static fields: a vanilla copy
 * and a modded copy each of chance, duration, count, range and level. The accessors then return
 * one copy or the other, chosen by a boolean. init must run before any value is read, because
 * until then every field is 0 and isEnabled returns false for both kinds. The file is saved only
 * when hasChanged reports a change, so an unchanged file is not rewritten.
 */
package io.github.galbevex.noddedlogs.util;

import java.io.File;

import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.config.Configuration;

public class Config {

	private static Configuration config;
	private static int nodChanceVanilla, nodChanceModded;
	private static int nodDurationVanilla, nodDurationModded;
	private static int nodCountVanilla, nodCountModded;
	private static int nodRangeVanilla, nodRangeModded;
	private static int nodLevelVanilla, nodLevelModded;

	public static void init(File file) {
		config = new Configuration(file);

		// Every setting has a minimum of 0, so setting any of the five to 0 is the way to switch
		// that kind off through isEnabled.
		nodChanceVanilla = getInt("nodChanceVanilla", 20, 0, 100);
		nodDurationVanilla = getInt("nodDurationVanilla", 100, 0, 1200);
		nodCountVanilla = getInt("nodCountVanilla", 3, 0, 10);
		nodRangeVanilla = getInt("nodRangeVanilla", 60, 0, 90);
		nodLevelVanilla = getInt("nodLevelVanilla", 1, 0, 10);

		nodChanceModded = getInt("nodChanceModded", 20, 0, 100);
		nodDurationModded = getInt("nodDurationModded", 100, 0, 1200);
		nodCountModded = getInt("nodCountModded", 3, 0, 10);
		nodRangeModded = getInt("nodRangeModded", 60, 0, 90);
		nodLevelModded = getInt("nodLevelModded", 1, 0, 10);

		if (config.hasChanged()) {
			config.save();
		}
	}

	/**
	 * Read an integer from configuration, trimmed to the minimum and maximum.
	 * Loads the comment and name from the language file, using the given name
	 * to create a key.
	 */
	private static int getInt(String name, int defVal, int min, int max) {
		// Keys take the form config.noddedlogs:<name>. followed by comment or name, for example
		// config.noddedlogs:nodChanceVanilla.comment.
		String langKey = "config.noddedlogs:" + name + '.';
		int ret = config.getInt(name, "general", defVal, min, max, I18n.func_135052_a(langKey.concat("comment")),
				langKey.concat("name"));
		// Clamps again after Configuration.getInt, so a file value of 150 for nodChanceVanilla
		// comes back as 100 and -5 comes back as 0.
		return Math.max(min, Math.min(max, ret));
	}

	public static int nodChance(boolean vanilla) {
		return vanilla ? nodChanceVanilla : nodChanceModded;
	}

	public static int nodDuration(boolean vanilla) {
		return vanilla ? nodDurationVanilla : nodDurationModded;
	}

	public static int nodCount(boolean vanilla) {
		return vanilla ? nodCountVanilla : nodCountModded;
	}

	public static int nodRange(boolean vanilla) {
		return vanilla ? nodRangeVanilla : nodRangeModded;
	}

	public static int nodLevel(boolean vanilla) {
		return vanilla ? nodLevelVanilla : nodLevelModded;
	}

	/**
	 * Checks that all the configuration parameters are more than 0.
	 */
	public static boolean isEnabled(boolean vanilla) {
		// Stops at the first zero setting. A nodChance of 0 must fail here, because Events passes
		// that value to nextInt only after this check.
		return nodChance(vanilla) > 0 && nodDuration(vanilla) > 0 && nodCount(vanilla) > 0 && nodRange(vanilla) > 0 && nodLevel(vanilla) > 0;
	}
}
