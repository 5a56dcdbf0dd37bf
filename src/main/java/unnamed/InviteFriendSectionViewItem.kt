/*
 * Wraps a stored UserEntity as a ViewItem2 list entry.
 */
package unnamed

import app.metro.digital.leto.metro_android.user.data.db.UserEntity

data class InviteFriendSectionViewItem(
    val value: UserEntity
) : ViewItem2()
