/*
 * Declares the screen operations a presenter can call on the hot-line view and how Moxy queues
 * each call for replay.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface HotLineView : BaseMvpView {
    @AddToEndSingle
    fun showCardBlockedState()

    @AddToEndSingle
    fun showIncorrectCardNumberState()

    @AddToEndSingle
    fun showPhoneNumberNotVerifiedState()

    @AddToEndSingle
    fun showPhoneNumberBlockedState()

    @AddToEndSingle
    fun showEmptyCardHolderState()

    @AddToEndSingle
    fun showFailedToSnapCard()

    @AddToEndSingle
    fun showUnknownErrorWithCardGuest()

    @AddToEndSingle
    fun showIncompleteCardholderInfoState()

    @AddToEndSingle
    fun showUnknownError()

    @AddToEndSingle
    fun showEditEmailToSite()

    @AddToEndSingle
    fun showEditNameToSite()

    /**
     * This call is one-shot: once it reaches a view it is not replayed.
     */
    @OneExecution
    fun showFeedbackNameFragment(model: FeedbackUnAuthRequestModel)
}
