/*
 * Carries a viewed banner item and its tab name as a barcode-search message, and prints itself as
 * OnBannerViewed.
 */
package unnamed

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName

data class BannerViewedEvent(val item: BannerItem, val tabName: TabName) : BarcodeSearchMessage {
    override fun toString(): String {
        return "OnBannerViewed(item=$item, tabName=$tabName)"
    }
}
