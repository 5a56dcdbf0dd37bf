/*
 * Lets Apollo map a PackFactors field by passing the reader to
 * ProductsByCategoryQuery.PackFactors.invoke and returning the PackFactors that call builds.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PackFactorsMapper : ResponseFieldMapper<ProductsByCategoryQuery.PackFactors> {
  override fun map(reader: ResponseReader): ProductsByCategoryQuery.PackFactors =
      ProductsByCategoryQuery.PackFactors.invoke(reader)
}
