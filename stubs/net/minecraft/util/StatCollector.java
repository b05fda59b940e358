// Stand-in for Minecraft 1.7.10: translations, read from .lang text (key=value lines).
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StatCollector {
	private static final Map<String, String> translations = new HashMap<String, String>();

	/** Stand-in: loads one .lang file into the translation table. */
	public static void load(InputStream in) throws IOException {
		BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String s; (s = r.readLine()) != null; ) {
			int i = s.indexOf('=');
			if (!s.isEmpty() && s.charAt(0) != '#' && i > 0) translations.put(s.substring(0, i), s.substring(i + 1));
		}
	}

	public static String func_74838_a(String key) {
		String s = translations.get(key);
		return s == null ? key : s;
	}

}
