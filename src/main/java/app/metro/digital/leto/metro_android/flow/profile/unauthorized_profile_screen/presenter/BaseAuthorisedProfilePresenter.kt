package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption

import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject

import java.util.Locale

import unnamed.AppSettings
import unnamed.AppsFlyerTracker
import unnamed.AuthorisedProfileView
import unnamed.CardHolderTracker
import unnamed.CardInformation
import unnamed.CardholderResult
import unnamed.CardsRepositoryHolder
import unnamed.CookieRepository
import unnamed.CustomerTypeEvent
import unnamed.ProductAnalyticsHelper
import unnamed.ResultEmailLKInformation
import unnamed.StateSubject
import unnamed.addTo
import unnamed.isBlankOrNull
import unnamed.toDate
import unnamed.toRxFlowable

/**
 * Base presenter for the authorised profile screen. It checks the cardholder record in a fixed
 * order and opens the first edit flow whose field is missing.
 */
open class BaseAuthorisedProfilePresenter<View : AuthorisedProfileView>(
    val analytics: CardHolderTracker,
    val router: AppSettings,
    productAnalytics: ProductAnalyticsHelper,
    val appsFlyerTracker: AppsFlyerTracker,
    val userInteractor: UserInteractor,
    val authRequestInterface: AuthRequestInterface,
    authorizationInteractor: AuthorizationInteractor,
    deliveryAddressInteractor: DeliveryAddressInteractor,
    val profileInteractor: CardsRepositoryHolder,
    val authManager: CookieRepository,
) : BaseMvpPresenter<View>() {

    val reloadSubject = StateSubject<Unit>()
    /**
     * Starts at 0, which the filter in onFirstViewAttach drops, so nothing launches until a
     * positive count arrives.
     */
    val counterSubject: StateSubject<Int> = StateSubject.createDefault(0)
    private val emptySubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    val cardholderCheckedSubject = StateSubject<Unit>()
    val editEmailSubject: PublishSubject<Cardholder> = PublishSubject.create<Cardholder>()
    val editBirthDateSubject: PublishSubject<Cardholder> =
        PublishSubject.create<Cardholder>()
    val editUserNameSubject: PublishSubject<Cardholder> =
        PublishSubject.create<Cardholder>()
    val launchSelectSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    val cardholderSubject: StateSubject<Cardholder> = StateSubject()

    /**
     * Subscriptions are built once, on first attach. Anything emitted into the subjects before
     * this point has no subscriber here.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        userInteractor.userRepository.refreshCardholder().subscribe()
        cardholderSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMapCompletable(userInteractor::updateUserInfoInDatabase)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.main()).subscribe(
                {},
                RxThrowable.errorHandler(errorLogger)::invoke
            ).addTo(disposables)

        // One shared permission request for all edit checks
        val editPermissions = userInteractor.editPermissions().share()
        // Each emitted cardholder is paired with the shared permission result, so the handler
        // knows which record to store if the edit is allowed.
        compositeDisposable.add(
            editEmailSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMap { cardholder: Cardholder -> editPermissions.map { cardholder to it } }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main()).subscribe(
                    ::checkEditEmailPermission,
                    RxThrowable.errorHandler(errorLogger)::invoke
                )
        )

        // Only the permission result reaches the handler. The cardholder is dropped because
        // opening the birth date editor does not need it.
        compositeDisposable.add(
            editBirthDateSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMap { editPermissions }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main()).subscribe(
                    ::checkEditBirthDatePermission,
                    RxThrowable.errorHandler(errorLogger)::invoke
                )
        )

        compositeDisposable.add(
            editUserNameSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMap { cardholder: Cardholder -> editPermissions.map { cardholder to it } }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main()).subscribe(
                    ::checkEditUserNamePermission,
                    RxThrowable.errorHandler(errorLogger)::invoke
                )
        )

        compositeDisposable.add(
            reloadSubject.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main()).subscribe(
                    { },
                    RxThrowable.errorHandler(errorLogger)::invoke
                )
        )

        // A count of 0 or less never reaches launchSelectScreen.
        compositeDisposable.add(
            counterSubject.toFlowable(BackpressureStrategy.LATEST).filter {
                it > 0
            }.subscribeOn(scheduler.io())
                .observeOn(scheduler.main()).subscribe(
                    { count: Int -> launchSelectScreen(count) },
                    RxThrowable.errorHandler(errorLogger)::invoke
                )
        )

        compositeDisposable.add(
            launchSelectSubject.toFlowable(BackpressureStrategy.LATEST)
                .map {
                    // If the counter holds no value yet, 0 is passed on.
                    counterSubject.value ?: 0
                }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .subscribe(
                    ::launchSelectScreen,
                    RxThrowable.errorHandler(errorLogger)::invoke
                )
        )
    }

    private fun launchSelectScreen(position: Int) {
        viewState.enableSpinner(false)
    }

    /**
     * Failure results of any kind show the hotline screen. On success the first matching rule
     * below wins, so reordering the when branches changes which edit screen opens.
     */
    fun processCardState(cardholderResult: CardholderResult, isUH: Boolean) {
        when (cardholderResult) {
            is CardholderResult.Success -> {
                val cardholder = cardholderResult.cardholder
                // With no userId, every field check is skipped, but cardholderCheckedSubject still
                // fires.
                if (authManager.userId != null) {
                    // Only the first word is kept, in lower case. For example "ANNA MARIA" becomes
                    // "anna".
                    val name = cardholder.authPersonFirstName.lowercase(Locale.getDefault())
                        .split(" ")[0]
                    val secondName = cardholder.authPersonLastName.lowercase(Locale.getDefault())
                    val phoneNumber = cardholder.mobilePhoneNo
                    val birthDate = cardholder.birthDate
                    val emailAddress = cardholder.emailAddress
                    val isIncompleteState = isBlankOrNull(name) || isBlankOrNull(secondName)
                    val date = birthDate.toDate("dd.MM.yyyy", Locale.getDefault())
                    val dateEmpty =
                        isBlankOrNull(birthDate) || (date?.year ?: 0) <= 0

                    val branchId = cardholder.branchId

                    // A missing phone number takes precedence over every edit flow.
                    if (isBlankOrNull(phoneNumber)) {
                        viewState.showIncompleteCardholderInfoState()
                    } else {
                        when {
                            isUH && dateEmpty -> editBirthDateSubject.onNext(cardholder)
                            // For branch 981 without isUH, these two rules are skipped, so a
                            // missing name is handled before a missing date or email.
                            branchId != 981 && dateEmpty -> editBirthDateSubject.onNext(cardholder)
                            branchId != 981 && isBlankOrNull(emailAddress) ->
                                editEmailSubject.onNext(cardholder)
                            isIncompleteState -> editUserNameSubject.onNext(cardholder)
                            dateEmpty -> editBirthDateSubject.onNext(cardholder)
                            isBlankOrNull(emailAddress) -> editEmailSubject.onNext(cardholder)
                            else -> {
                                cardholderSubject.onNext(cardholder)
                                launchSelectSubject.onNext(Unit)
                            }
                        }
                    }
                }
                // Runs after every Success result, whether an edit flow was started or not.
                cardholderCheckedSubject.onNext(Unit)
            }
            is CardholderResult.CardHolderIdNotFound,
            is CardholderResult.CannotGetCardHolderById,
            is CardholderResult.EmptyCardHolder,
            is CardholderResult.WrongUserId,
            is CardholderResult.UnknownError -> {
                viewState.enableSpinner(false)
                viewState.openHotLineScreen(HotLineOption.HotLineSeven)
            }
        }
    }

    /**
     * Hides the spinner and shows the message only when it is non-null. The error is logged either
     * way.
     */
    fun showError(err: Throwable) {
        val viewState = viewState
        viewState.enableSpinner(false)
        err.message?.let {
            viewState.showMessage(it)
        }
        RxThrowable.errorHandler(errorLogger).invoke(err)
    }

    fun getCardInformation() {
        compositeDisposable.add(
            userInteractor.cardInformationRepository.cardInformation().toRxFlowable()
                .map { result: Pair<CardInformation, ResultEmailLKInformation> -> result }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .subscribe(
                    ::checkLkResStatus,
                    ::showError,
                )
        )
    }

    private fun checkLkResStatus(pair: Pair<CardInformation, ResultEmailLKInformation>) {
        val cardInformation = pair.first
        val result = pair.second
        when (result) {
            is ResultEmailLKInformation.Success ->
                viewState.showCardInformation(cardInformation, result.value)
            is ResultEmailLKInformation.Error ->
                viewState.openHotLineScreen(HotLineOption.HotLineSeven)
        }
    }

    /**
     * Company cards are tracked as "b2b" and all others as "b2c".
     */
    protected fun trackCustomerType(bonuses: CreditCardBonuses) {
        val event = CustomerTypeEvent(if (bonuses.isCompany) "b2b" else "b2c")
        analytics.eventTracker.track(event)
    }

    /**
     * The Success value is passed to processCardState as isUH.
     */
    protected fun checkCardholderResult(pair: Pair<CardholderResult, ResultEmailLKInformation>) {
        val cardholderResult = pair.first
        val result = pair.second
        when (result) {
            is ResultEmailLKInformation.Success -> processCardState(cardholderResult, result.value)
            is ResultEmailLKInformation.Error -> {
                viewState.enableSpinner(false)
                viewState.openHotLineScreen(HotLineOption.HotLineSeven)
            }
        }
    }

    /**
     * When editing is refused, a notice is shown. When it is allowed, the cardholder is stored and
     * a reload is emitted.
     */
    private fun checkEditEmailPermission(pair: Pair<Cardholder, ResultEmailLKInformation>) {
        val cardholder = pair.first
        val result = pair.second
        when (result) {
            is ResultEmailLKInformation.Success -> {
                if (!result.value) {
                    viewState.showEditEmailUnavailable()
                } else {
                    cardholderSubject.onNext(cardholder)
                    reloadSubject.onNext(Unit)
                }
            }
            is ResultEmailLKInformation.Error -> {
                viewState.enableSpinner(false)
                viewState.openHotLineScreen(HotLineOption.EmailPermissionError)
            }
        }
    }

    private fun checkEditBirthDatePermission(result: ResultEmailLKInformation) {
        when (result) {
            is ResultEmailLKInformation.Success -> viewState.openEditBirthDate()
            is ResultEmailLKInformation.Error -> {
                viewState.enableSpinner(false)
                viewState.openHotLineScreen(HotLineOption.ProfilePermissionError)
            }
        }
    }

    /**
     * A refusal blocks the edit only for branch 981. For any other branch it acts the same as
     * allowed: the cardholder is stored and a reload is emitted.
     */
    private fun checkEditUserNamePermission(pair: Pair<Cardholder, ResultEmailLKInformation>) {
        val cardholder = pair.first
        val result = pair.second
        when (result) {
            is ResultEmailLKInformation.Success -> {
                val allowed = result.value
                if (allowed) {
                    cardholderSubject.onNext(cardholder)
                    reloadSubject.onNext(Unit)
                } else if (!allowed && cardholder.branchId == 981) {
                    viewState.showEditUserNameUnavailable()
                } else if (!allowed && cardholder.branchId != 981) {
                    cardholderSubject.onNext(cardholder)
                    reloadSubject.onNext(Unit)
                }
            }
            is ResultEmailLKInformation.Error -> {
                viewState.enableSpinner(false)
                viewState.openHotLineScreen(HotLineOption.ProfilePermissionError)
            }
        }
    }
}
