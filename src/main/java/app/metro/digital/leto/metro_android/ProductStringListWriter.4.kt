/*
 * Writes each string of a list as a list item, null entries included; a null list writes no items.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ProductStringListWriter : Function2<List<String?>?, ListItemWriter, Unit> {
  override fun invoke(
    list: List<String?>?,
    listItemWriter: ListItemWriter,
  ) {
    if (list != null) {
      for (value: String? in list) {
        listItemWriter.writeString(value)
      }
    }
  }
}
