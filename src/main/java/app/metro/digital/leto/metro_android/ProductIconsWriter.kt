/*
 * Writes each Icon of a list through its own marshaller, in list order; a null list writes
 * nothing.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.SearchBySlugQuery.Icon
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ProductIconsWriter : Function2<List<Icon?>?, ListItemWriter, Unit> {
  override fun invoke(
    list: List<Icon?>?,
    listItemWriter: ListItemWriter,
  ) {
    if (list != null) {
      for (icon: Icon? in list) {
        // A null icon passes a null marshaller to writeObject instead of being skipped.
        listItemWriter.writeObject(icon?.marshaller())
      }
    }
  }
}
