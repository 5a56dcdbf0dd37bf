/*
 * Response field mapper that yields ProductsQuery.Products by passing the reader to its
 * constructor, which does the field reading.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsFieldMapper : ResponseFieldMapper<ProductsQuery.Products> {
  override fun map(responseReader: ResponseReader): ProductsQuery.Products = ProductsQuery.Products(responseReader)
}
