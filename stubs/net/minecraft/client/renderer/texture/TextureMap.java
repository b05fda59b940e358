// Stand-in for Minecraft 1.7.10: a texture map (blocks 0 or items 1) keeping the icons registered on it.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister {
	private final int field_94255_a;
	private final String field_94254_c;
	/** mapRegisteredSprites, by icon name */
	public final Map<String, TextureAtlasSprite> field_110574_e = new TreeMap<String, TextureAtlasSprite>();

	public TextureMap(int textureType, String basePath) {
		field_94255_a = textureType;
		field_94254_c = basePath;
	}

	/** registerIcons: every block (block map) and every item of this map's sprite number registers. */
	public void func_110573_f() {
		field_110574_e.clear();
		if (field_94255_a == 0) {
			for (Object o : Block.field_149771_c) {
				Block block = (Block) o;
				if (block.func_149688_o() != Material.field_151579_a) block.func_149651_a(this);
			}
		}
		for (Object o : Item.field_150901_e) {
			Item item = (Item) o;
			if (item.func_94901_k() == field_94255_a) item.func_94581_a(this);
		}
	}

	@Override
	public IIcon func_94245_a(String name) {
		TextureAtlasSprite sprite = field_110574_e.get(name);
		if (sprite == null) {
			sprite = new TextureAtlasSprite(name);
			field_110574_e.put(name, sprite);
		}
		return sprite;
	}

	/** Stand-in: the icons of this (lowercase) domain with no PNG at assets/domain/basePath/path.png on the classpath. */
	public List<String> missing(String domain) {
		List<String> out = new ArrayList<String>();
		for (String name : field_110574_e.keySet()) {
			int i = name.indexOf(':');
			String d = i > 1 ? name.substring(0, i).toLowerCase() : "minecraft";
			if (d.equals(domain) && TextureMap.class.getClassLoader().getResource("assets/" + d + "/" + field_94254_c + "/" + name.substring(i + 1) + ".png") == null) out.add(name);
		}
		return out;
	}
}
