/*
 * Drives the pre-login card selection screen: selectCard binds the chosen cardholder to the
 * profile once a temporary token is present, then loads the cardholder data and the
 * personal-account (LK) status and routes to a data-entry screen, a hotline screen or completion.
 * Each step is pushed into a subject that onFirstViewAttach wires to an Rx chain ending on the
 * main thread. Values sent to the PublishSubject checks before those subscriptions exist are lost,
 * while the BehaviorSubjects replay their latest value. Completion saves the cardholder, sends a
 * registration event with the family shop id, and opens either favorite-store selection or
 * navigation. Entry screens get a callback that reruns getCardHolderInformation, so the checks
 * repeat after each edit.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.presenter

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.view.SingleSelectCardView
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.helpers.isBlankOrNullOrNil
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSetCardInProfile
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.Flowables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.text.ParseException
import java.util.Locale

class SingleSelectCardPresenter(
    private val userInteractor: UserInteractor,
    private val galveNorInteractor: GalveNorInteractor,
    private val authorizationInteractor: AuthorizationInteractor,
    private val corezoidRetrofitManager: CorezoidRetrofitManager
) : BaseMvpPresenter<SingleSelectCardView>() {

    /**
     * The latest cardholder is paired with the family shop id to send the registration event.
     */
    private val actionChangeCardSubject = BehaviorSubject.create<Cardholder>()

    private val createUserInDatabaseSubject = BehaviorSubject.create<Cardholder>()
    private val actionSelectCardSubject = BehaviorSubject.create<String>()
    private val actionSetCardSubject = BehaviorSubject.create<Unit>()
    private val actionFinishSelectCardSubject = BehaviorSubject.create<Unit>()
    /**
     * These three trigger the LK-status checks that pick which entry screen to show;
     * PublishSubjects deliver only to subscribers that already exist.
     */
    private val checkEmailSubject = PublishSubject.create<Cardholder>()
    private val checkBirthDateSubject = PublishSubject.create<Cardholder>()
    private val checkUserNameSubject = PublishSubject.create<Cardholder>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Read as a Flowable so it can be combined with card selections; a selection goes on only
        // while the latest token value is Some.
        val tempTokenRaw =
            authorizationInteractor.tempTokenCorezoid
                .toFlowable()

        // Used by both the change-card chain and the finish chain, and each use subscribes to the
        // Single again. combineLatest emits only after both the cardholder and the shop id have
        // arrived, and then pairs every later cardholder with the last shop id.
        val familyShopIdLowData = userInteractor.getFamilyShopIdSingle()
            .toFlowable()

        //смена изначально выбранной карты
        Flowables.combineLatest(
            actionChangeCardSubject.toFlowable(BackpressureStrategy.LATEST),
            familyShopIdLowData
        )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::sendRegistrationMobileEvent,
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)

        // flatMapMaybe sends one setCardInProfile request per selected id without cancelling
        // earlier ones. If the token emits again, combineLatest re-sends the last id.
        actionSelectCardSubject.toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(tempTokenRaw)
            // only once the temporary token is present
            .filter { it.second is Some }
            .map { it.first }
            .flatMapMaybe {
                // An error from this call goes to showError, which clears the spinner, and later
                // selections are still processed.
                corezoidRetrofitManager.setCardInProfile(it)
                    .observeOn(schedulers.mainThread)
                    .doOnError(::showError)
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({
                // The spinner turned on in selectCard stays on for Success and is cleared later in
                // setCard; the hotline branches clear it themselves.
                setCardInProfile(it)
            }, ::showError)
            .autoDisposable()

        // This chain moves the Success outcome of setCardInProfile back onto the main thread
        // before setCard runs.
        actionSetCardSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                setCard()
            }, ::setCardError)
            .autoDisposable()

        // Each finished cardholder is written through updateUserInfoInDatabase. An error from that
        // call ends this subscription, so later cardholders are no longer written.
        createUserInDatabaseSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMapCompletable {
                userInteractor.updateUserInfoInDatabase(it)
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {},
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)

        // On each finish signal the shop id is fetched again and its value decides the next
        // screen.
        actionFinishSelectCardSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMap { familyShopIdLowData }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { this.finishSelectCard(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // The same status Flowable feeds all three check chains below, and each check subscribes
        // to it through flatMap.
        val lkStatus = corezoidRetrofitManager.getEmailLKStatus()
            .toFlowable()
            .toBehaviorFlowable()

        //проверка на возможность ввода почты после выбора карты
        checkEmailSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMap { res -> lkStatus.map { res to it } }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { this.checkEditEmailPermission(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        //проверка на возможность ввода даты рождения после выбора карты
        checkBirthDateSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMap { lkStatus }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { this.checkEditBirthDatePermission(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        //проверка на возможность ввода имени и фамилии после выбора карты
        checkUserNameSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMap { res -> lkStatus.map { res to it } }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { this.checkEditUserNamePermission(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    /**
     * Passes the cardholder, a fixed false and the family shop id from the combined pair.
     */
    @Throws(ParseException::class)
    private fun sendRegistrationMobileEvent(it: Pair<Cardholder, Int>) {
        galveNorInteractor.sendRegistrationMobileEvent(
            it.first,
            false,
            it.second
        )
    }

    /**
     * Turns the spinner on until one of the result handlers turns it off; the cardholder id is
     * sent as a string.
     */
    fun selectCard(card: Card) {
        viewState.enableSpinner(true)
        actionSelectCardSubject.onNext(card.cardholderId.toString())
    }

    /**
     * Shows the message only when the throwable has one, and always logs the throwable.
     */
    private fun showError(throwable: Throwable) {
        viewState.enableSpinner(false)
        throwable.message?.let {
            viewState.showMessage(it)
        }
        RxThrowable.printStackTrace(logger)(throwable)
    }

    /**
     * Only Success goes on to load cardholder data; each of the three failures opens its own
     * hotline state.
     */
    private fun setCardInProfile(result: ResultSetCardInProfile) {
        when(result) {
            is ResultSetCardInProfile.Success -> getInfoCardHolder()
            is ResultSetCardInProfile.ErrorGetProfile -> openHotLineScreenEmptyCardHolder()
            is ResultSetCardInProfile.CardIsNotAllowed -> openHotLineScreenFailedToSnapCard()
            is ResultSetCardInProfile.UnknownError -> openHotLineUnknownErrorScreen()
        }
    }

    private fun getInfoCardHolder() {
        actionSetCardSubject.onNext(Unit)
    }

    private fun openHotLineScreenEmptyCardHolder() {
        viewState.enableSpinner(false)
        viewState.openHotLineScreen(HotLineFragmentState.EmptyCardHolder)
    }

    private fun openHotLineScreenFailedToSnapCard() {
        viewState.enableSpinner(false)
        viewState.openHotLineScreen(HotLineFragmentState.FailedToSnapCard)
    }

    private fun openHotLineUnknownErrorScreen() {
        viewState.enableSpinner(false)
        viewState.openHotLineScreen(HotLineFragmentState.UnknownErrorWithCardGuest)
    }

    /**
     * Clears the spinner and transfers tokens before loading cardholder data;
     * getCardHolderInformation then turns the spinner back on for its own requests.
     */
    private fun setCard() {
        viewState.enableSpinner(false)
        userInteractor.transferTokensSimple()
        getCardHolderInformation()
    }

    private fun setCardError(throwable: Throwable) {
        viewState.enableSpinner(false)
        RxThrowable.printStackTrace(logger)(throwable)
    }

    /**
     * Card information and LK status are requested one after the other and combined into a pair.
     * doFinally clears the spinner on success and on error, and errors are only logged.
     */
    private fun getCardHolderInformation(){
        corezoidRetrofitManager.getCardInformation()
            .flatMap { resultCardInformation ->
                corezoidRetrofitManager.getEmailLKStatus()
                    .map { resultCardInformation to it }
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .doOnSubscribe {  viewState.enableSpinner(true) }
            .doFinally { viewState.enableSpinner(false) }
            .subscribe(
                ::checkLkStatus,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    /**
     * Success goes on to the field checks, UnknownError opens the hotline, and any other result
     * leaves the screen as it is.
     */
    private fun checkLkStatus(pair: Pair<ResultCardInformation, ResultEmailLKInformation>) {
       val resultCardInformation = pair.first
       val resultEmailLkInformation = pair.second

        if (resultEmailLkInformation is ResultEmailLKInformation.Success) {
            checkCardHolderInformation(resultCardInformation, resultEmailLkInformation.lkStatus)
        } else if (resultEmailLkInformation is ResultEmailLKInformation.UnknownError) {
            viewState.openHotLineScreen(HotLineFragmentState.UnknownErrorWithCardGuest)
        }
    }

    private fun checkCardHolderInformation(result: ResultCardInformation,
                                           isUserHasLk: Boolean
    ) {
        // Every non-success outcome leads to the same hotline state.
        when (result) {
            is ResultCardInformation.Success -> checkCardHolderInformation(result.cardholder, isUserHasLk)
            is ResultCardInformation.WrongUserId, is ResultCardInformation.CardHolderIdNotFound,
            is ResultCardInformation.CannotGetCardHolderById, is ResultCardInformation.EmptyCardHolder,
            is ResultCardInformation.UnknownError -> {
                viewState.openHotLineScreen(HotLineFragmentState.UnknownErrorWithCardGuest)
            }
        }
    }

    /**
     * The when branches form a priority order, and only the first missing field is handled per
     * pass. Example: phone present, no LK, branch 981, valid birth date, blank email, names
     * present; the branch 981 guards skip the early checks, the name and birth date checks pass,
     * and the email check fires.
     */
    private fun checkCardHolderInformation(
        cardholder: Cardholder,
        isUserHasLk: Boolean
    ) {
        // Only the first word of the first name is checked, so "Anna Maria" becomes "anna".
        val userFullName = cardholder.authPersonFirstName.lowercase(Locale.getDefault()).split(" ").first()
        val userLastName = cardholder.authPersonLastName.lowercase(Locale.getDefault())
        val userPhoneNumber = cardholder.mobilePhoneNo
        val userBirthDate = cardholder.birthDate
        val userEmail = cardholder.emailAddress
        // True when either the first word of the first name or the last name is blank, null or
        // nil.
        val nullOrNilLastName = userFullName.isBlankOrNullOrNil() || userLastName.isBlankOrNullOrNil()
        val isNotCorrectUserBirthDate = DateHelper.isNotCorrectUserBirthDate(userBirthDate)
        // A birth date counts as missing if it is blank or DateHelper rejects it.
        val nullOrNilBirth = userBirthDate.isBlankOrNullOrNil() || isNotCorrectUserBirthDate

        val branchId = cardholder.branchId

        when {
            // A missing phone number stops the flow before any other field is looked at.
            userPhoneNumber.isBlankOrNullOrNil() -> viewState.openHotLineScreen(HotLineFragmentState.IncompleteCardholderInfo)

            isUserHasLk && nullOrNilBirth -> {
                checkBirthDateSubject.onNext(cardholder)
            }
            // For branches other than 981, birth date and then email are required before names are
            // checked.
            branchId != 981 && nullOrNilBirth -> {
                checkBirthDateSubject.onNext(cardholder)
            }

            branchId != 981 && userEmail.isBlankOrNullOrNil() -> {
                checkEmailSubject.onNext(cardholder)
            }
            nullOrNilLastName -> {
                checkUserNameSubject.onNext(cardholder)
            }
            nullOrNilBirth -> {
                checkBirthDateSubject.onNext(cardholder)
            }
            userEmail.isBlankOrNullOrNil() -> {
                checkEmailSubject.onNext(cardholder)
            }
            else -> finishSelectCard(cardholder)
        }
    }

    /**
     * A successful status leads to email entry or completion; UnknownError opens the
     * branch-specific email error hotline.
     */
    private fun checkEditEmailPermission(result: Pair<Cardholder, ResultEmailLKInformation>) {
        val resultCardHolder = result.first
        val resultEmailLkInformation = result.second
        if (resultEmailLkInformation is ResultEmailLKInformation.Success) {
            editEmail(resultEmailLkInformation.lkStatus, resultCardHolder)
        } else if (resultEmailLkInformation is ResultEmailLKInformation.UnknownError) {
            viewState.openHotLineScreen(HotLineFragmentState.EmailErrorBranchId)
        }
    }

    /**
     * Email entry opens only for users without LK, and its callback reruns the whole cardholder
     * check.
     */
    private fun editEmail(isUserHasLk: Boolean, cardHolder: Cardholder) {
        if (!isUserHasLk) {
            viewState.openEmailEnterScreen{ getCardHolderInformation() }
        } else{
            finishSelectCard(cardHolder)
        }
    }

    /**
     * Any successful status opens birth date entry, whatever the LK flag says.
     */
    private fun checkEditBirthDatePermission(resultEmailLKInformation: ResultEmailLKInformation) {
        if (resultEmailLKInformation is ResultEmailLKInformation.Success) {
            viewState.openBirthDateEnterScreen { getCardHolderInformation() }
        } else if (resultEmailLKInformation is ResultEmailLKInformation.UnknownError) {
            viewState.openHotLineScreen(HotLineFragmentState.IncompleteCardholderInfo)
        }
    }

    private fun checkEditUserNamePermission(result: Pair<Cardholder, ResultEmailLKInformation>) {
        val resultCardHolder = result.first
        val resultEmailLkInformation = result.second
        if (resultEmailLkInformation is ResultEmailLKInformation.Success) {
            editUserName(resultEmailLkInformation.lkStatus, resultCardHolder)
        } else if (resultEmailLkInformation is ResultEmailLKInformation.UnknownError) {
            viewState.openHotLineScreen(HotLineFragmentState.IncompleteCardholderInfo)
        }
    }

    /**
     * Name entry opens only for a user without LK on branch 981. Every other combination finishes
     * selection with the names still missing.
     */
    private fun editUserName(isUserHasLk: Boolean,  cardHolder: Cardholder) {
        if(isUserHasLk){
            finishSelectCard(cardHolder)
        } else if(!isUserHasLk && (cardHolder.branchId == 981)){
            viewState.openNameEnterScreen { getCardHolderInformation() }
        }else if(!isUserHasLk && (cardHolder.branchId != 981)){
           finishSelectCard(cardHolder)
        }
    }


    /**
     * Sends the cardholder to three subjects: the database write, the registration event and the
     * finish routing by shop id.
     */
    private fun finishSelectCard(cardholder: Cardholder) {
        createUserInDatabaseSubject.onNext(cardholder)
        actionChangeCardSubject.onNext(cardholder)
        actionFinishSelectCardSubject.onNext(Unit)
    }

    /**
     * A shop id equal to DEFAULT_SHOP_ID (0) opens the favorite-store fragment with
     * SELECT_FAVORITE and 1; any other id goes straight to navigation.
     */
    private fun finishSelectCard(familyShopId: Int) {
        if (familyShopId == DEFAULT_SHOP_ID)
            viewState.showFavoriteStoreFragment(SELECT_FAVORITE, 1)
        else
            viewState.showNavigation()
    }

    private companion object {
        const val DEFAULT_SHOP_ID = 0
        private const val SELECT_FAVORITE = 2
    }
}
