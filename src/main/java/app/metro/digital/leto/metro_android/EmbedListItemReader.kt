/*
 * Opens each list element as a nested object and builds an Embed from it by handing the nested
 * reader to EmbedReader.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object EmbedListItemReader : Function1<ResponseReader.ListItemReader,
    SearchBySlugQuery.Embed> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchBySlugQuery.Embed =
      reader.readObject<SearchBySlugQuery.Embed> {
    EmbedReader(it)
  }
}
