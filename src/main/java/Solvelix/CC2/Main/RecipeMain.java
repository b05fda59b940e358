/*
 * Runs the init of ten recipe classes one after another, listed alphabetically. A new recipe class
 * takes effect only once its init call is added to this sequence.
 */
package Solvelix.CC2.Main;

import Solvelix.CC2.Recipe.RecipeApple;
import Solvelix.CC2.Recipe.RecipeInventory;
import Solvelix.CC2.Recipe.RecipeKnife;
import Solvelix.CC2.Recipe.RecipeMainBlocks;
import Solvelix.CC2.Recipe.RecipeModule;
import Solvelix.CC2.Recipe.RecipeOther;
import Solvelix.CC2.Recipe.RecipePressureplate;
import Solvelix.CC2.Recipe.RecipeTool;
import Solvelix.CC2.Recipe.RecipeUlti;
import Solvelix.CC2.Recipe.RecipeWings;

public class RecipeMain {

/**
 * Nothing here stops a second call, which would run every group's init again.
 */
public static void init(){
		
		//Recipes
		RecipeApple.init();
		RecipeInventory.init();
		RecipeKnife.init();
		RecipeMainBlocks.init();
		RecipeModule.init();
		RecipeOther.init();
		RecipePressureplate.init();
		RecipeTool.init();
		RecipeUlti.init();
		RecipeWings.init();
		
		
		
		
	}
}
