package app.metro.digital.leto.metro_android.flow.stocks.promotion.rules

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.repository.BringAFriendRepository
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ContentBringAFriend
import app.metro.digital.leto.metro_android.stocks.domain.StocksInteractor
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

/**
 * The promotion's rules screen: the terms, the customer's e-mail and the agreement that lets the
 * customer take part (bring a friend: POST invite_friend_agreement, then the promotion's screen).
 */
class AlneDorPresenter(
    private val userInteractor: UserInteractor,
    private val bringAFriendRepository: BringAFriendRepository,
    private val stocksInteractor: StocksInteractor
) :
    BaseMvpPresenter<AlneDorView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        userInteractor.getUserModel().unwrapOptional().take(1)
            .observeOn(schedulers.mainThread)
            .subscribe(::getUserEmail, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    fun getBringAFriendTermInfo() {
        bringAFriendRepository.getBringAFriendContent()
            .observeOn(schedulers.mainThread)
            .doOnSubscribe { viewState.showLoading(true) }
            .doFinally { viewState.showLoading(false) }
            .subscribe(
                { termsInfo: ContentBringAFriend ->
                    viewState.setTermUrl(termsInfo.termsUrl)
                    viewState.setRulesText(termsInfo.termsText)
                },
                { error ->
                    // A failed term load never leaves the screen open.
                    viewState.closeScreen()
                    RxThrowable.printStackTrace(logger).invoke(error)
                }
            ).autoDisposable()
    }

    /**
     * GUESS (the first commit's presenter lost this method): the e-mail is asked for first, then the
     * ticked terms; both given, the agreement is sent and the promotion's own screen opens.
     */
    fun performBringFriendRequest(email: String, termsChecked: Boolean) {
        when {
            email.isBlank() -> viewState.showKeyboardIfEmailEmpty()
            !termsChecked -> viewState.showError(R.string.bring_a_friend_agreement_label)
            else -> stocksInteractor.sendAgreeBringAFriend()
                .observeOn(schedulers.mainThread)
                .doOnSubscribe { viewState.showLoading(true) }
                .doFinally { viewState.showLoading(false) }
                .subscribe(
                    { viewState.showPromoMainScreen() },
                    { error ->
                        viewState.showError(R.string.gp_components_error_popup_default_body)
                        RxThrowable.printStackTrace(logger).invoke(error)
                    }
                ).autoDisposable()
        }
    }

    /** Ticking or unticking the terms ends a shown loading state (the fragment hid its progress too). */
    fun onTermsCheckStateChange() {
        viewState.showLoading(false)
    }

    private fun getUserEmail(user: UserEntity) {
        val email = user.email
        // Null, empty and whitespace-only emails all count as missing.
        if (!email.isNullOrBlank()) {
            viewState.showEmail(email)
        } else {
            viewState.showKeyboardIfEmailEmpty()
        }
    }
}
