/*
 * Definition function that builds a new RecipesFilterStore from the ShopStateRepository and
 * EventTracker resolved through the Scope3 receiver, ignoring the parameters argument.
 */
package unnamed;

import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterStore;

import kotlin.jvm.functions.Function2;

public final class FilterPresenterFactory implements Function2 {
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope3 scope = (Scope3) receiver;
      return new RecipesFilterStore((ShopStateRepository)scope.get(KotlinClasses.factory.classOf(ShopStateRepository.class), null, null), (EventTracker)scope.get(KotlinClasses.factory.classOf(EventTracker.class), null, null));
   }
}
