/*
 * Builds one Product from an object reader; CategoryProductsReader passes this object to
 * readObject for each products list element.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.Product
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryProductItemReader : (ResponseReader) -> Product {
  override fun invoke(reader: ResponseReader): Product {
    return Product.invoke(reader)
  }
}
