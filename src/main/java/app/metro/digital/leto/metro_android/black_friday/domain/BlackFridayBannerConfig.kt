/*
 * Banner display state: remote visibility flags plus local subscription status for the current
 * card.
 */
package app.metro.digital.leto.metro_android.black_friday.domain

data class BlackFridayBannerConfig(
    val bannerVisible: Boolean,
    val subscribeButtonVisible: Boolean,
    val isUserSubscribed: Boolean,
    val blackFridayDate: String,
)
