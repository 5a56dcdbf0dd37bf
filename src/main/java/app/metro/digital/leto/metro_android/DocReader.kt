/*
 * Builds a Doc from the current response object by delegating entirely to
 * SearchBySlugQuery.Doc.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object DocReader : Function1<ResponseReader, SearchBySlugQuery.Doc> {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.Doc =
      SearchBySlugQuery.Doc.invoke(reader)
}
