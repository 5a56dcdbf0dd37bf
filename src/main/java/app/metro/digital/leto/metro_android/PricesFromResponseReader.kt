/*
 * Function object that builds a ProductsQuery.Prices by handing the response reader to its
 * constructor.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

object PricesFromResponseReader : Function1<ResponseReader, ProductsQuery.Prices> {
  override fun invoke(reader: ResponseReader): ProductsQuery.Prices = ProductsQuery.Prices(reader)
}
