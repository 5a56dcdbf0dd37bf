/*
 * View item wrapping a banner; its item key is the banner id.
 */
package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner

data class BannerViewItem(
    val sectionNameRes: Int,
    val value: Banner
) : ViewItem() {
    override fun itemKey(): Any? = value.id
}
