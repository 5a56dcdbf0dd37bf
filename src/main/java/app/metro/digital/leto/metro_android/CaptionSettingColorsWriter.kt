/*
 * Writes each colour string into the list-item writer in list order, one writeString call per
 * element; a null list writes nothing.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CaptionSettingColorsWriter : Function2<List<String>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(colors: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        colors?.forEach { listItemWriter.writeString(it) }
  }
}
