/*
 * Drives the email step of individual sign-up and of email refilling. On first attach it loads the
 * mailing gift text and the user's stored email into the view, and the rules link fetches the gift
 * terms for an information window. startSetNewEmail (refilling) and startSignUpCard (new card)
 * each send data through corezoidApi. When subscription is requested, each then sets the email
 * subscription status while passing the original result on, and shows the spinner for the
 * request's lifetime. Failures are logged and mapped to error messages or error screens.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationInteractor
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter.BasePreLoginPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragmentArgs
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailView
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendNewCardHolderData
import app.metro.digital.leto.metro_android.models.other.MailingGiftText
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.Single

import www.metro.com.R

import unnamed.CardHolderTracker
import unnamed.TextHolder

class IndividualEmailPresenter internal constructor(
        val giftTextRepository: EmailConfirmationInteractor,
        val userInteractor: UserInteractor,
        val repository: UserRepository,
        val authRequestInterface: AuthRequestInterface,
        val corezoidApi: CorezoidRetrofitManager,
        interactor: ProductsCountInteractor,
        cardholderTracker: CardHolderTracker
) : BasePreLoginPresenter<IndividualEmailView>(userInteractor, interactor, cardholderTracker) {
    var isLoading: Boolean = false

    /** The screen's arguments: the refilling type, or the names and birth date of a sign-up. */
    var args: IndividualEmailFragmentArgs? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The gift text is loaded on the computation scheduler and delivered on the main thread.
        // An error here is only logged, while a null text shows the prize-data error message.
        giftTextRepository.getMailingGiftText()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(::setMailingGiftText, RxThrowable.createFor(logger))
                .autoDisposable()
        // Pre-fills the email field from the stored user model. A failure is only logged, leaving
        // the field as it was.
        userInteractor
                .getUserModel()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(viewState::setEmail, RxThrowable.createFor(logger))
                .autoDisposable()
    }

    private fun setMailingGiftText(mailingGiftText: MailingGiftText?) {
        if (mailingGiftText == null) {
            viewState.showMessage(R.string.error_prize_data)
        } else {
            viewState.setMailingGiftText(mailingGiftText)
        }
    }

    /**
     * Fetches the gift terms on the io scheduler. A null result and a request error both end in
     * the same prize-data message, but only the error is logged.
     */
    fun getAdvertisingData() {
        authRequestInterface
                .getGiftTerms()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(::checkGiftTerms, ::showError)
                .autoDisposable()
    }

    /** The subscription text's link shows the terms of the mailing gift. */
    fun onRulesClicked() = getAdvertisingData()

    /** The info label's link opens the hotline. */
    fun onInfoLinkClicked() = viewState.openHotLineUnknownErrorScreen()

    private fun checkGiftTerms(giftTerms: TextHolder?) {
        if (giftTerms == null) {
            viewState.showMessage(R.string.error_prize_data)
        } else {
            viewState.openInformationWindow(giftTerms.text)
        }
    }

    private fun showError(throwable: Throwable) {
        viewState.showMessage(R.string.error_prize_data)
        RxThrowable.createFor(logger).invoke(throwable)
    }

    /**
     * Sends the new email of a refilling (typeFragment 1 or 2). A pre-registration goes on to the
     * success screen; a plain refilling returns. A checked subscription box subscribes the email.
     */
    fun startSetNewEmail(subscribe: Boolean, needForceUpdate: Boolean, email: String, typeFragment: Int) {
        // Read once, when the request is built. Null args count as not a pre-registration, so
        // routing then depends only on typeFragment.
        val preRegistration = args?.isPreRegistration ?: false
        // The same subscription of the chain toggles the spinner: enableSpinner(true) on
        // subscribe, and enableSpinner(false) after success, error or disposal.
        corezoidApi.sendNewEmail(email)
                .flatMap { result ->
                    if (result == ResultSendNewCardHolderData.Success && subscribe) {
                        // Subscribing happens only after a Success and a checked box. map { result
                        // } re-emits the send result so the when below still sees it. If setting
                        // the status fails, the whole chain errors into the unknown-error screen
                        // even though the email was sent.
                        userInteractor.setEmailSubStatus(true).map { result }
                    } else {
                        Single.just(result)
                    }
                }
                .observeOn(schedulers.mainThread)
                .doOnSubscribe { viewState.enableSpinner(true) }
                .doFinally { viewState.enableSpinner(false) }
                .subscribe(
                        { result ->
                            when (result) {
                                // For example, typeFragment 1 without pre-registration returns
                                // with toBack. typeFragment 2, or any pre-registration, opens the
                                // success screen.
                                ResultSendNewCardHolderData.Success ->
                                    if (preRegistration || typeFragment == 2) viewState.openSignUpSuccessFragment(true)
                                    else viewState.toBack()
                                // UnknownError shows a dialog. Every other non-Success result is
                                // treated as an invalid email and opens that error screen.
                                ResultSendNewCardHolderData.UnknownError -> viewState.showErrorDialog()
                                else -> viewState.openSignUpErrorFragment(SignUpErrorFragmentType.emailInvalid)
                            }
                        },
                        ::openSignUpErrorFragment
                )
                .autoDisposable()
    }

    /** Signs up a new card with the names, birth date and email entered on the sign-up steps. */
    fun startSignUpCard(firstName: String, lastName: String, birthDate: String, email: String, subscribe: Boolean) {
        // Any emitted response counts as success; its content is ignored and the success screen
        // opens. When subscribe is true, the subscription status is set before that, and a failure
        // there also lands on the unknown-error screen.
        corezoidApi.signUpCard(firstName, lastName, birthDate, email)
                .flatMap { response ->
                    if (subscribe) userInteractor.setEmailSubStatus(true).map { response } else Single.just(response)
                }
                .observeOn(schedulers.mainThread)
                .doOnSubscribe { viewState.enableSpinner(true) }
                .doFinally { viewState.enableSpinner(false) }
                .subscribe(
                        { viewState.openSignUpSuccessFragment(true) },
                        ::openSignUpErrorFragment
                )
                .autoDisposable()
    }

    /**
     * Shared error handler for both submit paths: any throwable from the request or the
     * subscription step opens the unknown-error screen and is logged.
     */
    private fun openSignUpErrorFragment(throwable: Throwable) {
        viewState.openSignUpErrorFragment(SignUpErrorFragmentType.unknownError)
        RxThrowable.createFor(logger).invoke(throwable)
    }
}
