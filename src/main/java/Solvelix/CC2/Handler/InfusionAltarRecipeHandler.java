/*
 * Singleton recipe store for an infusion altar with eight (item, metadata) inputs and tiers 0 to
 * 5. addRecipe sorts the inputs into a fixed order and keys a per-tier map by the sorted 16-number
 * list, so slot order never matters. getRecipe sorts its arguments the same way and searches from
 * tier 0 up to the requested tier. A second set of maps, keyed by the output's numeric item ID,
 * stack size and metadata, holds the sorted inputs so that getRecipeFromOutput can rebuild them.
 */
package Solvelix.CC2.Handler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InfusionAltarRecipeHandler {

	/**
	 * The only instance; because the constructor is private, Recipes() is the way to reach it.
	 */
	private static final InfusionAltarRecipeHandler instance = new InfusionAltarRecipeHandler();
	/**
	 * Each tier map's key is ID1, meta1 through ID8, meta8 in sorted order, and its value is the
	 * output stack; a repeated key in the same tier replaces the earlier output.
	 */
	private HashMap <List<Integer>, ItemStack> MapTier0 = new HashMap <List<Integer>, ItemStack> ();
	private HashMap <List<Integer>, ItemStack> MapTier1 = new HashMap <List<Integer>, ItemStack> ();
	private HashMap <List<Integer>, ItemStack> MapTier2 = new HashMap <List<Integer>, ItemStack> ();
	private HashMap <List<Integer>, ItemStack> MapTier3 = new HashMap <List<Integer>, ItemStack> ();
	private HashMap <List<Integer>, ItemStack> MapTier4 = new HashMap <List<Integer>, ItemStack> ();
	private HashMap <List<Integer>, ItemStack> MapTier5 = new HashMap <List<Integer>, ItemStack> ();
	/**
	 * Reverse maps per tier: the key is the output's [numeric item ID, stack size, metadata] and
	 * the value is the sorted input list; two recipes with equal outputs in one tier keep only the
	 * later one.
	 */
	private HashMap <List<Integer>, List<Integer>> MapNEITier0 = new HashMap <List<Integer>, List<Integer>> ();
	private HashMap <List<Integer>, List<Integer>> MapNEITier1 = new HashMap <List<Integer>, List<Integer>> ();
	private HashMap <List<Integer>, List<Integer>> MapNEITier2 = new HashMap <List<Integer>, List<Integer>> ();
	private HashMap <List<Integer>, List<Integer>> MapNEITier3 = new HashMap <List<Integer>, List<Integer>> ();
	private HashMap <List<Integer>, List<Integer>> MapNEITier4 = new HashMap <List<Integer>, List<Integer>> ();
	private HashMap <List<Integer>, List<Integer>> MapNEITier5 = new HashMap <List<Integer>, List<Integer>> ();
	
	public static final InfusionAltarRecipeHandler Recipes()
    {
        return instance;
    }
	
	private InfusionAltarRecipeHandler(){}
	
	/**
	 * T selects the tier, and a value outside 0 to 5 stores nothing; the output stack S is stored
	 * as given.
	 */
	public void addRecipe(ItemStack S,Item id1,int m1,Item id2,int m2,Item id3,int m3,Item id4,int m4,Item id5,int m5,Item id6,int m6,Item id7,int m7,Item id8,int m8,int T)
    {
		// in put 
		Item id[] = {null,id1,id2,id3,id4,id5,id6,id7,id8};
		// Index 0 is a dummy so the slots run from 1 to 8; b marks inputs not yet placed, and ID
		// and M receive the sorted IDs and metadata.
		int m[] = {0,m1,m2,m3,m4,m5,m6,m7,m8};
		boolean b[] = {false,true,true,true,true,true,true,true,true};
		int ID[] = {0,0,0,0,0,0,0,0,0};
		int M[] = {0,0,0,0,0,0,0,0,0};
		// sort items
		for (int R = 1; R<=8; R++){
			// Selection sort: each pass picks the unplaced input with the smallest nonzero ID.
			// Among equal IDs it takes the smallest nonzero meta, with meta 0 ranked after any
			// nonzero meta.
			int idx =0;
			int mx = 0;
			int bx = 0;
			for (int r = 1; r<=8; r++){
				if(b[r]){
					// Inputs whose ID is 0 are never picked. Once only those remain, idx and bx
					// stay 0, so the pass writes (0, 0) and clears the already-false b[0].
					if((idx > IDHandler.getID(id[r]) && IDHandler.getID(id[r])!=0) || (idx == 0 && IDHandler.getID(id[r])!=0)){
						idx = IDHandler.getID(id[r]);
						mx=m[r];
						bx=r;
					} else if(idx == IDHandler.getID(id[r]) && idx!=0 && ((mx > m[r] && m[r]!=0) || (mx == 0 && m[r]!=0))){
						idx = IDHandler.getID(id[r]);
						mx=m[r];
						bx=r;
					}
				}
			}
			// Example: inputs (5,0), (3,2), (0,7) and (3,1), with the rest at ID 0, sort to (3,1),
			// (3,2), (5,0) and then (0,0) five times; the meta 7 on the ID-0 slot is dropped.
			ID[R] = idx;
			M[R] = mx;
			b[bx] = false;
		}
		// set the recipe
		if(T==0)MapTier0.put(Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]),S);
		// Each tier lands in its own map, and getRecipe only sees tiers at or below the tier it is
		// asked for.
		if(T==1)MapTier1.put(Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]),S);
		if(T==2)MapTier2.put(Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]),S);
		if(T==3)MapTier3.put(Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]),S);
		if(T==4)MapTier4.put(Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]),S);
		if(T==5)MapTier5.put(Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]),S);
		// set the NEI recipe
		if(T==0)MapNEITier0.put(Arrays.asList(Item.func_150891_b(S.func_77973_b()),S.field_77994_a,S.func_77960_j()),Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]));
		// The output key includes the stack size, so a lookup by output must match the count as
		// well.
		if(T==1)MapNEITier1.put(Arrays.asList(Item.func_150891_b(S.func_77973_b()),S.field_77994_a,S.func_77960_j()),Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]));
		if(T==2)MapNEITier2.put(Arrays.asList(Item.func_150891_b(S.func_77973_b()),S.field_77994_a,S.func_77960_j()),Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]));
		if(T==3)MapNEITier3.put(Arrays.asList(Item.func_150891_b(S.func_77973_b()),S.field_77994_a,S.func_77960_j()),Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]));
		if(T==4)MapNEITier4.put(Arrays.asList(Item.func_150891_b(S.func_77973_b()),S.field_77994_a,S.func_77960_j()),Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]));
		if(T==5)MapNEITier5.put(Arrays.asList(Item.func_150891_b(S.func_77973_b()),S.field_77994_a,S.func_77960_j()),Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]));		
	}
	
	/**
	 * Returns the output for these inputs, or null when no searched tier holds the sorted key; the
	 * sort below must stay identical to addRecipe's for the keys to match.
	 */
	public ItemStack getRecipe(Item id1,int m1,Item id2,int m2,Item id3,int m3,Item id4,int m4,Item id5,int m5,Item id6,int m6,Item id7,int m7,Item id8,int m8,int T)
    {
		// in put 
		Item id[] = {null,id1,id2,id3,id4,id5,id6,id7,id8};
		int m[] = {0,m1,m2,m3,m4,m5,m6,m7,m8};
		boolean b[] = {false,true,true,true,true,true,true,true,true};
		int ID[] = {0,0,0,0,0,0,0,0,0};
		int M[] = {0,0,0,0,0,0,0,0,0};
		// sort items
		for (int R = 1; R<=8; R++){
			int idx =0;
			int mx = 0;
			int bx = 0;
			for (int r = 1; r<=8; r++){
				if(b[r]){
					if((idx > IDHandler.getID(id[r]) && IDHandler.getID(id[r])!=0) || (idx == 0 && IDHandler.getID(id[r])!=0)){
						idx = IDHandler.getID(id[r]);
						mx=m[r];
						bx=r;
					} else if(idx == IDHandler.getID(id[r]) && idx!=0 && ((mx > m[r] && m[r]!=0) || (mx == 0 && m[r]!=0))){
						idx = IDHandler.getID(id[r]);
						mx=m[r];
						bx=r;
					}
				}
			}
			ID[R] = idx;
			M[R] = mx;
			b[bx] = false;
		}
		// look up the recipe, tier by tier up to T
		ItemStack ret = MapTier0.get(Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]));
		// Tier 0 is always searched, even for T below 0, and higher tiers are tried only while
		// nothing has been found, so a lower tier wins on an equal key. For example, T = 2
		// searches tiers 0, 1 and 2.
		if(T>=1 && ret == null)ret = MapTier1.get(Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]));
		if(T>=2 && ret == null)ret = MapTier2.get(Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]));
		if(T>=3 && ret == null)ret = MapTier3.get(Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]));
		if(T>=4 && ret == null)ret = MapTier4.get(Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]));
		if(T>=5 && ret == null)ret = MapTier5.get(Arrays.asList(ID[1],M[1],ID[2],M[2],ID[3],M[3],ID[4],M[4],ID[5],M[5],ID[6],M[6],ID[7],M[7],ID[8],M[8]));
		return ret;
    }
	
	/**
	 * Searches all six reverse maps from tier 0 upward regardless of tier, and returns null if
	 * none matches the output's ID, size and metadata.
	 */
	public ItemStack[] getRecipeFromOutput(ItemStack is){
		List<Integer> inf = MapNEITier0.get(Arrays.asList(Item.func_150891_b(is.func_77973_b()),is.field_77994_a,is.func_77960_j()));
		if(inf==null)inf = MapNEITier1.get(Arrays.asList(Item.func_150891_b(is.func_77973_b()),is.field_77994_a,is.func_77960_j()));
		if(inf==null)inf = MapNEITier2.get(Arrays.asList(Item.func_150891_b(is.func_77973_b()),is.field_77994_a,is.func_77960_j()));
		if(inf==null)inf = MapNEITier3.get(Arrays.asList(Item.func_150891_b(is.func_77973_b()),is.field_77994_a,is.func_77960_j()));
		if(inf==null)inf = MapNEITier4.get(Arrays.asList(Item.func_150891_b(is.func_77973_b()),is.field_77994_a,is.func_77960_j()));
		if(inf==null)inf = MapNEITier5.get(Arrays.asList(Item.func_150891_b(is.func_77973_b()),is.field_77994_a,is.func_77960_j()));
		if(inf==null){
			return null;
		}
		// Always eight slots in sorted order. Slots whose stored ID is 0 stay null, and each
		// rebuilt input is a one-item stack with the stored metadata, its ID turned back into an
		// item by Item.func_150899_d.
		ItemStack s[] = new ItemStack[8];
		for(int R = 0; R<8 ; R++){
			if(inf.get(R*2)!=0){
				s[R] = new ItemStack(Item.func_150899_d(inf.get(R*2)),1,inf.get(R*2+1));
			}
		}
		return s;
	}	
}
