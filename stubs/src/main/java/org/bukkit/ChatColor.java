// Stand-in for Bukkit's API (not served by any registry here): only the members this plug-in calls.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), DARK_GRAY('8'), DARK_GREEN('2'), DARK_PURPLE('5'), DARK_RED('4'), GREEN('a'), LIGHT_PURPLE('d'), RED('c'), WHITE('f'),
	YELLOW('e');

	public static final char COLOR_CHAR = '\u00A7';
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "" + COLOR_CHAR + code;
	}

	public static String stripColor(String input) {
		return input.replaceAll(COLOR_CHAR + "[0-9a-fk-or]", "");
	}
}
