/*
 * Turns the owner's remote loader into a one-argument function: each string key is loaded with the
 * index fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LookupFunction implements Function1 {
   public final InfoBannersRepository owner;
   public final int index;

   public LookupFunction(InfoBannersRepository owner, int index) {
      this.owner = owner;
      this.index = index;
   }

   @Override
   public final Object invoke(Object input) {
      // A null key fails at getClass before any load starts.
      String key = (String)input;
      key.getClass();
      return this.owner.remote.load(this.index, key);
   }
}
