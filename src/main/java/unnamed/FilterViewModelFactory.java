/*
 * Definition function that builds a new RecipesFilterReducer on every call. It resolves a
 * RecipeFilterMapper and a RecipeFilterQueryBuilder by class through the Scope3 receiver, with no
 * qualifier, and ignores the parameters argument.
 */
package unnamed;

import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipeFilterMapper;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterReducer;

import kotlin.jvm.functions.Function2;

public final class FilterViewModelFactory implements Function2 {
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope3 scope = (Scope3) receiver;
      return new RecipesFilterReducer(
              (RecipeFilterMapper)scope.get(
                      KotlinClasses.factory.classOf(
                              RecipeFilterMapper.class),
                      null,
                      null),
              (RecipeFilterQueryBuilder)scope.get(KotlinClasses.factory.classOf(RecipeFilterQueryBuilder.class), null, null));

   }
}
