/*
 * Definition function that bundles three parts resolved through the Scope3 receiver into a new
 * RecipesFilterDependencies: a RecipeFilterReducer, a RecipesFilterReducer and a
 * RecipesFilterStore. Each is looked up by class with no qualifier or parameters, and the
 * parameters argument is ignored.
 */
package unnamed;

import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipeFilterReducer;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterDependencies;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterReducer;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterStore;

import kotlin.jvm.functions.Function2;

public final class FilterScreenFactory implements Function2 {
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope3 scope = (Scope3) receiver;
      // The two reducer types differ by one letter; RecipeFilterReducer goes first and
      // RecipesFilterReducer second in the constructor.
      RecipeFilterReducer gatewayHelper = (RecipeFilterReducer)scope.get(KotlinClasses.factory.classOf(RecipeFilterReducer.class), null, null);
      RecipesFilterReducer mapper = (RecipesFilterReducer)scope.get(KotlinClasses.factory.classOf(RecipesFilterReducer.class), null, null);
      RecipesFilterStore store = (RecipesFilterStore)scope.get(KotlinClasses.factory.classOf(RecipesFilterStore.class), null, null);
      return new RecipesFilterDependencies(gatewayHelper, mapper, store);

   }
}
