/*
 * Opens each list element as a nested object and builds a Doc from it by handing the nested reader
 * to DocReader.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object DocListItemReader : Function1<ResponseReader.ListItemReader, SearchBySlugQuery.Doc> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchBySlugQuery.Doc =
      reader.readObject<SearchBySlugQuery.Doc> {
    DocReader(it)
  }
}
