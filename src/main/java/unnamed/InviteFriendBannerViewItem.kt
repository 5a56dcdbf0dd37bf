/*
 * Banner view item; the private primary constructor fixes its section name to
 * R.string.invite_friend.
 */
package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import www.metro.com.R

data class InviteFriendBannerViewItem private constructor(
    val sectionNameRes: Int,
    val value: Banner
) : ViewItem() {
    constructor(value: Banner) : this(R.string.invite_friend, value)
}
