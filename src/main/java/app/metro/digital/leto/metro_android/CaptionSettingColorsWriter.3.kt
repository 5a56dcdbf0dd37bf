/*
 * Writes each string of the list in order; a null list writes nothing, and null items are passed
 * on unchanged.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CaptionSettingColorsWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    value?.forEach { listItemWriter.writeString(it) }
  }
}
