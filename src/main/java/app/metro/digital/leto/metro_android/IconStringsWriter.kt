/*
 * Writes each string of a nullable list into the list-item writer in list order; a null list
 * produces no writeString calls.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object IconStringsWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(strings: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        strings?.forEach { listItemWriter.writeString(it) }
  }
}
