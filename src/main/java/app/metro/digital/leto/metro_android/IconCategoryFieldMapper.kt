/*
 * Lets Apollo build an IconCategory through the ResponseFieldMapper interface by passing the
 * response reader straight to IconCategory.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class IconCategoryFieldMapper : ResponseFieldMapper<SearchBySlugQuery.IconCategory> {
  override fun map(responseReader: ResponseReader): SearchBySlugQuery.IconCategory? =
      SearchBySlugQuery.IconCategory.invoke(responseReader)
}
