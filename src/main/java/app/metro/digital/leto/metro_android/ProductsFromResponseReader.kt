/*
 * Function object that builds a ProductsQuery.Products by handing the response reader straight to
 * its constructor.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

object ProductsFromResponseReader : Function1<ResponseReader, ProductsQuery.Products> {
  override fun invoke(reader: ResponseReader): ProductsQuery.Products = ProductsQuery.Products(reader)
}
