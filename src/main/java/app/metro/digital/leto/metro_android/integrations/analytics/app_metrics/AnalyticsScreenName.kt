package app.metro.digital.leto.metro_android.integrations.analytics.app_metrics

/**
 * The screen that banner analytics events report; its name is sent. The constants share their
 * names with the tabs of [TabName], so a tab's name can be read as a screen name.
 */
enum class AnalyticsScreenName {
    Main,
    Profile,
    Catalog,
    Promo
}
