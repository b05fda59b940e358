// Stand-in for Minecraft 1.7.10: block materials (solidity, opacity, whether a tool is needed).
package net.minecraft.block.material;

/**
 * Gives each material only solidity, opacity, replaceability and tool flags, whereas vanilla
 * materials also carry map colour, flammability and push mobility, and include liquids and fire,
 * which this stub lacks.
 */
public class Material {
	public static final Material field_151579_a = new Material(false).setReplaceable(); // air
	public static final Material field_151577_b = new Material(true); // grass
	public static final Material field_151578_c = new Material(true); // ground
	public static final Material field_151575_d = new Material(true); // wood
	public static final Material field_151576_e = new Material(true).setRequiresTool(); // rock
	public static final Material field_151573_f = new Material(true).setRequiresTool(); // iron
	public static final Material field_151574_g = new Material(true).setRequiresTool(); // anvil
	public static final Material field_151584_j = new Material(true).setTranslucent(); // leaves
	public static final Material field_151585_k = new Material(false); // plants
	public static final Material field_151582_l = new Material(false).setReplaceable(); // vine
	public static final Material field_151580_n = new Material(true); // cloth
	public static final Material field_151595_p = new Material(true); // sand
	public static final Material field_151594_q = new Material(false); // circuits
	public static final Material field_151592_s = new Material(true).setTranslucent(); // glass
	public static final Material field_151591_t = new Material(true); // redstoneLight
	public static final Material field_151597_y = new Material(false).setReplaceable().setTranslucent().setRequiresTool(); // snow
	public static final Material field_151596_z = new Material(true).setRequiresTool(); // craftedSnow
	public static final Material field_151571_B = new Material(true); // clay
	public static final Material field_151569_G = new Material(false).setRequiresTool(); // web

	private final boolean solid;
	private boolean requiresNoTool = true;
	private boolean replaceable;
	private boolean isTranslucent;

	private Material(boolean solid) { this.solid = solid; }

	private Material setRequiresTool() {
		this.requiresNoTool = false;
		return this;
	}

	private Material setReplaceable() {
		this.replaceable = true;
		return this;
	}

	private Material setTranslucent() {
		this.isTranslucent = true;
		return this;
	}

	public boolean func_76222_j() { return this.replaceable; }
	public boolean func_76218_k() { return !this.isTranslucent && this.solid; }
	public boolean func_76229_l() { return this.requiresNoTool; }
}
