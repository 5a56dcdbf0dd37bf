/*
 * Exposes Prices.invoke as a function value that builds a ProductsByArticleQuery Prices object
 * from a ResponseReader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Prices

import com.apollographql.apollo.api.internal.ResponseReader

internal val pricesReader = object : Function1<ResponseReader, Prices> {
  override fun invoke(reader: ResponseReader): Prices = Prices.invoke(reader)
}
