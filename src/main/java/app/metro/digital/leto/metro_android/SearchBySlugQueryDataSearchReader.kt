/*
 * Builds a Search object from a response reader by passing the reader straight to Search.invoke,
 * for use as a nested-object reader.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchBySlugQueryDataSearchReader : Function1<ResponseReader, SearchBySlugQuery.Search> {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.Search =
      SearchBySlugQuery.Search.invoke(reader)
}
