/*
 * Response field mapper that yields ProductsQuery.Search by passing the reader to its constructor,
 * which does the field reading.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchFieldMapper : ResponseFieldMapper<ProductsQuery.Search> {
  override fun map(responseReader: ResponseReader): ProductsQuery.Search = ProductsQuery.Search(responseReader)
}
