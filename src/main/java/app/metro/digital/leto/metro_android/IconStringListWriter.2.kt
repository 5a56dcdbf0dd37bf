/*
 * Emits every string in the list to the ListItemWriter, in list order; a null list produces no
 * output.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object IconStringListWriter : Function2<List<String>?, ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ListItemWriter) {
    if (list != null) for (item in list) {
      listItemWriter.writeString(item)
    }

  }
}
