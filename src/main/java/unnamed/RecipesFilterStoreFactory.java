/*
 * Definition function that creates a new RecipeFilterMapper on every call, ignoring both its
 * receiver and parameters arguments.
 */
package unnamed;

import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipeFilterMapper;

import kotlin.jvm.functions.Function2;

public final class RecipesFilterStoreFactory implements Function2 {
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      return new RecipeFilterMapper();
   }
}
