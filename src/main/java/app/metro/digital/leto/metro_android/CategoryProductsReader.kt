/*
 * Reads one products list element: readObject opens the nested object, and
 * CategoryProductItemReader turns that nested reader into a Product.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.Product
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryProductsReader : (ResponseReader.ListItemReader) -> Product {
  override fun invoke(reader: ResponseReader.ListItemReader): Product {
    return reader.readObject(
    	CategoryProductItemReader
    )
  }
}
