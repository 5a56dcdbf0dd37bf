/*
 * Lets Apollo build a Doc through the ResponseFieldMapper interface by passing the response reader
 * straight to Doc.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DocFieldMapper : ResponseFieldMapper<SearchBySlugQuery.Doc> {
  override fun map(responseReader: ResponseReader): SearchBySlugQuery.Doc? =
      SearchBySlugQuery.Doc.invoke(responseReader)
}
