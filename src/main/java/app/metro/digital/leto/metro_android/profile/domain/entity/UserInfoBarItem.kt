/*
 * Pairs a UserInfoBarViewItem with its displayed value and display flags; the background resource
 * is optional.
 */
package app.metro.digital.leto.metro_android.profile.domain.entity

data class UserInfoBarItem(
    val viewItem: UserInfoBarViewItem,
    val value: String,
    val isAuthorized: Boolean,
    val showAlert: Boolean = false,
    val backgroundRes: Int? = null
)
