package unnamed



/**
 * Hub event: whether the invite-a-friend button is to be hidden, wrapped in Resource.
 */
data class NeedHideInviteFriendButtonInfoReached(val needHide: Resource<Boolean>) : ScreenEvent
