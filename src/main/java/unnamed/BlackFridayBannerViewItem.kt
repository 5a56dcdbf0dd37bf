/*
 * Wraps a BlackFridayBannerData value so it can be used as a ViewItem2.
 */
package unnamed

data class BlackFridayBannerViewItem(
    val data: BlackFridayBannerData
) : ViewItem2()
