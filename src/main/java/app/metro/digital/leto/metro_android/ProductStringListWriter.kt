/*
 * Holds two equivalent writers that put a list of strings into a response with writeString, one
 * item per string in list order.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseWriter

internal val productStringListWriter = object : Function2<List<String>?, ListItemWriter, Unit> {
  override fun invoke(listItems: List<String>?, listItemWriter: ListItemWriter) {
    // A null list writes no items; entries are non-null Strings, so each one is written as-is.
    listItems?.forEach { listItem ->
      listItemWriter.writeString(listItem)
    }
  }
}

internal object ProductStringListWriter : Function2<List<String>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeString(it) }
  }
}
