/*
 * Function form of the PromoBanners constructor that reads from a whole ResponseReader rather than
 * from a list item.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.GetProductCategoriesQuery.PromoBanners
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromoBannersReader : Function1<ResponseReader, PromoBanners> {
  override operator fun invoke(reader: ResponseReader): PromoBanners = PromoBanners(reader)
}
