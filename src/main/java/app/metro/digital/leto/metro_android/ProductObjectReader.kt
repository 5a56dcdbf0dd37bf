/*
 * Builds a Product from the current response object by passing the reader straight to
 * Product.invoke.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.SearchBySlugQuery.Product
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductObjectReader : Function1<ResponseReader, Product> {
  override fun invoke(reader: ResponseReader): Product = Product.invoke(reader)
}
