/*
 * Builds Prices from the current response object by passing the reader straight to Prices.invoke.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.SearchBySlugQuery.Prices
import com.apollographql.apollo.api.internal.ResponseReader

internal object StockPricesReader : Function1<ResponseReader, Prices> {
  override fun invoke(reader: ResponseReader): Prices = Prices.invoke(reader)
}
