/*
 * View item wrapping one Banner, with a section name that defaults to the loyalty_program string
 * resource.
 */
package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner

import www.metro.com.R

data class SingleBannerViewItem(
    val sectionNameRes: Int = R.string.loyalty_program,
    val value: Banner,
) : ViewItem()
