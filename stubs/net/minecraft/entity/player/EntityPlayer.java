// Stand-in for Minecraft 1.7.10: a player (concrete here; named; inventory, food, capabilities, item use, chat kept in a list).
package net.minecraft.entity.player;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;
	protected FoodStats field_71100_bB = new FoodStats();
	private ItemStack field_71074_e;
	private int field_71072_f;
	private final String name;
	/** Stand-in: the chat messages this player received. */
	public final List<IChatComponent> chat = new ArrayList<IChatComponent>();

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		// Every player gets the offline-mode UUID from its name, unlike the game, where the UUID
		// comes from the GameProfile, which online servers fill with the account UUID.
		field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String func_70005_c_() {
		return name;
	}

	/**
	 * The plain name is returned, while Forge's version posts PlayerEvent.NameFormat so that
	 * handlers can change it.
	 */
	public String getDisplayName() {
		return name;
	}

	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
	}

	/** onUpdate: player tick events around it; an item in use counts down and finishes on the server. */
	public void func_70071_h_() {
		FMLCommonHandler.instance().onPlayerPreTick(this);
		if (field_71074_e != null) {
			if (field_71071_by.func_70448_g() != field_71074_e) field_71074_e = null;
			else if (--field_71072_f <= 0 && !field_70170_p.field_72995_K) func_71036_o();
		}
		super.func_70071_h_();
		FMLCommonHandler.instance().onPlayerPostTick(this);
	}

	public void func_71008_a(ItemStack stack, int duration) {
		if (stack != field_71074_e) {
			field_71074_e = stack;
			field_71072_f = duration;
		}
	}

	/** onItemUseFinish: the stack's onFoodEaten result goes back into the held slot. */
	protected void func_71036_o() {
		int size = field_71074_e.field_77994_a;
		ItemStack result = field_71074_e.func_77950_b(field_70170_p, this);
		if (result != field_71074_e || result != null && result.field_77994_a != size)
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result != null && result.field_77994_a == 0 ? null : result;
		field_71074_e = null;
	}

	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	public EntityItem func_71019_a(ItemStack stack, boolean randomly) {
		if (stack == null || stack.field_77994_a == 0) return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u - 0.3D + func_70047_e(), field_70161_v, stack);
		item.field_145804_b = 40;
		field_70170_p.func_72838_d(item);
		return item;
	}

	/**
	 * The stack is ignored, while the game also allows the edit when allowEdit is false but the
	 * stack can edit blocks.
	 */
	public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) {
		return field_71075_bZ.field_75099_e;
	}

	public void func_145747_a(IChatComponent message) {
		chat.add(message);
	}

	public ItemStack func_70694_bm() {
		return field_71071_by.func_70448_g();
	}

	public ItemStack func_71045_bC() {
		return field_71071_by.func_70448_g();
	}

	/** attackTargetEntityWithCurrentItem: bare-hand damage 1, then the held stack's hitEntity. */
	public void func_71059_n(Entity target) {
		if (!target.func_70097_a(DamageSource.func_76365_a(this), 1.0F)) return;
		ItemStack stack = func_71045_bC();
		if (stack != null && target instanceof EntityLivingBase) {
			stack.func_77961_a((EntityLivingBase) target, this);
			if (stack.field_77994_a <= 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
		}
	}

	public boolean func_146099_a(Block block) {
		return field_71071_by.func_146025_b(block);
	}
}
