/*
 * JUnit tests of config loading. The first runs a full mod load over a prepared config and checks
 * that a module id set in the file survives while every category's defaults are written back. The
 * second calls cfgHandler.init directly on an out-of-range id and expects loading to fail with the
 * index error as its cause.
 */
package Solvelix.CC2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import Solvelix.CC2.Data.Module.Module;
import Solvelix.CC2.cfg.cfgHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.standin.Launcher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class ConfigTest {

	@Test
	public void loadingWritesTheConfigAndKeepsAnIdSetInIt() throws Exception {
		File dir = Files.createTempDirectory("cc2").toFile();
		File cfg = new File(dir, "Solvelix" + File.separator + "CC2.cfg");
		cfg.getParentFile().mkdirs();
		// SpeedModule is preset to 42 so the test can see a saved value win over the default id.
		Files.write(cfg.toPath(), "module {\n    I:SpeedModule=42\n}\n".getBytes(StandardCharsets.UTF_8));

		Launcher.load(Side.SERVER, dir, "Solvelix.CC2.CC2");

		String text = new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8);
		// Each category header and one default entry from each category must be in the file after
		// loading, which shows it was written back and not only read.
		for (String entry : new String[] {"module {", "template {", "tool {", "wings {", "generate {", "keybindings {",
				"I:SpeedModule=42", "I:ExpandersTemplate=15", "I:UpgradePickaxe=0", "I:HellWings=0", "B:\"Onyx Ore Gen\"=true", "I:SpecialInventory=19"}) {
			assertTrue(entry, text.contains(entry));
		}
		// The module table must reflect the saved id in both directions: id 42 gives SpeedModule,
		// and SpeedModule gives meta 42.
		assertEquals("SpeedModule", Module.getModule(42).getName());
		assertEquals(42, Module.getModuleFromName("SpeedModule").getMeta());
	}

	@Test
	public void anIdOutOfRangeInTheConfigStopsLoadingWithItsCause() throws Exception {
		File cfg = new File(Files.createTempDirectory("cc2").toFile(), "CC2.cfg");
		Files.write(cfg.toPath(), "module {\n    I:SpeedModule=4000\n}\n".getBytes(StandardCharsets.UTF_8));
		try {
			cfgHandler.init(cfg);
			fail("loaded");
		} catch (RuntimeException e) {
			// The id 4000 is past the end of the module table, so the load throws a
			// RuntimeException whose cause is ArrayIndexOutOfBoundsException.
			assertTrue(e.getCause() instanceof ArrayIndexOutOfBoundsException);
		}
	}
}
