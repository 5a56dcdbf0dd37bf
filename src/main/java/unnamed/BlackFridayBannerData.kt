package unnamed

/** What the Black Friday banner row shows: whether the banner is visible at all. */
data class BlackFridayBannerData(val isVisible: Boolean)
