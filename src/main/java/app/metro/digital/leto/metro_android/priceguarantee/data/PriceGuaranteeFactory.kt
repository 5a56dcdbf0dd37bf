/*
 * Builds fallback DTOs. One is a banner list with a single banner whose image URL is empty and
 * whose count is zero, with no next or previous links. The other is an inactive guarantee
 * promotion status with no promotion and an empty currency.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data

import app.metro.digital.leto.metro_android.priceguarantee.data.model.BannerDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.BannersDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.PriceGuaranteePromotionStatusDto

class PriceGuaranteeFactory {

    fun createDefaultBannersDto(): BannersDto {
        return BannersDto(
            count = ZERO,
            next = null,
            previous = null,
            results = listOf(
                BannerDto(EMPTY_IMAGE_URL)
            )
        )
    }

    fun createDefaultPriceGuaranteePromotionState(): PriceGuaranteePromotionStatusDto {
        return PriceGuaranteePromotionStatusDto(
            type = GUARANTEE,
            isActive = false,
            promotion = null,
            currency = ""
        )
    }

    private companion object {

        const val ZERO = 0

        const val GUARANTEE = "guarantee"

        const val EMPTY_IMAGE_URL = ""
    }
}
