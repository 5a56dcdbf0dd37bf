package unnamed

/**
 * Body of the loyalty programme's invitation: the invited friend's phone, under the JSON name
 * that the other invitation body (CorezoidInviteFriend) gives it.
 */
class InviteFriendModel(val invited_phone: String)
