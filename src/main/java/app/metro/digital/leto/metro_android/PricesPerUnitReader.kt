/*
 * Wraps PricesPerUnit.invoke as a function value, so code that takes a ResponseReader-to-object
 * function can build ProductsByArticleQuery price-per-unit data.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.PricesPerUnit

import com.apollographql.apollo.api.internal.ResponseReader

internal val pricesPerUnitReader = object : Function1<ResponseReader, PricesPerUnit> {
  override fun invoke(reader: ResponseReader): PricesPerUnit = PricesPerUnit.invoke(reader)
}
