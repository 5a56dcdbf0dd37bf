/*
 * Scope factory that fetches a BmplStateCalculator, a PriceFormatter and a Context from the given
 * Scope3 and builds an AmountFormatter from them. It does not read the parameters argument.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class BasketCacheFactory implements Function2 {
   @Override
   public final Object invoke(Object scopeObject, Object parameters) {
      Scope3 scope = (Scope3)scopeObject;
      KClassFactory factory = KotlinReflection.factory;
      Object calculator = scope.get(factory.kotlinClass(BmplStateCalculator.class), null, null);
      Object formatter = scope.get(factory.kotlinClass(PriceFormatter.class), null, null);
      Context context = (Context)scope.get(factory.kotlinClass(Context.class), null, null);
      // The constructor takes the formatter first, which is not the order in which the
      // dependencies were looked up.
      return new AmountFormatter(
         (PriceFormatter)formatter,
         (BmplStateCalculator)calculator,
         context
      );
   }
}
