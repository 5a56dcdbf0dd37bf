/*
 * Wraps a Kotlin Function1 as an RxJava Function for fetchShoppingListShortProducts; apply casts
 * the output to ShoppingListShortProducts, so a non-null result of another type throws
 * ClassCastException.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ShoppingListShortProducts;

public final class ShortShoppingListProductsMapper implements Function {
   public final Function1 mapper;

   public ShortShoppingListProductsMapper(Function1 mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      return (ShoppingListShortProducts) mapper.invoke(value);
   }
}
