/*
 * Definition function that returns a new RecipeFilterRepository on every call, ignoring both
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FilterStateFactory implements Function2 {
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      return new RecipeFilterRepository();
   }
}
