/*
 * Writes each string of the list as a list item, in order; a null list writes nothing, and a null
 * element passes null to writeString.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object StringListWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(ts: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    ts?.forEach { value ->
        listItemWriter.writeString(value)
      }

  }
}
