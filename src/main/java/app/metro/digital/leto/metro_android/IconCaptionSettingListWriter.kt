/*
 * Writes each caption setting as an object via its marshaller; a null item hands writeObject null,
 * and a null list writes nothing.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object IconCaptionSettingListWriter : Function2<List<SuggestionsQuery.CaptionSetting?>?,
    ListItemWriter, Unit> {
  override fun invoke(list: List<SuggestionsQuery.CaptionSetting?>?, listItemWriter: ListItemWriter) {
    if (list != null) for (item in list) {
      listItemWriter.writeObject(item?.marshaller())
    }

  }
}
