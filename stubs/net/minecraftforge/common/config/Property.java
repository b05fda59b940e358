// Stand-in for Forge: one configuration entry, kept as text with its type letter.
package net.minecraftforge.common.config;

/**
 * Only a name, a text value and a type letter are kept, with no default value, comment, list form
 * or changed flag as in Forge's Property, so set here just replaces the text.
 */
public class Property {
	public enum Type {
		STRING, INTEGER, BOOLEAN, DOUBLE;

		public char getID() {
			return name().charAt(0);
		}

		public static Type tryParse(char id) {
			for (Type t : values()) {
				if (t.getID() == id) return t;
			}
			return STRING;
		}
	}

	private final String name;
	private String value;
	private final Type type;

	public Property(String name, String value, Type type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public Type getType() {
		return type;
	}

	public String getString() {
		return value;
	}

	public int getInt() {
		return getInt(-1);
	}

	public int getInt(int _default) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return _default;
		}
	}

	public boolean isIntValue() {
		try {
			Integer.parseInt(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public boolean isBooleanValue() {
		return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value);
	}

	public boolean getBoolean(boolean _default) {
		return isBooleanValue() ? Boolean.parseBoolean(value) : _default;
	}

	public void set(String value) {
		this.value = value;
	}
}
