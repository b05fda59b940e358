// Stand-in for Forge: a configuration file in Forge's text format (categories of typed entries).
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

	public Configuration(File file) {
		this.file = file;
		load();
	}

	/** Reads the file if it exists; entries read here win over the defaults given to get. */
	public void load() {
		// A missing file stays missing here; Forge creates it during load.
		if (!file.exists()) return;
		try {
			Map<String, Property> cat = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) continue;
				if (line.endsWith("{")) {
					cat = category(unquote(line.substring(0, line.length() - 1).trim()));
				} else if (line.equals("}")) {
					cat = null;
				} else if (cat != null && line.length() > 2 && line.charAt(1) == ':') {
					String rest = line.substring(2);
					int eq = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('=');
					String name = unquote(rest.substring(0, eq).trim());
					cat.put(name, new Property(name, rest.substring(rest.indexOf('=', eq) + 1), Property.Type.tryParse(line.charAt(0))));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static String unquote(String s) {
		return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
	}

	private static String quote(String s) {
		return s.matches("[\\p{L}\\p{N}._-]+") ? s : "\"" + s + "\"";
	}

	private Map<String, Property> category(String name) {
		Map<String, Property> cat = categories.get(name);
		if (cat == null) {
			cat = new TreeMap<String, Property>();
			categories.put(name, cat);
		}
		return cat;
	}

	/**
	 * The comment is ignored here, unlike Forge, which stores it and writes it above the entry on
	 * save.
	 */
	public Property get(String category, String key, String defaultValue, String comment, Property.Type type) {
		Map<String, Property> cat = category(category.toLowerCase(Locale.ENGLISH));
		Property prop = cat.get(key);
		if (prop == null) {
			prop = new Property(key, defaultValue, type);
			cat.put(key, prop);
		}
		return prop;
	}

	public Property get(String category, String key, String defaultValue) {
		return get(category, key, defaultValue, null, Property.Type.STRING);
	}

	public Property get(String category, String key, int defaultValue) {
		Property prop = get(category, key, Integer.toString(defaultValue), null, Property.Type.INTEGER);
		if (!prop.isIntValue()) prop.set(Integer.toString(defaultValue));
		return prop;
	}

	public Property get(String category, String key, boolean defaultValue) {
		Property prop = get(category, key, Boolean.toString(defaultValue), null, Property.Type.BOOLEAN);
		if (!prop.isBooleanValue()) prop.set(Boolean.toString(defaultValue));
		return prop;
	}

	public void save() {
		StringBuilder out = new StringBuilder("# Configuration file\n\n");
		for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
			out.append(quote(cat.getKey())).append(" {\n");
			for (Property prop : cat.getValue().values()) {
				out.append("    ").append(prop.getType().getID()).append(':').append(quote(prop.getName())).append('=').append(prop.getString()).append('\n');
			}
			out.append("}\n\n\n");
		}
		try {
			if (file.getParentFile() != null) file.getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
