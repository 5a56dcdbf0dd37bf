/*
 * Builds an Embed from the current response object by delegating entirely to
 * SearchBySlugQuery.Embed.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object EmbedReader : Function1<ResponseReader, SearchBySlugQuery.Embed> {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.Embed =
      SearchBySlugQuery.Embed.invoke(reader)
}
