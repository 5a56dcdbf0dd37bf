/*
 * Lets Apollo build a SearchBySlugQuery Category through the ResponseFieldMapper interface by
 * passing the response reader straight to Category.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchBySlugQueryCategoryFieldMapper : ResponseFieldMapper<SearchBySlugQuery.Category> {
  override fun map(responseReader: ResponseReader): SearchBySlugQuery.Category? =
      SearchBySlugQuery.Category.invoke(responseReader)
}
