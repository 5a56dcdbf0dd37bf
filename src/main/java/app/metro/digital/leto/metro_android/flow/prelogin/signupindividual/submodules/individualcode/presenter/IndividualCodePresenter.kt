package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter.BasePreLoginPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view.IndividualCodeView
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.helpers.isBlankOrNullOrNil
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCode
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import java.util.Locale
import unnamed.CardHolderTracker

/**
 * Presenter for the code step of sign-in: it confirms the SMS code for the phone, loads the card
 * profile and either finishes the sign-in or sends the cardholder to the screen for whichever field
 * is still missing; several cards lead to the card choice first.
 */
class IndividualCodePresenter internal constructor(
    userInteractor: UserInteractor,
    productsCountInteractor: ProductsCountInteractor,
    cardHolderTracker: CardHolderTracker,
    private val authorizationInteractor: AuthorizationInteractor,
    private val corezoidRetrofitManager: CorezoidRetrofitManager,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
) : BasePreLoginPresenter<IndividualCodeView>(userInteractor, productsCountInteractor, cardHolderTracker) {

    /** Where the finished sign-in leads; set by the screen from its arguments. */
    var loginCompleteNavigation: LoginCompleteNavigation = LoginCompleteNavigation.Default

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The code was sent just before this screen opened.
        viewState.startTimer(RESEND_TIMER_MILLIS)
        // The same setting that had the code sent by a call (AuthorizationInteractor.sendSMS) picks the hint.
        firebaseAnalyticsInteractor.getUseCallRemoteConfig()
            .firstOrError()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ byCall -> if (byCall) viewState.showVerifyByPhoneCall() else viewState.showVerifyBySms() }, ::showError)
            .autoDisposable()
    }

    fun sendCode(phone: String, code: String) {
        viewState.showWrongCode(false)
        viewState.enableSpinner(true)
        corezoidRetrofitManager.sendCode(phone, code)
            .firstOrError()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ result -> handleSendCode(phone, result) }, ::showError)
            .autoDisposable()
    }

    private fun handleSendCode(phone: String, result: ResultSendCode) {
        viewState.enableSpinner(false)
        when (result) {
            ResultSendCode.Success -> getCardHolderInformation()
            is ResultSendCode.SuccessNotSelectCard -> when (result.cardList.size) {
                0 -> viewState.openSignUpVariant(phone)
                1 -> viewState.openSingleSelectCardFragment(result.cardList.first())
                else -> viewState.openMultiSelectCardFragment(result.cardList)
            }
            ResultSendCode.EmptyProfile -> viewState.openSignUpVariant(phone)
            ResultSendCode.WrongPassword -> viewState.showWrongCode(true)
            ResultSendCode.NoActiveSessionFound -> viewState.showDialogIsResendSms(R.string.code_retry_string)
            ResultSendCode.Error404, ResultSendCode.UnknownError ->
                viewState.openHotLineScreen(HotLineFragmentState.UnknownError)
        }
    }

    /** Sends a new code to [phone]; the view shows the answer and restarts its timer. */
    fun resendCode(phone: String, smsHash: String?) {
        authorizationInteractor.sendSMS(phone, smsHash, false)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showResultSendSms, ::showError)
            .autoDisposable()
    }

    /**
     * Also the callback of each field editor, so the checks repeat until the cardholder is complete
     * and the sign-in finishes.
     */
    fun getCardHolderInformation() {
        corezoidRetrofitManager.getCardInformation()
            .zipWith(corezoidRetrofitManager.getEmailLKStatus()) { card, lk -> card to lk }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .doOnSubscribe { viewState.enableSpinner(true) }
            .doFinally { viewState.enableSpinner(false) }
            .subscribe({ (card, lk) -> checkCardholder(card, lk) }, ::showError)
            .autoDisposable()
    }

    private fun checkCardholder(card: ResultCardInformation, lk: ResultEmailLKInformation) {
        if (card !is ResultCardInformation.Success || lk !is ResultEmailLKInformation.Success) {
            viewState.openHotLineUnknownErrorWithCardGuestScreen()
            return
        }
        val cardholder = card.cardholder
        // Only the first word of the first name is checked, so "ann marie" counts as "ann".
        val firstName = cardholder.authPersonFirstName.lowercase(Locale.getDefault()).split(" ").first()
        val lastName = cardholder.authPersonLastName.lowercase(Locale.getDefault())
        val emptyName = firstName.isBlankOrNullOrNil() || lastName.isBlankOrNullOrNil()
        val emptyBirthDate = cardholder.birthDate.isBlankOrNullOrNil() ||
            DateHelper.isNotCorrectUserBirthDate(cardholder.birthDate)
        // E-mail is required only of company cardholders.
        val emptyEmail = cardholder.isCompany && cardholder.emailAddress.isBlankOrNullOrNil()
        val retry = { getCardHolderInformation() }
        // The first matching case wins: the phone, the birth date (with LK or outside branch 981),
        // e-mail outside branch 981, the names, then the remaining birth date and e-mail cases.
        when {
            cardholder.mobilePhoneNo.isBlankOrNullOrNil() -> viewState.showIncompleteCardholderInfoState()
            (lk.lkStatus || cardholder.branchId != BRANCH_981) && emptyBirthDate ->
                viewState.openBirthDateEnterScreen(retry, cardholder.birthDate, cardholder.emailAddress, cardholder)
            cardholder.branchId != BRANCH_981 && emptyEmail ->
                viewState.openEmailEnterScreen(retry, cardholder.emailAddress, cardholder)
            emptyName -> viewState.openNameEnterScreen(
                retry, cardholder.authPersonFirstName, cardholder.authPersonLastName,
                cardholder.birthDate, cardholder.emailAddress, cardholder,
            )
            emptyBirthDate ->
                viewState.openBirthDateEnterScreen(retry, cardholder.birthDate, cardholder.emailAddress, cardholder)
            emptyEmail -> viewState.openEmailEnterScreen(retry, cardholder.emailAddress, cardholder)
            else -> finishSignIn(cardholder)
        }
    }

    /**
     * Saves the cardholder as the signed-in user; a customer with no family store picks one first,
     * the others go on to the main navigation.
     */
    private fun finishSignIn(cardholder: Cardholder) {
        publishCardholder(cardholder)
        userRepository.updateUserInfoInDatabase(cardholder)
            .andThen(userRepository.getFamilyShopIdSingle())
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ familyShopId ->
                if (familyShopId == DEFAULT_SHOP_ID) viewState.openFavoriteStoreFragment(SELECT_FAVORITE)
                else viewState.openHomeFlow(loginCompleteNavigation)
            }, ::showError)
            .autoDisposable()
    }

    /**
     * Hides the spinner and shows the message only when the throwable has one; it is logged either
     * way.
     */
    private fun showError(error: Throwable) {
        viewState.enableSpinner(false)
        error.message?.let { viewState.showMessage(it) }
        RxThrowable.printStackTrace(logger)(error)
    }

    private companion object {
        const val RESEND_TIMER_MILLIS = 60_000L
        const val BRANCH_981 = 981
        const val DEFAULT_SHOP_ID = 0
        const val SELECT_FAVORITE = 2
    }
}
