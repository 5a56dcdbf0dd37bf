/*
 * Function object that builds a ProductsQuery.Stock by handing the response reader to its
 * constructor.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

object StockFromResponseReader : Function1<ResponseReader, ProductsQuery.Stock> {
  override fun invoke(reader: ResponseReader): ProductsQuery.Stock = ProductsQuery.Stock(reader)
}
