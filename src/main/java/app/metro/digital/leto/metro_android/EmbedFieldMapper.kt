/*
 * Lets Apollo build an Embed through the ResponseFieldMapper interface by passing the response
 * reader straight to Embed.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EmbedFieldMapper : ResponseFieldMapper<SearchBySlugQuery.Embed> {
  override fun map(responseReader: ResponseReader): SearchBySlugQuery.Embed? =
      SearchBySlugQuery.Embed.invoke(responseReader)
}
