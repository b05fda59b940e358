/*
 * Runs a modular sword whose stats come from an Effect read out of the stack's "Effect" NBT
 * compound, which is parsed again on every hit or break. On a hit it deals the effect's damage to
 * the target and heals the attacker by the effect's life-steal percentage of the health the hit
 * actually removed. Right-click starts the blocking use action. When an Effect is present,
 * breaking a block is handled entirely here: with silk touch active the block drops itself,
 * otherwise it drops normally with the effect's fortune. Without the tag the sword deals zero
 * damage and leaves breaking to the caller.
 */
package Solvelix.CC2.Data.Tool;

import Solvelix.CC2.Data.Module.Effect;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;

public class ToolSword implements ITool {
    public static ToolSword instance() {
        return new ToolSword();
    }

    @Override
    public int getHarvestLevel(ItemStack is, String toolClass) {
        // The harvest level is 0 for every tool class and every stack.
        return 0;
    }

    @Override
    public float getDigSpeed(ItemStack is, Block block, int meta) {
        // The dig speed is the same for every block and metadata.
        return 1.0F;
    }

    @Override
    public boolean canHarvestBlock(Block block, ItemStack is) {
        // Exactly one block counts as harvestable by this tool.
        return block == Blocks.field_150321_G;
    }

    @Override
    public boolean hitEntity(ItemStack is, EntityLivingBase t, EntityLivingBase p) {
        // Both values stay 0 when the stack has no "Effect" tag, so the hit then deals zero damage
        // and heals nothing.
        float dmg = 0;
        int ls = 0;
        NBTTagCompound data = is.field_77990_d;
        if (data != null && data.func_74781_a("Effect") != null) {
            NBTTagCompound nbt = (NBTTagCompound) data.func_74781_a("Effect");
            Effect ef = Effect.loadEffectFromNBT(nbt);
            dmg = ef.getDamage();
            ls = ef.getLifeSteal();
        }
        // The attacker must be an EntityPlayer; any other attacker makes this cast throw
        // ClassCastException.
        EntityPlayer ep = (EntityPlayer) p;
        float fd = t.func_110143_aJ();
        t.func_70097_a(DamageSource.func_76365_a(ep), dmg);
        float sd = t.func_110143_aJ();
        float d = 0F;
        // d is the health the hit really removed. Overkill is capped at the pre-hit value: with fd
        // = 6 and 10 damage, sd = -4 and d = 6, so 50% life steal heals 3, not 5.
        if (sd <= 0) {
            d = fd;
        } else {
            d = fd - sd;
        }
        // The attacker heals ls percent of the damage dealt. A life steal of zero skips healing.
        if (ls != 0) {
            p.func_70691_i(d * ls / 100.0F);
        }
        return true;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack is, World world, EntityPlayer player) {
        // The use duration is taken from a fixed vanilla item rather than from this stack's own
        // item.
        player.func_71008_a(is, Items.field_151048_u.func_77626_a(is));
        return is;
    }

    @Override
    public boolean onItemUse(ItemStack is, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    @Override
    public EnumAction getItemUseAction(ItemStack is) {
        return EnumAction.block;
    }

    @Override
    public boolean onBlockStartBreak(ItemStack is, int x, int y, int z, EntityPlayer p) {
        // fortune stays 0 unless an Effect is present. Without the tag the method returns false
        // and does nothing to the world.
        int fortune = 0;
        NBTTagCompound data = is.field_77990_d;
        if (data != null && data.func_74781_a("Effect") != null) {
            NBTTagCompound nbt = (NBTTagCompound) data.func_74781_a("Effect");
            Effect ef = Effect.loadEffectFromNBT(nbt);
            fortune = ef.getFortune();
            World w = p.field_70170_p;
            Block b = w.func_147439_a(x, y, z);
            int m = w.func_72805_g(x, y, z);
            // Blocks of this material are left alone, and false hands the break back to the
            // caller.
            if (b.func_149688_o() == Material.field_151579_a) {
                return false;
            } else {
                boolean sneaksilk = false;
                // With the sneak variant, silk touch applies only while the player is sneaking.
                // The plain silk-touch flag applies regardless of sneaking.
                if (ef.getSneakSilkTouch()) {
                    sneaksilk = p.func_70093_af();
                }
                if (b.canSilkHarvest(w, p, x, y, z, m) && (sneaksilk || ef.getSilkTouch())) {
                    ArrayList<ItemStack> items = new ArrayList<ItemStack>();
                    int j = 0;
                    Item item = Item.func_150898_a(b);
                    // Metadata is carried into the drop only when the item passes this check;
                    // otherwise the drop uses damage 0.
                    if (item != null && item.func_77614_k()) {
                        j = w.func_72805_g(x, y, z);
                    }
                    ItemStack itemstack = new ItemStack(item, 1, j);
                    if (item != null) {
                        items.add(itemstack);
                    }
                    // The Forge harvest event is fired with fortune 0 and the silk-touch flag
                    // true, so listeners can change or clear the items list before anything
                    // spawns.
                    ForgeEventFactory.fireBlockHarvesting(items, w, b, x, y, z, m, 0, 1.0f, true, p);
                    for (ItemStack is2 : items) {
                        // Drops spawn only on the server and only when the "doTileDrops" game rule
                        // is on, but the block is removed on both sides either way.
                        if (!w.field_72995_K && w.func_82736_K().func_82766_b("doTileDrops")) {
                            float f = 0.7F;
                            // Each offset is rand * 0.7 + 0.15, which keeps the item between 0.15
                            // and 0.85 inside the block.
                            double d0 = w.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
                            double d1 = w.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
                            double d2 = w.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
                            EntityItem entityitem = new EntityItem(w, x + d0, y + d1, z + d2, is2);
                            // Sets a short pickup delay of 10 on each dropped item.
                            entityitem.field_145804_b = 10;
                            w.func_72838_d(entityitem);
                        }
                    }
                    w.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
                } else {
                    int l = w.func_72805_g(x, y, z);
                    // block break particles and sound
                    w.func_72889_a(p, 2001, x, y, z, Block.func_149682_b(b) + (l << 12));
                    // Drops, using the effect's fortune, happen only when Forge agrees this tool
                    // can harvest the block. The block is removed either way.
                    if (ForgeHooks.canToolHarvestBlock(b, m, is)) {
                        b.func_149697_b(w, x, y, z, l, fortune);
                    }
                    w.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);

                }
                // true tells the caller the break is fully handled, so the default breaking logic
                // does not run again.
                return true;
            }
        }
        return false;
    }

}
