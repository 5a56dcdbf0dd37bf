/*
 * Lets Apollo map a Stock field by passing the reader to ProductsByCategoryQuery.Stock.invoke and
 * returning the Stock that call builds.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsByCategoryQueryStockMapper : ResponseFieldMapper<ProductsByCategoryQuery.Stock> {
  override fun map(reader: ResponseReader): ProductsByCategoryQuery.Stock =
      ProductsByCategoryQuery.Stock.invoke(reader)
}
