/*
 * Lets Apollo build a SearchBySlugQuery Attribute through the ResponseFieldMapper interface by
 * passing the response reader straight to Attribute.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchBySlugQueryAttributeFieldMapper : ResponseFieldMapper<SearchBySlugQuery.Attribute> {
  override fun map(responseReader: ResponseReader): SearchBySlugQuery.Attribute? =
      SearchBySlugQuery.Attribute.invoke(responseReader)
}
