/*
 * Opens each list element as a nested object and hands that nested reader to StockReader, which
 * builds the Stock.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchBySlugQueryStockListItemReader : Function1<ResponseReader.ListItemReader,
    SearchBySlugQuery.Stock> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchBySlugQuery.Stock =
      reader.readObject<SearchBySlugQuery.Stock> {
    StockReader(it)
  }
}
