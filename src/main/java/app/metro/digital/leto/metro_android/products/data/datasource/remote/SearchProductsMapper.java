/*
 * Adapts a Kotlin Function1 to an RxJava Function for searchProducts; apply calls the wrapped
 * function and casts its output to BrandResult.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.BrandResult;

public final class SearchProductsMapper implements Function {
   public final Function1 mapper;

   public SearchProductsMapper(Function1 mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      return (BrandResult) mapper.invoke(value);
   }
}
