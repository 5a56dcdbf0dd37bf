/*
 * Reads one stock element of a response list into an object: for ProductsByArticleQuery through
 * stockReader, for ProductsQuery through StockFromResponseReader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Stock
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.apollographql.apollo.api.internal.ResponseReader

internal val stockListItemReader = object : Function1<ListItemReader, Stock> {
  override fun invoke(reader: ListItemReader): Stock = reader.readObject(stockReader)
}

object StockListItemReader : Function1<ResponseReader.ListItemReader, ProductsQuery.Stock> {
  /**
   * The readObject result is cast with as to ProductsQuery.Stock, which throws if it is null or of
   * another type.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ProductsQuery.Stock = reader.readObject(StockFromResponseReader) as ProductsQuery.Stock
}
