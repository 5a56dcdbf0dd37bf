/*
 * Converts a BannersDto response into BannerResponse items, one per banner, by copying every
 * BannerDto field across one to one, so the output keeps the order of dto.banners.
 */
package app.metro.digital.leto.metro_android.domain.auth.mapper

import app.metro.digital.leto.metro_android.domain.auth.models.response.BannerDto
import app.metro.digital.leto.metro_android.domain.auth.models.response.BannerResponse
import app.metro.digital.leto.metro_android.domain.auth.models.response.BannersDto

class BannersMapper {

    /**
     * An empty banners list yields an empty list; nothing is filtered or sorted here, so sort is
     * only passed through.
     */
    fun mapToBannersList(dto: BannersDto): List<BannerResponse> = dto.banners.map { mapToBanner(it) }
    private fun mapToBanner(dto: BannerDto): BannerResponse {
        return BannerResponse(
            id = dto.id,
            name = dto.name,
            activeFrom = dto.activeFrom,
            activeTo = dto.activeTo,
            sort = dto.sort,
            url = dto.url,
            hasPopupBanner = dto.hasPopupBanner,
            popupBannerUrl = dto.popupBannerUrl,
            popupBannerText = dto.popupBannerText,
            imageUrl = dto.imageUrl,
            animatedBannerUrl = dto.animatedBannerUrl,
            isAnimated = dto.isAnimated
        )
    }
}
