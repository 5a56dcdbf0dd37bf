/*
 * Turns a list of banner placement entries, some possibly null, into AdsBanners, which holds a
 * list of Banner models and a map from each banner's id, as a string, to the entry's content id.
 * The class is a function type, so callers apply it directly to the list.
 */
package app.metro.digital.leto.metro_android.retail_rocket.data

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import unnamed.AdsBanners
import unnamed.BannerPlacementQuery

internal class AdsBannersListFunction :
    (List<BannerPlacementQuery.BannerPlacementData?>) -> AdsBanners {
    override fun invoke(banners: List<BannerPlacementQuery.BannerPlacementData?>): AdsBanners {
        val promoBannerList = arrayListOf<Banner>()
        val externalIdsMap = mutableMapOf<String, String?>()
        banners
            .forEachIndexed { index, data ->
                val contentId = data?.contentId

                data?.let {
                    // Legal marking info is attached only when token, inn and legalName are all
                    // non-empty; if any one is null or empty, the banner gets no RknInfo.
                    val rknInfo = if (
                        !data.rknToken.isNullOrEmpty() &&
                        !data.inn.isNullOrEmpty() &&
                        !data.legalName.isNullOrEmpty()
                    ) {
                        RknInfo(data.rknToken, data.inn, data.legalName)
                    } else {
                        null
                    }
                    // The nullable alcoguru flag picks one of three types, so true, false and an
                    // absent value each lead to a different Banner.Type.
                    val bannerType = when (data.alcoguru) {
                        true -> Banner.Type.ALCOGURU
                        false -> Banner.Type.ALCOGURU_ONBOARDING
                        null -> Banner.Type.DEFAULT
                    }
                    // The id is the position in the input list, and null entries still count, so
                    // the input [a, null, b] yields ids 0 and 2 and the same string keys in the
                    // map.
                    promoBannerList.add(
                        Banner(
                            id = index,
                            imageUrl = data.mobileImage,
                            link = data.url,
                            isTargetBlank = data.isTargetBlank,
                            type = bannerType,
                            rknInfo = rknInfo
                        )
                    )
                    externalIdsMap[index.toString()] = contentId
                }
            }
        return AdsBanners(promoBannerList, externalIdsMap)
    }
}
