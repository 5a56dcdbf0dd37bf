/*
 * Writes each IconsStock of a list through its own marshaller, in list order; a null list writes
 * nothing.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.SearchBySlugQuery.IconsStock
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object StockIconsStockListWriter : Function2<List<IconsStock?>?, ListItemWriter, Unit> {
  override fun invoke(
    list: List<IconsStock?>?,
    listItemWriter: ListItemWriter,
  ) {
    if (list != null) {
      for (iconsStock: IconsStock? in list) {
        // A null entry passes a null marshaller to writeObject rather than being skipped.
        listItemWriter.writeObject(iconsStock?.marshaller())
      }
    }
  }
}
