/*
 * Lets Apollo map a PromoBanner field by passing the reader to
 * ProductsByCategoryQuery.PromoBanner.invoke and returning the PromoBanner that call builds.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromoBannerMapper : ResponseFieldMapper<ProductsByCategoryQuery.PromoBanner> {
  override fun map(reader: ResponseReader): ProductsByCategoryQuery.PromoBanner =
      ProductsByCategoryQuery.PromoBanner.invoke(reader)
}
