/*
 * Provides two functions that build a Stock object from a ResponseReader, one for
 * ProductsByArticleQuery and one for SearchBySlugQuery; stockListItemReader uses the first.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Stock
import com.apollographql.apollo.api.internal.ResponseReader

internal val stockReader = object : Function1<ResponseReader, Stock> {
  override fun invoke(reader: ResponseReader): Stock = Stock.invoke(reader)
}

internal object StockReader : Function1<ResponseReader, SearchBySlugQuery.Stock> {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.Stock =
      SearchBySlugQuery.Stock.invoke(reader)
}
