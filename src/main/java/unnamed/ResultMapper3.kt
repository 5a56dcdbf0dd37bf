/*
 * Translates server responses into UI result types for profile verification and for friend
 * invitations.
 */
package unnamed

internal object ResultMapper {
    /**
     * A result of success wins over any error code. Otherwise only codes 208, 227 and 229 get
     * their own states, and any other code maps to Failure.
     */
    fun mapVerifyStatus(response: UserProfileUpdateDto): ScreenState {
        return when {
            response.result == "success" -> {
                ScreenState.Success
            }

            response.errorCode == 208 -> {
                ScreenState.Code208
            }

            response.errorCode == 227 -> {
                ScreenState.Code227
            }

            response.errorCode == 229 -> {
                ScreenState.Code229
            }

            else -> {
                ScreenState.Failure
            }
        }
    }

    /**
     * Matches exact, case-sensitive result strings.
     */
    fun mapSendStatus(response: ResponseInviteFriend): InviteFriendResult =
        when (response.result) {
            "success" -> InviteFriendResult.Success
            "already_exist" -> InviteFriendResult.AlreadyExist
            "sms_sent" -> InviteFriendResult.SmsSent
            "already_exist_in_DB" -> InviteFriendResult.AlreadyExistInDb
            "limit" -> InviteFriendResult.Limit
            "invalid_code" -> InviteFriendResult.InvalidCode
            "metro_customer" -> InviteFriendResult.MetroCustomer
            else -> InviteFriendResult.Error(response.errorCode ?: 0)
        }
}
