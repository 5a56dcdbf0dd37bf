/*
 * Writes each CaptionSetting of the list as an object through its marshaller; a null list writes
 * nothing, and a null item is written with a null marshaller.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchBySlugQueryIconCaptionSettingsWriter : Function2<List<SearchBySlugQuery.CaptionSetting?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    value: List<SearchBySlugQuery.CaptionSetting?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ): Unit {
    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
