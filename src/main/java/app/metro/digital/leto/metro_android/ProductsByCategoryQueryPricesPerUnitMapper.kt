/*
 * Lets Apollo map a PricesPerUnit field by passing the reader to
 * ProductsByCategoryQuery.PricesPerUnit.invoke and returning the PricesPerUnit that call builds.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsByCategoryQueryPricesPerUnitMapper : ResponseFieldMapper<ProductsByCategoryQuery.PricesPerUnit> {
  override fun map(reader: ResponseReader): ProductsByCategoryQuery.PricesPerUnit =
      ProductsByCategoryQuery.PricesPerUnit.invoke(reader)
}
