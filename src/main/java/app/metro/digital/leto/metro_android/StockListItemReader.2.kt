package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one stock element; a null element makes the non-null cast throw.
 */
object StockListItemReader : Function1<ResponseReader.ListItemReader, ProductsQuery.Stock> {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductsQuery.Stock = reader.readObject(StockFromResponseReader) as ProductsQuery.Stock
}
