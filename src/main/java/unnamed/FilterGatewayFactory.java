/*
 * Definition function that resolves a RecipeFilterQueryBuilder through the Scope3 receiver and
 * wraps it in a new RecipeFilterReducer, ignoring the parameters argument.
 */
package unnamed;

import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipeFilterReducer;

import kotlin.jvm.functions.Function2;

public final class FilterGatewayFactory implements Function2 {
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope3 scope = (Scope3) receiver;
      RecipeFilterQueryBuilder queryBuilder = (RecipeFilterQueryBuilder)scope.get(KotlinClasses.factory.classOf(RecipeFilterQueryBuilder.class), null, null);
      return new RecipeFilterReducer(queryBuilder);
   }
}
