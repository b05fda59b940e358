// Stand-in for Minecraft 1.7.10: base of entity models: texture size and parts.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelBase {
	public List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>();
	public int field_78090_t = 64;
	public int field_78089_u = 32;
}
