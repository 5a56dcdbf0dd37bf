/*
 * Parcelable enum of five user info bar item kinds, one of them named LOADING.
 */
package app.metro.digital.leto.metro_android.profile.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserInfoBarViewItem: Parcelable {
    CARD, BONUSES, COUPONS, NOTIFICATIONS, LOADING
}
