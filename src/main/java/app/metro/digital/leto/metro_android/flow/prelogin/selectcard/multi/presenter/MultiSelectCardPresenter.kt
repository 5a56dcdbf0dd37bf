/*
 * Drives a screen where the user picks one of several cards, attaches it to their profile and then
 * completes any missing cardholder data before moving on. Public taps and the send action feed
 * subjects, and onFirstViewAttach wires every pipeline, so PublishSubject events sent before the
 * first attach reach no subscriber. A send attaches the selected card, and on success the
 * cardholder record is loaded and checked field by field, either opening an entry or hotline
 * screen or finishing. Entry screens receive getCardHolderInformation as their callback, so each
 * completed entry reruns the whole check. Finishing saves the cardholder, sends a registration
 * event and navigates by family shop id.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.multi.presenter

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.flow.prelogin.selectcard.SelectCardFactory
import app.metro.digital.leto.metro_android.flow.prelogin.selectcard.multi.view.MultiSelectCardView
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
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.text.ParseException
import java.util.Locale
import moxy.InjectViewState

@InjectViewState
class MultiSelectCardPresenter
    constructor(
        private val userInteractor: UserInteractor,
        private val galveNorInteractor: GalveNorInteractor,
        private val authorizationInteractor: AuthorizationInteractor,
        private val corezoidRetrofitManager: CorezoidRetrofitManager,
        card: List<Card>
    ) :
    BaseMvpPresenter<MultiSelectCardView>() {

    // region Private Properties
    private val actionChangeCardSubject: BehaviorSubject<Cardholder> = BehaviorSubject.create()

    // Each cardholder pushed here is written through updateUserInfoInDatabase by the pipeline set
    // up in onFirstViewAttach.
    private val createUserInDatabaseSubject: BehaviorSubject<Cardholder> = BehaviorSubject.create()

    // Carries each card tap from onCardSelected, and drives both the list highlighting and the
    // card used when the user sends.
    private val actionCardSelectedSubject: PublishSubject<Selectable<Card>> =
        PublishSubject.create()

    // Seeded with the constructor's list, so the card pipelines get a value as soon as they
    // subscribe.
    private val cardsSubject: BehaviorSubject<List<Card>> = BehaviorSubject.createDefault(card)

    private val actionSendSubject: PublishSubject<Unit> = PublishSubject.create()

    // Emits after a successful attach so that setCard runs through the pipeline subscribed on the
    // main thread.
    private val actionSetCardSubject = BehaviorSubject.create<Unit>()

    private val actionFinishSelectCardSubject = BehaviorSubject.create<Unit>()

    // checkEmailSubject, checkBirthDateSubject and checkUserNameSubject each receive the
    // cardholder whose field failed the check, and each is paired with the email-LK status before
    // its permission handler runs.
    private val checkEmailSubject: PublishSubject<Cardholder> = PublishSubject.create()

    private val checkBirthDateSubject: PublishSubject<Cardholder> = PublishSubject.create()

    private val checkUserNameSubject: PublishSubject<Cardholder> = PublishSubject.create()
    // endregion

    // region Lifecycle
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Used only as a gate: cards are attached only while this token source has emitted a Some.
        val userInfoTokenFlowable =
            authorizationInteractor.tempTokenCorezoid.toFlowable()

        val cardHolderFamilyCodeFlowable =
            userInteractor.getFamilyShopIdSingle().toFlowable()

        // combineLatest waits for both sources, so a cardholder from finishSelectCard is paired
        // with the family shop id, e.g. (cardholder, 0), and passed to
        // sendRegistrationMobileEvent.
        Flowables.combineLatest(actionChangeCardSubject.toFlowable(BackpressureStrategy.LATEST), cardHolderFamilyCodeFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::sendRegistrationMobileEvent, RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)

        // setCard's errors, and any error reaching this stream, hide the spinner and are logged by
        // setCardError.
        actionSetCardSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { setCard() },
                { error -> setCardError(error) }
            )
            .addTo(globalCompositeDisposable)

        // An error from a database update is logged and ends this stream, so later cardholders are
        // no longer saved.
        createUserInDatabaseSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapCompletable(userInteractor::updateUserInfoInDatabase)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)

        // Each finish signal subscribes to the family shop id again, and the id picks the
        // navigation target in the Int overload of finishSelectCard.
        actionFinishSelectCardSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { cardHolderFamilyCodeFlowable }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::finishSelectCard, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // The email-LK status request is wrapped once and shared by the three permission checks
        // below.
        val emailLKSubject = corezoidRetrofitManager
            .getEmailLKStatus()
            .toFlowable()
            .toBehaviorFlowable()

        checkEmailSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { data -> emailLKSubject.map { Pair(data, it) } }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ checkEditEmailPermission(it) }, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // The birth date check needs only the LK result, so the cardholder is dropped here.
        checkBirthDateSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { emailLKSubject }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ checkEditBirthDatePermission(it) }, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        checkUserNameSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { data -> emailLKSubject.map { Pair(data, it) } }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ checkEditUserNamePermission(it) }, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // The latest tap, with its isSelected flag, kept for the highlighting pipeline and for the
        // send.
        val selectedCardParticipants = actionCardSelectedSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .toBehaviorFlowable()

        val actionSelectCardListFlowable = cardsSubject.toFlowable(BackpressureStrategy.LATEST)

        // Emits only after the first tap, combining the current list with that tap through
        // SelectCardFactory.updateSelection.
        val selectedCards = Flowable.combineLatest(
            actionSelectCardListFlowable,
            selectedCardParticipants,
            BiFunction(SelectCardFactory::updateSelection)
        )
            .toBehaviorFlowable()

        // The plain mapping shows every card unselected before any tap, e.g. three cards give
        // three Selectable(card, false). Tapping a card then emits the list returned by
        // updateSelection, and distinctUntilChanged skips emissions equal to the list last shown.
        Flowable.merge(
            actionSelectCardListFlowable.map { list ->
                list.map { Selectable(it, false) }
            },
            selectedCards
        )
            .toBehaviorFlowable()
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showCards, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // Each send takes the most recent tap, and withLatestFrom drops sends made before any card
        // was tapped.
        val uncheckedSelectedCard = actionSendSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(selectedCardParticipants, BiFunction { _, c -> c })

        // A send goes on only if the last tap left its card selected. The cardholder id becomes a
        // string, and the id passes on only while the token emission is a Some. setCardInProfile
        // then receives each attach result on the main thread.
        uncheckedSelectedCard
            .filter { it.isSelected }
            .map { it.data.cardholderId.toString() }
            .combineLatest(userInfoTokenFlowable)
            .filter { it.second is Some }
            .map { it.first }
            .flatMapMaybe {
                // An error from this call goes to showError, and later sends are still processed.
                corezoidRetrofitManager.setCardInProfile(it)
                    .observeOn(schedulers.mainThread)
                    .doOnError(::showError)
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::setCardInProfile, ::showError)
            .autoDisposable()
    }

    // Ignored until onFirstViewAttach has subscribed to actionSendSubject.
    fun sendSelectCard() = actionSendSubject.onNext(Unit)

    fun onCardSelected(card: Selectable<Card>) = actionCardSelectedSubject.onNext(card)

    // Forwards the cardholder and the family shop id, with false between them, to the GalveNor
    // interactor.
    @Throws(ParseException::class)
    private fun sendRegistrationMobileEvent(userInfo: Pair<Cardholder, Int>) {
        galveNorInteractor.sendRegistrationMobileEvent(
            userInfo.first,
            false,
            userInfo.second
        )
    }

    // endregion

    // region Set Card In Profile
    private fun showError(throwable: Throwable) {
        // The spinner is hidden before the message is shown, and a throwable without a message is
        // only logged.
        viewState.enableSpinner(false)
        throwable.message?.let { viewState.showMessage(it) }
        RxThrowable.printStackTrace(logger).invoke(throwable)
    }

    private fun setCardInProfile(result: ResultSetCardInProfile) {
        // Only Success continues to load cardholder data, and each failure opens its own hotline
        // state.
        when (result) {
            is ResultSetCardInProfile.Success -> {
                getInfoCardHolder()
            }
            is ResultSetCardInProfile.ErrorGetProfile -> {
                viewState.openHotLineScreen(HotLineFragmentState.EmptyCardHolder)
            }
            is ResultSetCardInProfile.CardIsNotAllowed -> {
                viewState.openHotLineScreen(HotLineFragmentState.FailedToSnapCard)
            }
            is ResultSetCardInProfile.UnknownError -> {
                viewState.openHotLineScreen(HotLineFragmentState.UnknownErrorWithCardGuest)
            }
        }
    }
    // endregion

    // region Get card holder information
    private fun getInfoCardHolder() {
        actionSetCardSubject.onNext(Unit)
    }

    // Tokens are transferred before the cardholder information request starts.
    private fun setCard() {
        viewState.enableSpinner(false)
        userInteractor.transferTokensSimple()
        getCardHolderInformation()
    }

    private fun setCardError(throwable: Throwable) {
        viewState.enableSpinner(false)
        RxThrowable.printStackTrace(logger).invoke(throwable)
    }

    private fun getCardHolderInformation() {
        // Loads the card information, then pairs it with the LK status from userInteractor, which
        // is a separate source from the presenter's emailLKSubject. The spinner shows from
        // subscription until the call ends either way.
        corezoidRetrofitManager.getCardInformation()
            .flatMap { cardHolderInformation -> userInteractor.getEmailLKStatus().map { cardHolderInformation to it } }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .doOnSubscribe { viewState.enableSpinner(true) }
            .doFinally { viewState.enableSpinner(false) }
            .subscribe(::checkLkStatus, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    private fun checkLkStatus(pair: Pair<ResultCardInformation, ResultEmailLKInformation>) {
        val cardInformation = pair.first
        val userLKStatus = pair.second
        // An UnknownError from the LK status opens the hotline screen without looking at the card
        // information.
        when (userLKStatus) {
            is ResultEmailLKInformation.Success -> {
                checkCardHolderInformation(cardInformation, userLKStatus.lkStatus)
            }

            is ResultEmailLKInformation.UnknownError -> {
                viewState.openHotLineScreen(HotLineFragmentState.UnknownErrorWithCardGuest)
            }
        }
    }

    private fun checkCardHolderInformation(
        result: ResultCardInformation,
        isUserHasLk: Boolean
    ) {
        // Every failure result opens the same UnknownErrorWithCardGuest hotline state.
        when (result) {
            is ResultCardInformation.Success -> {
                checkCardHolderInformation(result.cardholder, isUserHasLk)
            }

            is ResultCardInformation.EmptyCardHolder,
            is ResultCardInformation.WrongUserId,
            is ResultCardInformation.CardHolderIdNotFound,
            is ResultCardInformation.CannotGetCardHolderById -> {
                viewState.openHotLineScreen(HotLineFragmentState.UnknownErrorWithCardGuest)
            }
            is ResultCardInformation.UnknownError -> {
                viewState.openHotLineScreen(HotLineFragmentState.UnknownErrorWithCardGuest)
            }
        }
    }

    // The when below checks fields in priority order, and the first match wins. For example, with
    // a phone present, no LK, branch 981, a valid birth date and full name and an empty email, the
    // branch-specific checks and the name and birth date checks are skipped, so the email check
    // runs. With branch 500 and the same data, the email check runs at the third condition
    // instead.
    private fun checkCardHolderInformation(cardHolder: Cardholder, isUserHasLk: Boolean) {

        // Only the first space-separated word is checked, e.g. "Anna Maria" becomes "anna", and an
        // empty name yields "".
        val firstName = cardHolder.authPersonFirstName.lowercase(Locale.getDefault()).split(" ")[0]
        val authPersonLastName = cardHolder.authPersonLastName.lowercase(Locale.getDefault())
        val mobilePhoneNo = cardHolder.mobilePhoneNo
        val birthDate = cardHolder.birthDate
        val emailAddress = cardHolder.emailAddress
        val isFullNameEmpty =
            firstName.isBlankOrNullOrNil() || authPersonLastName.isBlankOrNullOrNil()
        val isBirthDateIncorrect = DateHelper.isNotCorrectUserBirthDate(birthDate)
        // A birth date that DateHelper rejects is handled the same as a missing one.
        val isBirthDateEmpty = birthDate.isBlankOrNullOrNil() || isBirthDateIncorrect
        val branchId = cardHolder.branchId

        when {
            mobilePhoneNo.isBlankOrNullOrNil() -> viewState.openHotLineScreen(
                HotLineFragmentState.IncompleteCardholderInfo)
            // For a user with LK, or for any branch other than 981, the birth date is checked
            // before the email and name. For branch 981 without LK, the name is checked first.
            isUserHasLk && isBirthDateEmpty -> checkBirthDateSubject.onNext(cardHolder)
            branchId != 981 && isBirthDateEmpty -> checkBirthDateSubject.onNext(cardHolder)
            branchId != 981 && emailAddress.isBlankOrNullOrNil() -> checkEmailSubject.onNext(cardHolder)
            isFullNameEmpty -> checkUserNameSubject.onNext(cardHolder)
            isBirthDateEmpty-> checkBirthDateSubject.onNext(cardHolder)
            emailAddress.isBlankOrNullOrNil() -> checkEmailSubject.onNext(cardHolder)
            else -> finishSelectCard(cardHolder)
        }
    }

    private fun checkEditEmailPermission(result: Pair<Cardholder, ResultEmailLKInformation>) {
        val cardholder = result.first
        // When the LK status is unknown, the email check opens the EmailErrorBranchId hotline
        // state.
        when (val userLKStatus = result.second) {
            is ResultEmailLKInformation.Success -> {
                editEmail(userLKStatus.lkStatus, cardholder)
            }
            is ResultEmailLKInformation.UnknownError -> {
                viewState.openHotLineScreen(HotLineFragmentState.EmailErrorBranchId)
            }
        }
    }

    private fun editEmail(
        isUserHasLk: Boolean,
        cardHolder: Cardholder
    ) {
        // A user without LK enters an email and then the full check reruns. A user with LK
        // finishes even though the email is empty.
        if (isUserHasLk.not()) {
            viewState.openEmailEnterScreen(::getCardHolderInformation)
        } else {
            finishSelectCard(cardHolder)
        }
    }

    private fun checkEditBirthDatePermission(resultEmailLKInformation: ResultEmailLKInformation) {
        // Any successful LK result opens the birth date screen, whatever its lkStatus value.
        when (resultEmailLKInformation) {
            is ResultEmailLKInformation.Success -> {
                viewState.openBirthDateEnterScreen(::getCardHolderInformation)
            }
            is ResultEmailLKInformation.UnknownError -> {
                viewState.openHotLineScreen(HotLineFragmentState.IncompleteCardholderInfo)
            }
        }
    }

    private fun checkEditUserNamePermission(result: Pair<Cardholder, ResultEmailLKInformation>) {
        val cardholder = result.first
        when (val userLKStatus = result.second) {
            is ResultEmailLKInformation.Success -> {
                editUserName(userLKStatus.lkStatus, cardholder)
            }
            is ResultEmailLKInformation.UnknownError -> {
                viewState.openHotLineScreen(HotLineFragmentState.IncompleteCardholderInfo)
            }
        }
    }

    private fun editUserName(
        isUserHasLk: Boolean,
        cardHolder: Cardholder
    ) {
        // The name entry screen opens only for branch 981 without LK, and every other case
        // finishes.
        when {
            isUserHasLk -> finishSelectCard(cardHolder)
            isUserHasLk.not()
                && cardHolder.branchId == 981 -> viewState.openNameEnterScreen(::getCardHolderInformation)
            isUserHasLk.not()
                && cardHolder.branchId != 981 -> finishSelectCard(cardHolder)
        }
    }

    // endregion

    // region updateProfile
    private fun finishSelectCard(cardholder: Cardholder) {
        // The order is save to the database, then the registration event, then navigation.
        createUserInDatabaseSubject.onNext(cardholder)
        actionChangeCardSubject.onNext(cardholder)
        actionFinishSelectCardSubject.onNext(Unit)
    }

    private fun finishSelectCard(familyShopId: Int) {
        // A family shop id equal to DEFAULT_SHOP_ID (0) opens the favorite store screen with
        // SELECT_FAVORITE and 1, and any other id shows the main navigation.
        if (familyShopId == DEFAULT_SHOP_ID) {
            viewState.showFavoriteStoreFragment(SELECT_FAVORITE, 1)
        } else {
            viewState.showNavigation()
        }
    }
    // endregion

    class Builder(
        private val userInteractor: UserInteractor,
        private val galveNorInteractor: GalveNorInteractor,
        private val authorizationInteractor: AuthorizationInteractor,
        private val corezoidRetrofitManager: CorezoidRetrofitManager
    ) {

        // region Private Properties
        private var card: List<Card>? = null
        // endregion

        fun append(card: List<Card>): Builder {
            this.card = card
            return this
        }

        /**
         * append must be called before build, otherwise card!! throws a NullPointerException.
         */
        fun build(): MultiSelectCardPresenter {
            return MultiSelectCardPresenter(
                userInteractor,
                galveNorInteractor,
                authorizationInteractor,
                corezoidRetrofitManager,
                card!!
            )
        }
    }

    private companion object {

        // region Constants
        private const val SELECT_FAVORITE = 2
        /**
         * Compared with the family shop id to decide whether a favorite store still has to be
         * chosen.
         */
        const val DEFAULT_SHOP_ID = 0
        // endregion
    }
}
