/*
 * Adapts a Kotlin Function1 to an RxJava Function for fetchPreviouslyBoughtProducts: apply calls
 * the wrapped function and casts its result to ProductsDto.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ProductsDto;

public final class PreviouslyBoughtProductsMapper implements Function {
   public final Function1 mapper;

   public PreviouslyBoughtProductsMapper(Function1 mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      return (ProductsDto) mapper.invoke(value);
   }
}
