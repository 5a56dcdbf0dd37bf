/*
 * Lets Apollo build the SearchBySlugQuery Data object through the ResponseFieldMapper interface by
 * passing the response reader straight to Data.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchBySlugQueryDataFieldMapper : ResponseFieldMapper<SearchBySlugQuery.Data> {
  override fun map(responseReader: ResponseReader): SearchBySlugQuery.Data? =
      SearchBySlugQuery.Data.invoke(responseReader)
}
