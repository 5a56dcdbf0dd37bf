/*
 * Function object that builds a ProductsQuery.Product by handing the response reader to its
 * constructor.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

object ProductFromResponseReader : Function1<ResponseReader, ProductsQuery.Product> {
  override fun invoke(reader: ResponseReader): ProductsQuery.Product = ProductsQuery.Product(reader)
}
