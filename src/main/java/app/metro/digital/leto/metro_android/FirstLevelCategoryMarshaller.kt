/*
 * Writes a list of second-level categories into a response list, one object per element, using
 * each element's own marshaller.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FirstLevelCategoryMarshaller : Function2<List<ProductsCategoriesQuery.SecondLevelCategory?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<ProductsCategoriesQuery.SecondLevelCategory?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing, and a null element passes a null marshaller for that slot.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
