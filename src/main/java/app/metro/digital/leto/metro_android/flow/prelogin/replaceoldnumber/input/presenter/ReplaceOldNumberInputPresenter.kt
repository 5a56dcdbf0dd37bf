package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.view.ReplaceOldNumberInputView
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.helpers.isBlankOrNullOrNil
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import java.util.Locale

/**
 * Moving a loyalty card to the signed-in phone: the card's old phone is confirmed by its hidden
 * digits, the card is applied to this phone again, and its profile is checked as after a sign-in by
 * card.
 */
class ReplaceOldNumberInputPresenter(
    private val userInteractor: UserInteractor
) : BaseMvpPresenter<ReplaceOldNumberInputView>() {

    /** Wrong digits are refused this many times; the next try opens the hot line. */
    private var attemptCount = 0

    /** [phone] is the old number as the mask shows it; its last four digits are sent. */
    fun replacePhoneNumber(card: String, phone: String) {
        userInteractor.sendReplaceNumberConfirmCode(card, phone)
            .map { Triple(it, card, phone) }
            .asResource()
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showResultNumberConfirmCode, ::showError)
            .autoDisposable()
    }

    /** The old phone is confirmed: the card is applied to this phone again. */
    fun repeatSendCardholder(card: String, phone: String) {
        userInteractor.sendCardholder(card)
            .map { Triple(it, card, phone) }
            .asResource()
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showResultSendReplaceNumberConfirmCode, ::showError)
            .autoDisposable()
    }

    /** Also the callback of each field editor, so the checks repeat until the profile is complete. */
    fun getCardInformation() {
        userInteractor.transferTokensSimple()
        userInteractor.getCardInformation()
            .zipWith(userInteractor.getEmailLKStatus()) { card, lk -> card to lk }
            .observeOn(schedulers.mainThread)
            .doOnSubscribe { viewState.toEnableSpinner(true) }
            .doFinally { viewState.toEnableSpinner(false) }
            .subscribe({ (card, lk) ->
                val lkStatus = (lk as? ResultEmailLKInformation.Success)?.lkStatus
                if (lkStatus == null) viewState.openHotLineScreen(HotLineFragmentState.UnknownErrorWithCardGuest)
                else viewState.showResultCardInformation(Resource.Data(card), lkStatus)
            }, ::showError)
            .autoDisposable()
    }

    /** The checks of the sign-in by card; a complete profile finishes the move. */
    fun checkCardholder(cardholder: Cardholder, lkStatus: Boolean, finish: () -> Unit) {
        val firstName = cardholder.authPersonFirstName.lowercase(Locale.getDefault()).split(" ").first()
        val lastName = cardholder.authPersonLastName.lowercase(Locale.getDefault())
        val emptyName = firstName.isBlankOrNullOrNil() || lastName.isBlankOrNullOrNil()
        val emptyBirthDate = cardholder.birthDate.isBlankOrNullOrNil() ||
            DateHelper.isNotCorrectUserBirthDate(cardholder.birthDate)
        val retry = { getCardInformation() }
        when {
            cardholder.mobilePhoneNo.isBlankOrNullOrNil() -> viewState.openHotLineScreen(HotLineFragmentState.IncompleteCardholderInfo)
            (lkStatus || cardholder.branchId != BRANCH_981) && emptyBirthDate -> viewState.openBirthDateEnterScreen(retry)
            emptyName && !lkStatus && cardholder.branchId == BRANCH_981 -> viewState.openNameEnterScreen(retry)
            emptyBirthDate -> viewState.openBirthDateEnterScreen(retry)
            cardholder.emailAddress.isBlankOrNullOrNil() && !lkStatus -> viewState.openEmailEnterScreen(retry)
            else -> userInteractor.updateUserInfoInDatabase(cardholder)
                .andThen(userInteractor.getFamilyShopIdSingle())
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ if (it == DEFAULT_SHOP_ID) viewState.openFavoriteStoreFragment() else finish() }, ::showError)
                .autoDisposable()
        }
    }

    /** Wrong digits: the screen says so, up to the limit; then the hot line. */
    fun handleWrongCode() {
        if (attemptCount < MAX_ATTEMPTS) {
            attemptCount++
            viewState.showWrongCode()
        } else {
            viewState.openHotLineScreen(HotLineFragmentState.PhoneNumberNotVerified)
        }
    }

    fun showError(error: Throwable) {
        viewState.toEnableSpinner(false)
        error.message?.let { viewState.showMessage(it) }
        RxThrowable.printStackTrace(logger)(error)
    }

    private companion object {
        const val MAX_ATTEMPTS = 3
        const val BRANCH_981 = 981
        const val DEFAULT_SHOP_ID = 0
    }
}
