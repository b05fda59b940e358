/*
 * Checks two event-driven behaviours. say posts a ServerChatEvent for a player on the Forge event
 * bus, and replies are read back from the player's chat list. The second test sets two onyx plates
 * on stone, stands a player on one and a pig on the other, and compares their power output.
 */
package Solvelix.CC2.Event;

import static org.junit.Assert.*;

import Solvelix.CC2.LoadedMod;
import Solvelix.CC2.Main.BlockMain;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

import org.junit.Test;

public class ChatAndPlateTest extends LoadedMod {

	private static void say(EntityPlayer player, String text) {
		// The cast needs player() to return an EntityPlayerMP; the message component mirrors a
		// normal text chat line.
		MinecraftForge.EVENT_BUS.post(new ServerChatEvent((EntityPlayerMP) player, text, new ChatComponentTranslation("chat.type.text", player.func_70005_c_(), text)));
	}

	@Test
	public void cc2VerInChatGetsTheVersionReplyOtherTextNone() {
		EntityPlayer player = player(world(), "chatter", 0, 64, 0);
		// Text that merely contains the command, or another command, gets no reply; only the bare
		// message does.
		say(player, "hello cc2.ver");
		say(player, "cc2.help");
		assertTrue(player.chat.isEmpty());
		say(player, "cc2.ver");
		assertEquals(1, player.chat.size());
		// The single reply must carry the version number.
		assertTrue(player.chat.get(0).func_150260_c().contains("2.19"));
	}

	@Test
	public void onyxPlateIsPoweredByAPlayerNotByAPig() {
		World world = world();
		// x takes only 0 and 3, giving two plates three blocks apart, each on a stone block at y
		// 63.
		for (int x = 0; x < 4; x += 3) {
			world.func_147449_b(x, 63, 0, Blocks.field_150348_b);
			world.func_147449_b(x, 64, 0, BlockMain.OnyxPressureplate);
		}
		// The player stands on the plate at x 0 and the pig on the one at x 3.
		player(world, "walker", 0.5D, 64, 0.5D);
		EntityPig pig = new EntityPig(world);
		pig.func_70107_b(3.5D, 64, 0.5D);
		world.func_72838_d(pig);
		// Five ticks give both plates time to detect what stands on them.
		tick(world, 5);
		// The player's plate outputs 15 on side 1 while the pig's outputs 0.
		assertEquals(15, BlockMain.OnyxPressureplate.func_149709_b(world, 0, 64, 0, 1));
		assertEquals(0, BlockMain.OnyxPressureplate.func_149709_b(world, 3, 64, 0, 1));
	}
}
