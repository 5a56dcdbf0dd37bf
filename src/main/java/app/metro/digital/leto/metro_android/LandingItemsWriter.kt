/*
 * Writes a list of compilations item by item through each item's marshaller; a null list writes no
 * items.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object LandingItemsWriter : Function2<List<ActionCategoriesQuery.Compilation?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ActionCategoriesQuery.Compilation?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
