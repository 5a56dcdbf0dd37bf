/*
 * Writes a list of categories item by item through each item's marshaller; a null list writes no
 * items.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchItemsWriter : Function2<List<ActionCategoriesQuery.Category?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ActionCategoriesQuery.Category?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
