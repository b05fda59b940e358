/*
 * Covers the extra player inventory: its containers and upgrade slots, key handling, flight from
 * wings, summoning a mount, GUI selection and wing rendering. both installs a client world and
 * client player on the Minecraft singleton and starts a MinecraftServer around a server world,
 * returning a server player of the same name. key fires a binding and posts a KeyInputEvent on the
 * FML bus; press then runs the server's post-tick, and the server applies the key's effect only
 * there. A new InventoryPlayerExtra over a player shows what earlier instances saved for that
 * player.
 */
package Solvelix.CC2.Inventory;

import static org.junit.Assert.*;

import Solvelix.CC2.Entity.mob.EntityMount;
import Solvelix.CC2.Interface.Gui;
import Solvelix.CC2.LoadedMod;
import Solvelix.CC2.Lib.KeyBindings;
import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerCapabilities;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

public class ExtraInventoryTest extends LoadedMod {

	/** A client player and a server player of that name, on a running server. */
	private static EntityPlayer both(String name) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = new WorldClient();
		mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, name);
		WorldServer ws = world();
		// The server object is not kept; later code reaches it through
		// MinecraftServer.func_71276_C().
		new MinecraftServer(ws);
		// The mount test expects the summoned horse at exactly these coordinates.
		return player(ws, name, 10.5, 64, 20.5);
	}

	/** The key as the client's thread reads it. */
	private static void key(KeyBinding key) {
		// Passes the binding's key code so the binding counts as pressed when the input event is
		// handled.
		KeyBinding.func_74507_a(key.func_151463_i());
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
	}

	/** The key, then the server's next tick. */
	private static void press(KeyBinding key) {
		key(key);
		FMLCommonHandler.instance().onPostServerTick();
	}

	/** The coin the ChaosWrench drops for the mob. */
	private static ItemStack coin(EntityPlayer p, EntityLivingBase mob) {
		// Using the wrench on the mob drops its coin, and the coin is taken as the last entity in
		// the world's list.
		ItemMain.ChaosWrench.func_111207_a(new ItemStack(ItemMain.ChaosWrench), p, mob);
		List<?> l = p.field_70170_p.field_72996_f;
		return ((EntityItem) l.get(l.size() - 1)).func_92059_d();
	}

	/** Clicks the held stack into the slot; returns what the slot then holds. */
	private static ItemStack put(Container c, EntityPlayer p, int slot, ItemStack held) {
		p.field_71071_by.func_70437_b(held);
		c.func_75144_a(slot, 0, 0, p);
		// Clearing the held stack stops a refused item from carrying into the next put, so a null
		// result means the slot refused it.
		p.field_71071_by.func_70437_b(null);
		return ((Slot) c.field_75151_b.get(slot)).func_75211_c();
	}

	private static ContainerInventory open(EntityPlayer p) {
		// Each call wraps the player's own inventory and stored extra slots in a new container.
		return new ContainerInventory(p.field_71071_by, new InventoryPlayerExtra(p), p);
	}

	@Test
	public void inventoryKeyOpensGridAndCraftUpgradeTheBigOne() {
		EntityPlayer ps = both("Steve");
		// With no upgrade stored, the first press opens the small container and its four-slot
		// crafting grid.
		press(KeyBindings.specialInventory);
		assertEquals(ContainerInventory.class, ps.field_71070_bA.getClass());
		ContainerInventory small = (ContainerInventory) ps.field_71070_bA;
		assertEquals(4, small.craftMatrix.func_70302_i_());
		// Slot 45 takes the CraftUpgrade, and the second press then opens the big container.
		assertNotNull(put(small, ps, 45, new ItemStack(ItemMain.CraftUpgrade)));

		press(KeyBindings.specialInventory);
		assertEquals(ContainerInventoryBig.class, ps.field_71070_bA.getClass());
		ContainerInventoryBig big = (ContainerInventoryBig) ps.field_71070_bA;
		// Fills grid slots 1 to 9 with ChaosGem except the centre (i == 4, slot 5), a ring that
		// crafts the ChaosSpawnerCore block item.
		for (int i = 0; i < 9; i++) if (i != 4) put(big, ps, 1 + i, new ItemStack(ItemMain.ChaosGem));
		Item core = Item.func_150898_a(BlockMain.ChaosSpawnerCore);
		assertSame(core, big.craftResult.func_70301_a(0).func_77973_b());
		// Taking the result from slot 0 puts it in the player's hand and uses up all eight gems.
		big.func_75144_a(0, 0, 0, ps);
		assertSame(core, ps.field_71071_by.func_70445_o().func_77973_b());
		for (int i = 0; i < 9; i++) assertNull(big.craftMatrix.func_70301_a(i));
	}

	@Test
	public void upgradeSlotsTakeOnlyTheirItemsAndKeepThem() {
		WorldServer w = world();
		EntityPlayer p = player(w, "Alex", 0, 64, 0);
		ContainerInventory c = open(p);
		EntityHorse foal = new EntityHorse(w);
		// The foal gets age -24000; slot 48 refuses its coin as it does the pig's.
		foal.func_70873_a(-24000);
		assertNull(put(c, p, 48, coin(p, new EntityPig(w))));
		assertNull(put(c, p, 48, coin(p, foal)));
		// Each upgrade slot refuses an item that belongs to another: slot 45 refuses wings, and
		// slots 46 and 47 refuse the CraftUpgrade.
		assertNull(put(c, p, 45, new ItemStack(ItemMain.Wings)));
		assertNull(put(c, p, 46, new ItemStack(ItemMain.CraftUpgrade)));
		assertNull(put(c, p, 47, new ItemStack(ItemMain.CraftUpgrade)));
		// Shift-click from the main inventory: a pig coin goes to the hotbar, a horse coin to its slot.
		p.field_71071_by.func_70299_a(9, coin(p, new EntityPig(w)));
		// Shift-click (mode 1) on container slot 9, which holds the stack just set at inventory
		// index 9.
		c.func_75144_a(9, 0, 1, p);
		assertNull(((Slot) c.field_75151_b.get(48)).func_75211_c());
		assertNotNull(p.field_71071_by.func_70301_a(0));
		p.field_71071_by.func_70299_a(9, coin(p, new EntityHorse(w)));
		c.func_75144_a(9, 0, 1, p);
		// The horse coin leaves index 9; the stored slots below show that it went to extra slot 3.
		assertNull(p.field_71071_by.func_70301_a(9));

		assertNotNull(put(c, p, 45, new ItemStack(ItemMain.CraftUpgrade)));
		assertNotNull(put(c, p, 46, new ItemStack(ItemMain.Wings)));
		// A fresh InventoryPlayerExtra reads the saved slots, so extra index = container slot −
		// 45: 45→0, 46→1, 48→3.
		ItemStack[] kept = new InventoryPlayerExtra(p).mainInventoryExtra;
		assertSame(ItemMain.CraftUpgrade, kept[0].func_77973_b());
		assertSame(ItemMain.Wings, kept[1].func_77973_b());
		assertNull(kept[2]);
		assertTrue(kept[3].field_77990_d.func_74767_n("EntityCoin_ISHORSE"));
	}

	@Test
	public void wingsGiveFlightOnPlayerTicks() {
		WorldServer w = world();
		EntityPlayer p = player(w, "Wing", 0, 64, 0);
		PlayerCapabilities caps = p.field_71075_bZ;
		ContainerInventory c = open(p);
		put(c, p, 46, new ItemStack(ItemMain.Wings));
		caps.field_75101_c = false; // as leaving creative mode resets it
		tick(w, 1);
		// One tick with wings in slot 46 sets field_75101_c back to true.
		assertTrue(caps.field_75101_c);

		caps.field_75100_b = true;
		// Taking the wings out makes the next tick clear both field_75101_c and field_75100_b.
		put(c, p, 46, null);
		tick(w, 1);
		assertFalse(caps.field_75101_c);
		assertFalse(caps.field_75100_b);

		// With field_75098_d set, a tick leaves both flags on even without wings.
		caps.field_75098_d = caps.field_75101_c = caps.field_75100_b = true;
		tick(w, 1);
		assertTrue(caps.field_75101_c);
		assertTrue(caps.field_75100_b);
	}

	@Test
	public void mountKeySummonsAndDismissesTheHorseAndJumpKeyJumps() {
		EntityPlayer ps = both("Rider");
		World w = ps.field_70170_p;
		press(KeyBindings.mount);
		// With no coin in extra slot 3, the mount key does nothing and the world holds only the
		// player.
		assertNull(ps.field_70154_o);
		assertEquals(1, w.field_72996_f.size());

		InventoryPlayerExtra inv = new InventoryPlayerExtra(ps);
		ItemStack empty = new ItemStack(ItemMain.EntityCoin);
		// A coin flagged as a horse but holding no horse data also summons nothing.
		empty.field_77990_d = new NBTTagCompound();
		empty.field_77990_d.func_74757_a("EntityCoin_ISHORSE", true);
		inv.func_70299_a(3, empty);
		inv.func_70296_d();
		press(KeyBindings.mount);
		assertNull(ps.field_70154_o);
		assertEquals(1, w.field_72996_f.size());

		// A real horse coin from the wrench goes into slot 3; saving it lets the key handler find
		// it.
		inv.func_70299_a(3, coin(ps, new EntityHorse(w)));
		inv.func_70296_d();
		key(KeyBindings.mount);
		assertNull("the client's thread leaves the server's world alone", ps.field_70154_o);
		FMLCommonHandler.instance().onPostServerTick();
		// After the server tick the player rides a new EntityMount at its own position. The mount
		// is tamed and names the player's UUID as owner.
		EntityMount m = (EntityMount) ps.field_70154_o;
		assertTrue(w.field_72996_f.contains(m));
		assertEquals(10.5, m.field_70165_t, 0);
		assertEquals(64, m.field_70163_u, 0);
		assertEquals(20.5, m.field_70161_v, 0);
		assertTrue(m.func_110248_bS());
		assertEquals(ps.func_110124_au().toString(), m.func_152119_ch());

		KeyBinding jump = Minecraft.func_71410_x().field_71474_y.field_74314_A;
		press(jump);
		// A jump while the mount is off the ground leaves its vertical motion at 0. Once on the
		// ground, a jump sets that motion to func_110215_cj().
		assertEquals(0, m.field_70181_x, 0); // in the air
		m.field_70122_E = true;
		press(jump);
		assertEquals(m.func_110215_cj(), m.field_70181_x, 0);

		// A third mount press kills the mount and leaves the player on foot.
		press(KeyBindings.mount);
		assertTrue(m.field_70128_L);
		assertNull(ps.field_70154_o);
	}

	@Test
	public void aGuestInAnotherWorldAndAClientWithNoServerOpenTheirOwnInventory() throws Exception {
		EntityPlayer host = both("Host");
		WorldServer nether = world();
		// The server's world list now holds the host's world and a second world, so the guest
		// stands in a world other than the host's.
		MinecraftServer.func_71276_C().field_71305_c = new WorldServer[] {(WorldServer) host.field_70170_p, nether};
		EntityPlayer guest = player(nether, "Guest", 0, 64, 0);
		InventoryPlayerExtra inv = new InventoryPlayerExtra(guest);
		inv.func_70299_a(0, new ItemStack(ItemMain.CraftUpgrade));
		inv.func_70296_d();
		// GUI id 2 on the server gives the guest the big container, because the guest's own saved
		// slot 0 holds a CraftUpgrade.
		assertEquals(ContainerInventoryBig.class, new Gui().getServerGuiElement(2, guest, nether, 0, 0, 0).getClass());

		Field server = MinecraftServer.class.getDeclaredField("field_71309_l");
		server.setAccessible(true);
		// With the server field cleared, the client side must pick the GUI without any server
		// world.
		server.set(null, null); // a client joined to a remote server runs none
		Minecraft mc = Minecraft.func_71410_x();
		assertEquals(GuiInventory.class, new Gui().getClientGuiElement(2, mc.field_71439_g, mc.field_71441_e, 0, 0, 0).getClass());
	}

	@Test
	public void hellWingsAreDrawnOnlyOnPlayersWearingThem() {
		WorldServer w = world();
		EntityPlayer winged = player(w, "Hell", 0, 64, 0), plain = player(w, "Plain", 2, 64, 0);
		InventoryPlayerExtra inv = new InventoryPlayerExtra(winged);
		inv.func_70299_a(1, new ItemStack(ItemMain.Wings, 1, 0));
		inv.func_70296_d();
		TextureManager tm = Minecraft.func_71410_x().func_110434_K();
		// Resetting lastBound shows whether rendering binds a texture at all: the plain player
		// binds none, and the player with damage-0 wings in extra slot 1 binds the HellWings
		// texture.
		tm.lastBound = null;
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Post(plain, new RenderPlayer(), 0F));
		assertNull(tm.lastBound);
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Post(winged, new RenderPlayer(), 0F));
		assertEquals(new ResourceLocation("CC2:textures/models/HellWings.png"), tm.lastBound);
	}
}
