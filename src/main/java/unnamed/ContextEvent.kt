package unnamed

import app.metro.digital.leto.metro_android.analytics.domain.BannersAnalyticsInteractor

/**
 * The banner that led to a listing (the listing's MatchBannerInfo command matched the banner last
 * tapped to the listing's slug).
 */
data class ContextEvent(val bannerInfo: BannersAnalyticsInteractor.BannerInfo) : CategoryRecommendationsState
