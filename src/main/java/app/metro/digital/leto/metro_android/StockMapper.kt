/*
 * Maps a response field to a ProductsByArticleQuery Stock object by handing the ResponseReader to
 * Stock.invoke.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Stock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StockMapper : ResponseFieldMapper<Stock> {
  override fun map(responseReader: ResponseReader) = Stock.invoke(responseReader)
}
