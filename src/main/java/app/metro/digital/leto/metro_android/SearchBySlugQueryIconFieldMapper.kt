/*
 * Lets Apollo build a SearchBySlugQuery Icon through the ResponseFieldMapper interface by passing
 * the response reader straight to Icon.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchBySlugQueryIconFieldMapper : ResponseFieldMapper<SearchBySlugQuery.Icon> {
  override fun map(responseReader: ResponseReader): SearchBySlugQuery.Icon? =
      SearchBySlugQuery.Icon.invoke(responseReader)
}
