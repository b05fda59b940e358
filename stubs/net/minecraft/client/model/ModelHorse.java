// Stand-in for Minecraft 1.7.10: the horse model (its parts left out).
package net.minecraft.client.model;

public class ModelHorse extends ModelBase {
	public ModelHorse() {
		field_78090_t = 128;
		field_78089_u = 128;
	}
}
