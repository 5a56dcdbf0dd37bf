/*
 * Builds an Icon from the current response object by delegating entirely to
 * SearchBySlugQuery.Icon.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object IconReader : Function1<ResponseReader, SearchBySlugQuery.Icon> {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.Icon =
      SearchBySlugQuery.Icon.invoke(reader)
}
