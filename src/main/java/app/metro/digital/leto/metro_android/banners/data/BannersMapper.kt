/*
 * Converts the GraphQL product-categories query result into the domain Banners model by building a
 * Banner from each LandingDTO fragment in the two mobile promo lists.
 */
package app.metro.digital.leto.metro_android.banners.data

import app.metro.digital.leto.metro_android.GetProductCategoriesQuery
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.fragment.LandingDTO

class BannersMapper {

    fun mapBannersDto(data: GetProductCategoriesQuery.Data?): Banners {
        // A null data, promoBanners or list gives an empty list, and null entries or entries
        // without a landingDTO fragment are dropped, so three entries with one null give two
        // banners.
        val metrTodayBanners =
            data?.promoBanners?.promo_banners_mobile_metro_today?.flatMap { banner ->
                banner?.fragments?.landingDTO?.let {
                    // Calls the private LandingDTO overload below, not this method again.
                    listOf(mapBannersDto(it))
                } ?: emptyList()
            } ?: emptyList()
        val offerBanners = data?.promoBanners?.promo_banners_mobile_offer?.flatMap { banner ->
            banner?.fragments?.landingDTO?.let {
                listOf(mapBannersDto(it))
            } ?: emptyList()
        } ?: emptyList()
        // The last two Banners arguments are always null here.
        return Banners(metrTodayBanners, offerBanners, null, null)
    }

    /**
     * __typename replaces the typeName default.
     */
    private fun mapBannersDto(bannersDto: LandingDTO): Banner {
        with(bannersDto) {
            return Banner(
                typeName = __typename,
                id = id,
                name = name,
                mobileImage = mobile_image,
                sortOrder = sort_order,
                url = url,
                isTargetBlank = is_target_blank,
                rknToken = rkn_token,
            )
        }
    }

}
