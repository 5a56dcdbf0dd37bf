/*
 * Lets Apollo map a Manufacturer field by passing the reader to
 * ProductsByCategoryQuery.Manufacturer.invoke and returning the Manufacturer that call builds.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ManufacturerMapper : ResponseFieldMapper<ProductsByCategoryQuery.Manufacturer> {
  override fun map(reader: ResponseReader): ProductsByCategoryQuery.Manufacturer =
      ProductsByCategoryQuery.Manufacturer.invoke(reader)
}
