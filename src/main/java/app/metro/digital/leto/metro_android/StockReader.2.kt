package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of SearchBySlugQuery.Stock.invoke, reused by StockListItemReader for list
 * elements.
 */
internal object StockReader : Function1<ResponseReader, SearchBySlugQuery.Stock> {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.Stock =
      SearchBySlugQuery.Stock.invoke(reader)
}
