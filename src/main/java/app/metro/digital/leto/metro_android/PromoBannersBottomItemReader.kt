/*
 * Turns one list item into a Promo_banners_bottom by reading that item as a nested object.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.GetProductCategoriesQuery.Promo_banners_bottom
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromoBannersBottomItemReader : Function1<ResponseReader.ListItemReader, Promo_banners_bottom> {
  /**
   * The lambda's reader shadows the outer one, so it reads the item's own fields, not the list.
   */
  override operator fun invoke(reader: ResponseReader.ListItemReader): Promo_banners_bottom
      = reader.readObject { reader -> Promo_banners_bottom(reader) }
}
