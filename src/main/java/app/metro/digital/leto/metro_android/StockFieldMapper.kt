/*
 * Response field mapper that yields ProductsQuery.Stock by passing the reader to its constructor,
 * which does the field reading.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StockFieldMapper : ResponseFieldMapper<ProductsQuery.Stock> {
  override fun map(responseReader: ResponseReader): ProductsQuery.Stock = ProductsQuery.Stock(responseReader)
}
