/*
 * Serializes a string list item by item through ListItemWriter.writeString, preserving list order;
 * given null, the writer receives nothing.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object CaptionSettingStringListWriter : Function2<List<String>?, ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ListItemWriter) {
    if (list != null) for (item in list) {
      listItemWriter.writeString(item)
    }

  }
}
