/*
 * Describes the bring-a-friend promotion: its slug, whether it is active, and its terms content.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity

class BringAFriendInfo(
    val slug: String,
    val isActive: Boolean,
    val content: ContentBringAFriend
)
