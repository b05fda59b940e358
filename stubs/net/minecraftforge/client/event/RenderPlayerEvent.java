// Stand-in for Forge: events posted around drawing a player.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class RenderPlayerEvent extends PlayerEvent {
	public final RenderPlayer renderer;
	public final float partialRenderTick;

	public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
		super(player);
		this.renderer = renderer;
		this.partialRenderTick = partialRenderTick;
	}

	public static abstract class Specials extends RenderPlayerEvent {
		public Specials(EntityPlayer player, RenderPlayer renderer, float partialTicks) {
			super(player, renderer, partialTicks);
		}

		/** Posted after the player's armour, cape and held item are drawn. */
		public static class Post extends Specials {
			public Post(EntityPlayer player, RenderPlayer renderer, float partialTicks) {
				super(player, renderer, partialTicks);
			}
		}
	}
}
