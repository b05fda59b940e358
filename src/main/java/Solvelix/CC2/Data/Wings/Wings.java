package Solvelix.CC2.Data.Wings;

/**
 * Registry like Tool: one slot per meta id, 4000 in all, ids 0 to 3999. Registering an id again
 * replaces the earlier entry.
 */
public class Wings {
	protected static Wings[] wings = new Wings[4000];
	protected final String NAME;
	
	public static Wings newWings(int id, String name) {
		return wings[id] = new Wings(name);
	}
	
	public Wings(String name) {
		this.NAME = name;
	}
	
	public String getName() {
		return NAME;
	}
	
	public static boolean getExist(int id) {
		return wings[id] != null;
	}
	
	public static Wings getWings(int id) {
		return wings[id];
	}
	
	public static int getWingsLength() {
		return wings.length;
	}
}
