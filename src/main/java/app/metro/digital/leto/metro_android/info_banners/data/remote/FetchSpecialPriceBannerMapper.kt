/*
 * Maps a nullable special-price query result to InfoBanner2 values taken from
 * promoBanners.banners, copying the same nine infoBannerDTO fields in the same constructor order.
 */
package app.metro.digital.leto.metro_android.info_banners.data.remote

import unnamed.GetSpecialPriceBannerQuery
import unnamed.InfoBanner2

internal class FetchSpecialPriceBannerMapper : (GetSpecialPriceBannerQuery.Data?) -> List<InfoBanner2> {

    override fun invoke(data: GetSpecialPriceBannerQuery.Data?): List<InfoBanner2> {
        // If data, promoBanners or banners is null, the result is an empty list through orEmpty().
        // Null items are skipped by mapNotNull and never become banners.
        return data?.promoBanners?.banners
            ?.mapNotNull {
                it?.let { item ->
                    val dto = item.infoBannerDTO
                    InfoBanner2(
                        dto.id,
                        dto.name,
                        dto.type,
                        dto.mobileImage,
                        dto.rknToken,
                        dto.text,
                        dto.title,
                        dto.buttonText,
                        dto.url,
                    )
                }
            }
            .orEmpty()
    }
}
