/*
 * Lets Apollo map a Packing field by passing the reader to ProductsByCategoryQuery.Packing.invoke
 * and returning the Packing that call builds.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsByCategoryQueryPackingMapper : ResponseFieldMapper<ProductsByCategoryQuery.Packing> {
  override fun map(reader: ResponseReader): ProductsByCategoryQuery.Packing =
      ProductsByCategoryQuery.Packing.invoke(reader)
}
