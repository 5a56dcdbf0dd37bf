/*
 * Opens each list element as a nested object and builds an Icon from it by handing the nested
 * reader to IconReader.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object IconListItemReader : Function1<ResponseReader.ListItemReader,
    SearchBySlugQuery.Icon> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchBySlugQuery.Icon =
      reader.readObject<SearchBySlugQuery.Icon> {
    IconReader(it)
  }
}
