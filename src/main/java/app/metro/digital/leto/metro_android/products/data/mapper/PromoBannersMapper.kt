package app.metro.digital.leto.metro_android.products.data.mapper

import app.metro.digital.leto.metro_android.catalog.data.model.PromoBannerDto
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner

class PromoBannersMapper {
    fun createPromoBanners(promoBannersDto: List<PromoBannerDto>): List<PromoBanner> {
        // Missing id and sortOrder become zero and missing name and url become empty, so every
        // banner has these fields set.
        return promoBannersDto.map {
            PromoBanner(
                id = it.id.orZero(),
                image = it.image,
                name = it.name.orEmpty(),
                url = it.url.orEmpty(),
                position = it.sortOrder.orZero(),
                rknToken = it.rknToken
            )
        }
    }
}
