/*
 * Builds one PromoBanner from an object reader; CategoryPromoBannersReader hands this object to
 * readObject for each list element.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.PromoBanner
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryPromoBannerReader : (ResponseReader) -> PromoBanner {
  override fun invoke(reader: ResponseReader): PromoBanner {
    return PromoBanner.invoke(reader)
  }
}
