/*
 * Lets Apollo map a Prices field by passing the reader to ProductsByCategoryQuery.Prices.invoke
 * and returning the Prices that call builds.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsByCategoryQueryPricesMapper : ResponseFieldMapper<ProductsByCategoryQuery.Prices> {
  override fun map(reader: ResponseReader): ProductsByCategoryQuery.Prices =
      ProductsByCategoryQuery.Prices.invoke(reader)
}
