/*
 * Apollo field mapper that builds PromoBanners by passing the response reader straight to its
 * constructor, where the fields are actually read.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.GetProductCategoriesQuery.PromoBanners
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromoBannersMapper : ResponseFieldMapper<PromoBanners> {
  override fun map(responseReader: ResponseReader) : PromoBanners
      = PromoBanners(responseReader)
}
