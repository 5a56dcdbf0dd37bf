/*
 * Writes a list of Promo_banners_middle as nested objects, one per element in list order, each
 * through that element's own marshaller.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.GetProductCategoriesQuery.Promo_banners_middle
import com.apollographql.apollo.api.internal.ResponseWriter

internal object PromoBannersMiddleWriter : Function2<List<Promo_banners_middle?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<Promo_banners_middle?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all.
    if (list == null) return
    list.forEach {
      // A null element is not skipped: writeObject receives null for it, so positions still line
      // up.
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
