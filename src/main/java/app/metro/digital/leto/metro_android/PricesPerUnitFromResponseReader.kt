/*
 * Function object that builds a ProductsQuery.PricesPerUnit by handing the response reader
 * straight to its constructor.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

object PricesPerUnitFromResponseReader : Function1<ResponseReader, ProductsQuery.PricesPerUnit> {
  override fun invoke(reader: ResponseReader): ProductsQuery.PricesPerUnit = ProductsQuery.PricesPerUnit(reader)
}
