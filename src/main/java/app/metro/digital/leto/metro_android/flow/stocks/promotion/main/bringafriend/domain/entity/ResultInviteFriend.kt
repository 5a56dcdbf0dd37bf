/*
 * Lists the possible outcomes of an invitation or code check as singleton objects, so a when can
 * match them directly; the code dialog treats only Success specially and shows its error text for
 * every other outcome.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity

sealed class ResultInviteFriend {
    object Success : ResultInviteFriend()
    object InvalidCode : ResultInviteFriend()
    object Limit : ResultInviteFriend()
    object MetroCustomer : ResultInviteFriend()
    object AlreadyExist : ResultInviteFriend()
    object AlreadyExistInDB : ResultInviteFriend()
    object SmsSent : ResultInviteFriend()
    object UnknownError : ResultInviteFriend()
}
