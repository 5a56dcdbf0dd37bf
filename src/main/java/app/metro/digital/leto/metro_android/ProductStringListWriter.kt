package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal val productStringListWriter = object : Function2<List<String>?, ListItemWriter, Unit> {
  override fun invoke(listItems: List<String>?, listItemWriter: ListItemWriter) {
    // A null list writes no items, the same as an empty list.
    listItems?.forEach { listItem ->
      listItemWriter.writeString(listItem)
    }
  }
}
