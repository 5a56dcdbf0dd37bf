/*
 * Maps a response reader to a Stock for use as a ResponseFieldMapper, leaving all field reading to
 * Stock.invoke.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.SearchBySlugQuery.Stock
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StockResponseMapper : ResponseFieldMapper<Stock> {
  override fun map(responseReader: ResponseReader): Stock = Stock.invoke(responseReader)
}
