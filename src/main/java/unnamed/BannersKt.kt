/*
 * Turns a loading state of ad banners into list items. Idle gives a shimmer skeleton, Success
 * gives a heading plus a banner carousel, and Error or Empty gives nothing.
 */
package unnamed

import www.metro.com.R

fun DataState<*>.buildBannerItems(): List<DiffableItem> {
    // Success assumes data is AdsBanners, so any other type throws ClassCastException. An empty
    // banner list also yields an empty result, so the heading never appears without banners.
    return when (this) {
        is DataState.Idle -> listOf(SkeletonViewItem(R.layout.skeleton_shimmer_layout_banners))
        is DataState.Success -> {
            (data as AdsBanners).banners.takeIf { it.isNotEmpty() }?.let { banners ->
                listOf(TextViewItem(
                    title = TextViewItem.TextValue.ResIdValue(R.string.recommend_partners),
                    styleRes = R.style.Text_H3_Black100,
                    id = R.string.recommend_partners
                ),
                    BannersViewItem(
                        type = ADS_TYPE,
                        posts = banners.map { banner ->
                            BannerViewItem(idResource = R.string.ok,
                                post = banner.copy(analyticsId = ADS_TYPE))
                        }
                    )
                )
            } ?: emptyList()
        }

        is DataState.Error, is DataState.Empty -> emptyList()
    }
}

/**
 * Used both as the carousel type and as the analyticsId copied onto every banner.
 */
const val ADS_TYPE = "RetailRocketBanners"
