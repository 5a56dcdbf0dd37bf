/*
 * Message carrying a clicked banner item and the tab it was clicked on, with equality and hashing
 * over both fields.
 */
package unnamed

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName

class OnBannerClicked(val item: BannerItem, val tabName: TabName) : BarcodeSearchMessage {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBannerClicked) return false

        if (item != other.item) return false
        if (tabName != other.tabName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        // Multiplying by 31 makes the hash depend on field order, consistent with equals comparing
        // both fields.
        result = 31 * result + tabName.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnBannerClicked(item=$item, tabName=$tabName)"
    }
}
