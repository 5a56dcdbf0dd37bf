package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one product element; a null element makes the non-null cast throw.
 */
object ProductListItemReader : Function1<ResponseReader.ListItemReader, ProductsQuery.Product> {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductsQuery.Product = reader.readObject(ProductFromResponseReader) as ProductsQuery.Product
}
