package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardView
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.helpers.isBlankOrNullOrNil
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import java.util.Locale

/**
 * Sign-in by the loyalty card's number: the number is applied to the signed-in phone, then the card
 * profile is checked as after the choice of a card, and the fields that it lacks are asked for.
 */
class IndividualCardPresenter(
    private val userInteractor: UserInteractor,
    private val galveNorInteractor: GalveNorInteractor,
    private val corezoidRetrofitManager: CorezoidRetrofitManager,
) : BaseMvpPresenter<IndividualCardView>() {

    /** The view gets the answer with [card], which a card of another phone's number needs. */
    fun sendCardholder(card: String) {
        corezoidRetrofitManager.sendCardholder(card)
            .observeOn(schedulers.mainThread)
            .doOnSubscribe { viewState.enableSpinner(true) }
            .doFinally { viewState.enableSpinner(false) }
            .subscribe(
                { viewState.showResultSendCardHolder(Resource.Data(it), card) },
                { viewState.showResultSendCardHolder(Resource.Error(it), card) },
            )
            .autoDisposable()
    }

    /**
     * The card is the session's now: its tokens are kept, and the card profile goes to the view
     * with the personal cabinet's status. Also the callback of each field editor.
     */
    fun getCardInformation() {
        userInteractor.transferTokensSimple()
        corezoidRetrofitManager.getCardInformation()
            .zipWith(corezoidRetrofitManager.getEmailLKStatus()) { card, lk -> card to lk }
            .observeOn(schedulers.mainThread)
            .doOnSubscribe { viewState.enableSpinner(true) }
            .doFinally { viewState.enableSpinner(false) }
            .subscribe({ (card, lk) ->
                if (lk is ResultEmailLKInformation.Success) viewState.showResultCardInformation(Resource.Data(card), lk.lkStatus)
                else viewState.openHotLineScreen(HotLineFragmentState.UnknownErrorWithCardGuest)
            }, { viewState.showResultCardInformation(Resource.Error(it), false) })
            .autoDisposable()
    }

    /**
     * The checks of the card choice, in its order: the phone, the birth date (with a personal
     * cabinet or outside branch 981), the e-mail outside branch 981, the names, then the remaining
     * birth date and e-mail; a complete cardholder finishes the sign-in.
     */
    fun checkCardholder(cardholder: Cardholder, lkStatus: Boolean) {
        val firstName = cardholder.authPersonFirstName.lowercase(Locale.getDefault()).split(" ").first()
        val lastName = cardholder.authPersonLastName.lowercase(Locale.getDefault())
        val emptyName = firstName.isBlankOrNullOrNil() || lastName.isBlankOrNullOrNil()
        val emptyBirthDate = cardholder.birthDate.isBlankOrNullOrNil() ||
            DateHelper.isNotCorrectUserBirthDate(cardholder.birthDate)
        val emptyEmail = cardholder.emailAddress.isBlankOrNullOrNil()
        val retry = { getCardInformation() }
        // With a personal cabinet the e-mail and the names are the cabinet's, and the sign-in ends.
        val email = { if (lkStatus) finishSignIn(cardholder) else viewState.openEmailEnterScreen(retry) }
        when {
            cardholder.mobilePhoneNo.isBlankOrNullOrNil() -> viewState.showIncompleteCardholderInfoState()
            (lkStatus || cardholder.branchId != BRANCH_981) && emptyBirthDate -> viewState.openBirthDateEnterScreen(retry)
            cardholder.branchId != BRANCH_981 && emptyEmail -> email()
            emptyName ->
                if (!lkStatus && cardholder.branchId == BRANCH_981) viewState.openNameEnterScreen(retry) else finishSignIn(cardholder)
            emptyBirthDate -> viewState.openBirthDateEnterScreen(retry)
            emptyEmail -> email()
            else -> finishSignIn(cardholder)
        }
    }

    /** Saves the cardholder as the user; one with no family store picks one, the others go home. */
    private fun finishSignIn(cardholder: Cardholder) {
        userInteractor.updateUserInfoInDatabase(cardholder)
            .andThen(userInteractor.getFamilyShopIdSingle())
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ familyShopId ->
                galveNorInteractor.sendRegistrationMobileEvent(cardholder, false, familyShopId)
                if (familyShopId == DEFAULT_SHOP_ID) viewState.showFavoriteStoreFragment() else viewState.showNavigation()
            }, ::showError)
            .autoDisposable()
    }

    fun showError(error: Throwable) {
        viewState.enableSpinner(false)
        error.message?.let { viewState.showMessage(it) }
        RxThrowable.printStackTrace(logger)(error)
    }

    private companion object {
        const val BRANCH_981 = 981
        const val DEFAULT_SHOP_ID = 0
    }
}
