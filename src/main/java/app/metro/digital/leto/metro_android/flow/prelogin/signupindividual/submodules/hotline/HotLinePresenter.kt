package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import moxy.MvpPresenter

/**
 * The hot line screen: it shows why the sign-in can't go on (the state of its arguments) and offers
 * the hot line's number or a call-back request through the feedback form.
 */
class HotLinePresenter private constructor(private val state: HotLineFragmentState) : MvpPresenter<HotLineView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        when (state) {
            HotLineFragmentState.CardBlocked -> viewState.showCardBlockedState()
            HotLineFragmentState.IncorrectCardNumber -> viewState.showIncorrectCardNumberState()
            HotLineFragmentState.PhoneNumberNotVerified -> viewState.showPhoneNumberNotVerifiedState()
            HotLineFragmentState.PhoneNumberIsBlocked -> viewState.showPhoneNumberBlockedState()
            HotLineFragmentState.EmptyCardHolder -> viewState.showEmptyCardHolderState()
            HotLineFragmentState.FailedToSnapCard -> viewState.showFailedToSnapCard()
            HotLineFragmentState.UnknownErrorWithCardGuest -> viewState.showUnknownErrorWithCardGuest()
            HotLineFragmentState.IncompleteCardholderInfo -> viewState.showIncompleteCardholderInfoState()
            HotLineFragmentState.EmailErrorBranchId -> viewState.showEditEmailToSite()
            HotLineFragmentState.NameErrorBranchId -> viewState.showEditNameToSite()
            HotLineFragmentState.UnknownError -> viewState.showUnknownError()
        }
    }

    /** The call-back request: the feedback form, with the phone that the sign-in was started with. */
    fun onSendRequestClicked() {
        viewState.showFeedbackNameFragment(
            FeedbackUnAuthRequestModel(phone = SharedPreferencesManager.getInstance().getPhoneFeedback())
        )
    }

    class Builder {

        private var state: HotLineFragmentState = HotLineFragmentState.UnknownError

        /** [stateNum] is a HotLineFragmentState's number, as the screen's arguments carry it. */
        fun append(stateNum: Int): Builder {
            state = HotLineFragmentState.getStateByNum(stateNum)
            return this
        }

        fun build(): HotLinePresenter = HotLinePresenter(state)
    }
}
