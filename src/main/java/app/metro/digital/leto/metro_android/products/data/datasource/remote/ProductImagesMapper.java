/*
 * Lets searchProductsAndGetImages use a Kotlin Function1 as an RxJava Function; apply passes its
 * input through and casts the result to List.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProductImagesMapper implements Function {
   public final Function1 mapper;

   public ProductImagesMapper(Function1 mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      return (List) mapper.invoke(value);
   }
}
