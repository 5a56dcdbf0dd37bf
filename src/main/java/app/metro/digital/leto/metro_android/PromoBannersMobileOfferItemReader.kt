/*
 * Turns one list item into a Promo_banners_mobile_offer by reading that item as a nested object
 * and handing its reader to the constructor.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.GetProductCategoriesQuery.Promo_banners_mobile_offer
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromoBannersMobileOfferItemReader : Function1<ResponseReader.ListItemReader, Promo_banners_mobile_offer> {
  /**
   * The lambda's reader shadows the outer one, so it reads the item's own fields.
   */
  override operator fun invoke(reader: ResponseReader.ListItemReader): Promo_banners_mobile_offer
      = reader.readObject { reader -> Promo_banners_mobile_offer(reader) }
}
