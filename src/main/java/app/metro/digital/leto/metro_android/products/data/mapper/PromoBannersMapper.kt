package app.metro.digital.leto.metro_android.products.data.mapper

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.catalog.data.model.PromoBannerDto
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner

class PromoBannersMapper {
    fun createPromoBanners(promoBannersDto: List<PromoBannerDto>): List<PromoBanner> {
        // A missing id becomes zero and missing name and url become empty, so every banner has
        // these fields set. The listing's banners carry no advertiser's inn and legal name, so
        // they have no RKN info.
        return promoBannersDto.map {
            PromoBanner(
                id = it.id.orZero(),
                image = it.image,
                name = it.name.orEmpty(),
                url = it.url.orEmpty(),
                rknInfo = null,
                menuImage = null,
                type = Banner.Type.DEFAULT
            )
        }
    }
}
