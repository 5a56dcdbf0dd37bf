/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply hands its input to the wrapped function
 * and casts the result to List.
 */
package app.metro.digital.leto.metro_android.product_stocks.data;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProductStocksListMapper implements Function {
   public final Function1 mapper;

   public ProductStocksListMapper(Function1 mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      return (List) mapper.invoke(value);
   }
}
