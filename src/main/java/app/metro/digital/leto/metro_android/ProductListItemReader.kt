/*
 * Reads one product element of a response list into an object: for ProductsByArticleQuery through
 * productReader, for ProductsQuery through ProductFromResponseReader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Product
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.apollographql.apollo.api.internal.ResponseReader

internal val productListItemReader = object : Function1<ListItemReader, Product> {
  override fun invoke(reader: ListItemReader): Product = reader.readObject(productReader)
}

object ProductListItemReader : Function1<ResponseReader.ListItemReader, ProductsQuery.Product> {
  /**
   * The readObject result is cast with as to ProductsQuery.Product, which throws if it is null or
   * of another type.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ProductsQuery.Product = reader.readObject(ProductFromResponseReader) as ProductsQuery.Product
}
