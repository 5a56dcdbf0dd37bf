/*
 * Reads one promo banner list element by opening it with readObject and letting
 * CategoryPromoBannerReader build the PromoBanner from the nested reader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.PromoBanner
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryPromoBannersReader : (ResponseReader.ListItemReader) -> PromoBanner {
  override fun invoke(reader: ResponseReader.ListItemReader): PromoBanner {
    return reader.readObject(
    	CategoryPromoBannerReader
    )
  }
}
