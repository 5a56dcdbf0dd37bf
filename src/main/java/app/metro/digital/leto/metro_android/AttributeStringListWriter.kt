/*
 * Writes each string of a list to an Apollo ListItemWriter in order; a null list writes no items.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AttributeStringListWriter : Function2<List<String>?, ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ListItemWriter) {
    if (list != null) for (item in list) {
      listItemWriter.writeString(item)
    }

  }
}
