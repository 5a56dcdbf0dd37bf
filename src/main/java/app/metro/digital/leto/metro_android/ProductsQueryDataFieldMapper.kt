/*
 * Response field mapper that yields ProductsQuery.Data by passing the reader to its constructor,
 * which does the field reading.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsQueryDataFieldMapper : ResponseFieldMapper<ProductsQuery.Data> {
  override fun map(responseReader: ResponseReader): ProductsQuery.Data = ProductsQuery.Data(responseReader)
}
