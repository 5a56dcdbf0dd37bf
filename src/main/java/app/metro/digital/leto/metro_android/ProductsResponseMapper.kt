/*
 * Maps a response reader to Products for use as a ResponseFieldMapper, leaving all field reading
 * to Products.invoke.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.SearchBySlugQuery.Products
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsResponseMapper : ResponseFieldMapper<Products> {
  override fun map(responseReader: ResponseReader): Products = Products.invoke(responseReader)
}
