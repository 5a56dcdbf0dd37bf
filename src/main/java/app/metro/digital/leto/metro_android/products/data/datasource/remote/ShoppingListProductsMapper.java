/*
 * Adapts a Kotlin Function1 to an RxJava Function for fetchShoppingListProducts; apply forwards
 * its input and casts the result to ShoppingListProducts.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ShoppingListProducts;

public final class ShoppingListProductsMapper implements Function {
   public final Function1 mapper;

   public ShoppingListProductsMapper(Function1 mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      return (ShoppingListProducts) mapper.invoke(value);
   }
}
