package Solvelix.CC2.Main;

public class ItemBlockMain {
	
	public static void init() {
		// Every block registers its own item form in its constructor (BlockWrenchDrop with
		// ItemBlockWrenchDrop), so nothing is left to register here.
	}

}
