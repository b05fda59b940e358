// Stand-in for Minecraft 1.7.10: a model part taking its texture size from the model; boxes and drawing are shells.
package net.minecraft.client.model;

public class ModelRenderer {
	public float field_78801_a;
	public float field_78799_b;
	/** rotationPointZ */
	public float field_78798_e;
	/** rotateAngleY */
	public float field_78796_g;

	public ModelRenderer(ModelBase model) {
		model.field_78092_r.add(this);
		field_78801_a = model.field_78090_t;
		field_78799_b = model.field_78089_u;
	}

	/** The texture offset only places the boxes on the texture, which is not drawn here. */
	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
		this(model);
	}

	/** addBox */
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {}

	/** render */
	public void func_78785_a(float scale) {}
}
