/*
 * Turns an invite result into the matching message on the presenter's view and then hides the
 * spinner.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation

import unnamed.InviteFriendResult

class InviteFriendResultHandler(
    private val presenter: BringAFriendPresenter
) : (InviteFriendResult) -> Unit {

    override fun invoke(invite: InviteFriendResult) {
        val view = presenter.viewState
        when (invite) {
            InviteFriendResult.LimitReached -> view.showLimitReached()
            InviteFriendResult.AlreadyClient -> view.showAlreadyClient()
            InviteFriendResult.AlreadyInvited -> view.showAlreadyInvited()
            InviteFriendResult.AlreadyInvitedBySomeone -> view.showAlreadyInvitedBySomeone()
            InviteFriendResult.Success -> view.showSuccess()
            else -> {}
        }
        // Runs for every result, including those that fall into the empty else branch, so the
        // spinner never stays visible after a response.
        view.showLoading(false)
    }
}
