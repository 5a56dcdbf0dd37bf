/*
 * Builds a PricesPerUnit from the current response object by passing the reader straight to
 * PricesPerUnit.invoke.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.SearchBySlugQuery.PricesPerUnit
import com.apollographql.apollo.api.internal.ResponseReader

internal object StockPricesPerUnitReader : Function1<ResponseReader, PricesPerUnit> {
  override fun invoke(reader: ResponseReader): PricesPerUnit = PricesPerUnit.invoke(reader)
}
