/*
 * Sends an invite for a phone number and turns the outcome into at most one view command.
 * inviteFriend runs the interactor call on the background scheduler, handles the result on the
 * main scheduler and adds the subscription to compositeDisposable. Failures go to errorHandler
 * through RxThrowable.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia_invite_friends

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable

import moxy.InjectViewState

import unnamed.InviteInteractor
import unnamed.InviteMetropolisFriendsView
import unnamed.ResultInviteFriend

@InjectViewState
class InviteMetropolisFriendsPresenter(
    private val inviteInteractor: InviteInteractor
) : BaseMvpPresenter<InviteMetropolisFriendsView>() {

    /**
     * The phone arrives from the click listener with plus signs, parentheses and spaces removed.
     */
    fun inviteFriend(phone: String) {
        inviteInteractor.invite(phone)
            .subscribeOn(schedulers.background())
            .observeOn(schedulers.main())
            .subscribe(
                {
                    when (it) {
                        ResultInviteFriend.Success -> viewState.showInviteSuccessful()
                        is ResultInviteFriend.Error -> when (it.code) {
                            341 -> viewState.showAlreadySavingUp()
                            342 -> viewState.showAlreadyActiveActivationError()
                            343 -> viewState.showInvitationLimitExceeded()
                            else -> viewState.showGenericError()
                        }
                        ResultInviteFriend.LimitExceeded -> viewState.showInvitationLimitExceeded()
                        ResultInviteFriend.NotMetroCustomer -> viewState.showFriendNotMetroCustomer()
                        ResultInviteFriend.AlreadyActive -> viewState.showAlreadyActiveActivation()
                        ResultInviteFriend.AlreadyActiveError -> viewState.showAlreadyActiveActivationError()
                        else -> Unit
                    }
                },
                RxThrowable.createFor(errorHandler)
            )
            .let { compositeDisposable.add(it) }
    }
}
