/*
 * Builds Products from the current response object by passing the reader straight to
 * Products.invoke.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.SearchBySlugQuery.Products
import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchProductsReader : Function1<ResponseReader, Products> {
  override fun invoke(reader: ResponseReader): Products = Products.invoke(reader)
}
