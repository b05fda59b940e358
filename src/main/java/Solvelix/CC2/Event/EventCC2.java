/*
 * Forge event handlers for the mod, with the serverTasks queue as the only state shared between
 * two of them. Key presses are read on the client thread and queued as tasks, and the server tick
 * handler drains the queue on the server thread. A death may produce a soul item, which is either
 * stored in a linked chaos spawner core's altar slot or dropped in the world. Arrow hits can heal
 * the shooter, each player tick refreshes extra-inventory stats, and chat starting with cc2.ver
 * gets a version reply.
 */
package Solvelix.CC2.Event;

import Solvelix.CC2.Entity.EntityArrowCC2;
import Solvelix.CC2.EntityTile.ChaosSpawner.TileEntityChaosSpawnerCore;
import Solvelix.CC2.Event.Key.Mount;
import Solvelix.CC2.Event.Key.SpecialInventory;
import Solvelix.CC2.Event.Key.Sprinting;
import Solvelix.CC2.Handler.DimensionHelper;
import Solvelix.CC2.Inventory.InventoryPlayerExtra;
import Solvelix.CC2.Item.ItemSoul;
import Solvelix.CC2.Lib.Key;
import Solvelix.CC2.Lib.KeyBindings;
import Solvelix.CC2.Lib.Reference;
import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EventCC2 {

	/**
	 * Created by the first death event that passes the side check, then reused for every later
	 * roll.
	 */
	public Random rand;

	/** Key actions waiting for the server's tick. */
	private final Queue<Runnable> serverTasks = new ConcurrentLinkedQueue<Runnable>();

	/**
	 * Returns at most one key per input event; the special-inventory binding is checked first, so
	 * INVENT wins when both report a press.
	 */
	private static Key getPressedKeybinding() {
		if (KeyBindings.specialInventory.func_151468_f()) {
			return Key.INVENT;
		}
		if (KeyBindings.mount.func_151468_f()) {
			return Key.MOUNT;
		}
		return Key.UNKNOWN;
	}

	@SubscribeEvent
	public void handleKeyInputEvent(InputEvent.KeyInputEvent event) {
		// Nothing is queued unless the static server getter returns a server.
		if (MinecraftServer.func_71276_C() != null) {
			Minecraft mc = Minecraft.func_71410_x();
			MinecraftServer mcs = MinecraftServer.func_71276_C();
			EntityPlayer epc = mc.field_71439_g;
			// The key and jump state are captured as values here, so the queued task acts on what
			// was pressed at this event, not at the later tick.
			Key key = getPressedKeybinding();
			boolean jump = mc.field_71474_y.field_74314_A.func_151468_f();

			// The keys are read on the client's thread; what they do to the server's world and
			// player is done on the server's thread, at its next tick.
			serverTasks.add(() -> {
				// The world is looked up again when the task runs; if no server world holds a
				// player with the client player's name, the task does nothing.
				WorldServer ws = DimensionHelper.getCurrentWorldServer();
				if (ws != null) {
					// Each action gets the server-side player found by display name in that world,
					// and several can fire in one task, e.g. INVENT together with jump.
					if (key == Key.INVENT) SpecialInventory.init(mc, mc.field_71441_e, mc.field_71439_g, mcs, ws, ws.func_72924_a(epc.getDisplayName()));
					if (key == Key.MOUNT) Mount.init(mc, mc.field_71441_e, mc.field_71439_g, mcs, ws, ws.func_72924_a(epc.getDisplayName()));
					if (jump) Sprinting.init(mc, mc.field_71441_e, mc.field_71439_g, mcs, ws, ws.func_72924_a(epc.getDisplayName()));
				}
			});
		}
	}

	@SubscribeEvent
	public void handleServerTickEvent(TickEvent.ServerTickEvent event) {
		// Polls until the queue is empty, so every task queued before or during the drain runs
		// now, in the order it was added.
		for (Runnable task; (task = serverTasks.poll()) != null; ) task.run();
	}

	@SubscribeEvent
	public void handleLivingDeathEvent(LivingDeathEvent event) {
		// Runs only when the dying entity's world has field_72995_K false; otherwise no soul is
		// produced.
		if (!event.entityLiving.field_70170_p.field_72995_K) {
			if (rand == null) {
				rand = new Random();
			}

			// Stays true unless the chaos spawner branch handles the death; it decides whether the
			// ordinary drop roll below happens.
			boolean worldDrop = true;

			// Applies only to entities tagged ChaosSpawnerDrop whose stored ChaosSpawnerX/Y/Z
			// position still holds a ChaosSpawnerCore block, which is what lets the tile entity be
			// cast below.
			if(event.entityLiving.getEntityData().func_74764_b("ChaosSpawnerDrop") && event.entity.field_70170_p.func_147439_a(event.entity.getEntityData().func_74762_e("ChaosSpawnerX"), event.entity.getEntityData().func_74762_e("ChaosSpawnerY"), event.entity.getEntityData().func_74762_e("ChaosSpawnerZ"))==BlockMain.ChaosSpawnerCore){
				TileEntityChaosSpawnerCore tile = (TileEntityChaosSpawnerCore) event.entity.field_70170_p.func_147438_o(event.entity.getEntityData().func_74762_e("ChaosSpawnerX"), event.entity.getEntityData().func_74762_e("ChaosSpawnerY"), event.entity.getEntityData().func_74762_e("ChaosSpawnerZ"));
				// nextInt(5) yields 0 to 4, so a ChaosSpawnerWand value of 2 passes on 0, 1 or 2,
				// a 3 in 5 chance; 4 or more always passes. A failed roll sets worldDrop false, so
				// no soul is made at all.
				if(rand.nextInt(5) <= event.entity.getEntityData().func_74762_e("ChaosSpawnerWand")){
					if(tile.SlotAltar[1]!=null){
						// A slot holding another item or soul type leaves worldDrop true, so the soul
						// drops in the world instead. A matching stack grows with no size cap
						// here.
						if(tile.SlotAltar[1].func_77973_b()==ItemMain.Soul && tile.SlotAltar[1].func_77960_j() == ItemSoul.getSoulMeta((int)event.entityLiving.func_110138_aP())){
							tile.SlotAltar[1].field_77994_a+=1;
							worldDrop=false;
						}
					} else {
						// An empty altar slot gets a one-soul stack whose metadata comes from
						// ItemSoul.getSoulMeta of the entity's func_110138_aP value cut to int.
						tile.SlotAltar[1]=new ItemStack(ItemMain.Soul,1,ItemSoul.getSoulMeta((int)event.entityLiving.func_110138_aP()));
						worldDrop=false;
					}
				}else {worldDrop=false;}
			}
			if(worldDrop){
				// nextInt(4) == 1 gives a 1 in 4 chance of a world drop.
				if(rand.nextInt(4) == 1 ) {
					ItemStack is = new ItemStack(ItemMain.Soul, 1, ItemSoul.getSoulMeta((int) event.entityLiving.func_110138_aP()));

					// Each offset lies between 0.1 and 0.9, so the item spawns inside a one-block
					// cube starting at the entity's coordinates.
					float rx = rand.nextFloat() * 0.8F + 0.1F;
					float ry = rand.nextFloat() * 0.8F + 0.1F;
					float rz = rand.nextFloat() * 0.8F + 0.1F;

					EntityItem entityItem = new EntityItem(event.entityLiving.field_70170_p, event.entity.field_70165_t + rx, event.entity.field_70163_u + ry, event.entity.field_70161_v + rz, is.func_77946_l());

					event.entityLiving.field_70170_p.func_72838_d(entityItem);
				}
			}
		}
	}

	@SubscribeEvent
	public void handleLivingHurtEvent(LivingHurtEvent event) {
		// An upgrade bow's arrow heals its shooter by its life-steal percentage of the damage.
		if (event.source.func_76364_f() instanceof EntityArrowCC2) {
			EntityArrowCC2 arrow = (EntityArrowCC2) event.source.func_76364_f();
			// Only a living shooter is healed. For example, 10 damage with a lifesteal of 25 heals
			// 10 * 25 / 100 = 2.5, which is float arithmetic because the amount is a float.
			if (arrow.field_70250_c instanceof EntityLivingBase) {
				((EntityLivingBase) arrow.field_70250_c).func_70691_i(event.ammount * arrow.getLifesteal() / 100);
			}
		}
	}

	@SubscribeEvent
	public void handlePlayerTickEvent(TickEvent.PlayerTickEvent event) {
		// A new InventoryPlayerExtra wraps the player on every player tick event, and its stats
		// are updated each time.
		InventoryPlayerExtra inv = new InventoryPlayerExtra(event.player);
		inv.updateStats();
	}

	@SubscribeEvent
	public void handleCommandEvent(ServerChatEvent event) {
		// Only messages beginning with cc2.ver produce a reply to the sending player, and this
		// handler does not cancel the chat event.
		if (event.message.startsWith("cc2")) {
			if (event.message.startsWith("cc2.ver")) {
				event.player.func_145747_a(new ChatComponentText("The current >ChaosCraft< version is: " + Reference.VERSION));
			}
		}
	}
}
