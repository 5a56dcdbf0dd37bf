/*
 * Writes each Product of a list through its own marshaller, in list order; a null list writes
 * nothing.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.SearchBySlugQuery.Product
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ProductsListWriter : Function2<List<Product?>?, ListItemWriter, Unit> {
  override fun invoke(
    list: List<Product?>?,
    listItemWriter: ListItemWriter,
  ) {
    if (list != null) {
      for (product: Product? in list) {
        // A null product passes a null marshaller to writeObject instead of being skipped.
        listItemWriter.writeObject(product?.marshaller())
      }
    }
  }
}
