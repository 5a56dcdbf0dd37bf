/*
 * Lets Apollo build a SearchBySlugQuery CategoryItem through the ResponseFieldMapper interface by
 * passing the response reader straight to CategoryItem.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchBySlugQueryCategoryItemFieldMapper : ResponseFieldMapper<SearchBySlugQuery.CategoryItem> {
  override fun map(responseReader: ResponseReader): SearchBySlugQuery.CategoryItem? =
      SearchBySlugQuery.CategoryItem.invoke(responseReader)
}
