// Stand-in for Minecraft 1.7.10: the client settings, here the key bindings.
package net.minecraft.client.settings;

public class GameSettings {
	public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
	/** keyBindings: the bindings listed in the controls screen; ClientRegistry adds mod keys. */
	public KeyBinding[] field_74324_K = {field_74314_A};
}
