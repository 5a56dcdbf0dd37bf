/*
 * Builds a Meta from the current response object by delegating entirely to
 * SearchBySlugQuery.Meta.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object MetaReader : Function1<ResponseReader, SearchBySlugQuery.Meta> {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.Meta =
      SearchBySlugQuery.Meta.invoke(reader)
}
