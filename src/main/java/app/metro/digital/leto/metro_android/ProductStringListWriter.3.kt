/*
 * Writes each string of a response list in order; a null list writes nothing, as does an empty
 * one.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

object ProductStringListWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { listItem -> listItemWriter.writeString(listItem) }
  }
}
