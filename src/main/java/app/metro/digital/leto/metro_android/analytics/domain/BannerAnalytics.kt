package app.metro.digital.leto.metro_android.analytics.domain

import unnamed.AnalyticsDispatcher

/**
 * The banners' analytics, built by the Koin modules from the app's analytics dispatcher. Written
 * from its callers: they only build it and hold it.
 */
class BannerAnalytics(val dispatcher: AnalyticsDispatcher)
