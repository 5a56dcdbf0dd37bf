package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.core.retrofit.exception.ForbiddenException
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter.BasePreLoginPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.internal.subscribers.LambdaSubscriber
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import unnamed.AddressState
import unnamed.AppsFlyerTracker
import unnamed.CardHolderTracker
import unnamed.CardsRepositoryHolder
import unnamed.CookieRepository
import unnamed.LkStatusResult
import unnamed.LoginEvent
import unnamed.MiscHelpers
import unnamed.PhoneEnteredEvent
import unnamed.ResultCardInformation
import unnamed.ResultMapper
import unnamed.ShopStateRepository
import unnamed.SignupIndividualView
import unnamed.SmsRetrieverInitializer
import unnamed.UserProfileUseCase
import unnamed.addTo
import unnamed.shareReplay
import unnamed.toDate
import unnamed.toErrorMessageRes
import www.metro.com.R

/**
 * Presenter for the code confirmation step of sign-up. It confirms the code, logs in, loads the
 * card profile and sends the cardholder to the editor for whichever field is still missing.
 */
class IndividualCodePresenter(
    private val corezoidApiClient: CorezoidApiClient,
    private val smsRetrieverInitializer: SmsRetrieverInitializer,
    private val userInteractor: UserInteractor,
    private val authorizationInteractor: AuthorizationInteractor,
    private val cardHolderTracker: CardHolderTracker,
    private val appsFlyerTracker: AppsFlyerTracker,
    private val cardsRepositoryHolder: CardsRepositoryHolder,
    productsCountInteractor: ProductsCountInteractor,
    private val userProfileUseCase: UserProfileUseCase,
    private val cookieRepository: CookieRepository,
    private val shopStateRepository: ShopStateRepository,
    private val resultMapper: ResultMapper
) : BasePreLoginPresenter<SignupIndividualView>(
    userInteractor,
    productsCountInteractor,
    cardHolderTracker
) {

    /**
     * Kept so that sendAuthorizationOwoxEvent can dispose the bonuses stream after its first
     * value, which sends the login event once.
     */
    private var subscription: LambdaSubscriber<*>? = null
    /**
     * Each subject carries a cardholder missing one field. onFirstViewAttach pairs it with the lk
     * status before the matching editor is shown.
     */
    private val birthDateSubject = PublishSubject.create<Cardholder>()
    private val emailSubject = PublishSubject.create<Cardholder>()
    private val userNameSubject = PublishSubject.create<Cardholder>()

    /**
     * The message is shown only when the throwable has one, but loading is hidden and the error is
     * reported in every case.
     */
    private fun showError(error: Throwable) {
        val errorMessage = error.message
        with(viewState) {
            showLoading(false)
            errorMessage?.let { showErrorMessage(errorMessage) }
        }
        RxThrowable.errorConsumer(errorReporter())(error)
    }

    /**
     * Order matters here. Login needs the mapped confirmation result, and the card profile is
     * fetched only after login succeeds.
     */
    fun sendConfirmationCode(code: String, switcher: String) {
        corezoidApiClient.confirmCode(code, switcher)
            .map { response -> resultMapper.converterForConfirmation(response) }
            .flatMap { result -> userInteractor.login(code, result) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ getCardProfile() }, ::showError)
            .let(disposables::add)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Shared permission stream, paired with every cardholder pushed to the subjects below
        val lkStatus = userInteractor.getLkStatus().n().shareReplay()

        // LATEST keeps only the newest cardholder if the UI thread falls behind. Each cardholder
        // waits for the lk status before the check runs on the UI thread.
        birthDateSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMap { cardholder -> lkStatus.map { cardholder to it } }
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribe(::checkEditBirthDatePermission, RxThrowable.errorConsumer(errorReporter())::invoke)
            .let(disposables::add)

        userNameSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMap { cardholder -> lkStatus.map { cardholder to it } }
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribe(::checkEditUserNamePermission, RxThrowable.errorConsumer(errorReporter())::invoke)
            .let(disposables::add)

        emailSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMap { cardholder -> lkStatus.map { cardholder to it } }
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribe(::checkEditEmailPermission, RxThrowable.errorConsumer(errorReporter())::invoke)
            .let(disposables::add)
    }

    /**
     * There are two independent streams. Profile plus lk status decides the next screen, and the
     * cards stream fires the login analytics event.
     */
    fun getCardProfile() {
        cardsRepositoryHolder.cardsRepository
            .getCardProfile()
            .map(resultMapper::converterForProcess)
            .flatMap { cardInformation ->
                userInteractor.getLkStatus()
                    .map { lkStatus -> cardInformation to lkStatus }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribeBy(
                onError = ::showError,
                onSuccess = ::checkLkStatus
            )
            .let(disposables::add)

        userProfileUseCase.repository
            .observeCards()
            .l()
            .filter { cards -> cards.isNotEmpty() }
            .flatMap { userProfileUseCase.getBonuses() }
            .l()
            .subscribeOn(schedulers.io())
            .subscribe(::sendAuthorizationOwoxEvent, ::showError)
            .also { subscription = it as LambdaSubscriber<*> }
            .addTo(viewDisposables())
    }

    /**
     * Returns the subscriber so the caller can also dispose the resend request.
     */
    fun resendCode(phoneNumber: String, number: String? = null, isEmail: Boolean = false): LambdaSubscriber<*> =
        authorizationInteractor.sendSmsCode(phoneNumber, number, isEmail)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(viewState::showResultSendSms, ::showErrorResendCode)
            .also(disposables::add) as LambdaSubscriber<*>

    fun showErrorResendCode(throwable: Throwable) {
        val errorMessage = throwable.toErrorMessageRes()
        with(viewState) {
            // A forbidden response restarts the resend timer with 60 and shows the forbidden
            // message instead of the mapped one.
            if (throwable is ForbiddenException) {
                startResendTimer(60L)
                showErrorRes(R.string.profile_error_forbidden_message)
            } else {
                showErrorRes(errorMessage)
            }
        }
        RxThrowable.errorConsumer(errorReporter())(throwable)
    }

    fun trackPhoneEvent(userPhone: String) {
        cardHolderTracker.analytics.track(PhoneEnteredEvent(userPhone))
    }

    /**
     * Any Success opens the birth date editor whatever its flag. Empty sends the user to hot line
     * seven.
     */
    private fun checkEditBirthDatePermission(pair: Pair<Cardholder, LkStatusResult>) {
        pair.apply {
            when (second) {
                is LkStatusResult.Success -> with(viewState) {
                    showLoading(false)
                    showEditBirthDate(first.birthDate, first.emailAddress, first)
                }
                is LkStatusResult.Empty -> {
                    viewState.openHotLine(HotLineOption.HotLineSeven)
                }
            }
        }
    }

    /**
     * A true status always passes the cardholder on. A false status opens the name editor only for
     * branch 981, and other branches pass straight on.
     */
    private fun checkEditUserNamePermission(pair: Pair<Cardholder, LkStatusResult>) {
        pair.apply {
            when (val status = second) {
                is LkStatusResult.Success -> {
                    val permission = status.lkStatus
                    if (permission) {
                        sendCardholderToFlow(pair.first)
                    } else if (permission.not() && first.branchId == 981) {
                        with(viewState) {
                            showLoading(false)
                            showEditUserName(first.authPersonFirstName, first.authPersonLastName, first.birthDate, first.emailAddress, first)
                        }
                    } else if (permission.not() && first.branchId != 981) {
                        sendCardholderToFlow(pair.first)
                    }
                }
                is LkStatusResult.Empty -> {
                    viewState.openHotLine(HotLineOption.HotLineSeven)
                }
            }
        }
    }

    private fun checkEditEmailPermission(pair: Pair<Cardholder, LkStatusResult>) {
        pair.apply {
            when (second) {
                is LkStatusResult.Success -> with(viewState) {
                    showLoading(false)
                    showEditEmail(first.birthDate, first.emailAddress, first)
                }
                is LkStatusResult.Empty -> {
                    viewState.openHotLine(HotLineOption.HotLineSeven)
                }
            }
        }
    }

    /**
     * Only a Success status with a Success card result goes on. Every card failure and an Empty
     * status hide loading and open hot line eight.
     */
    private fun checkLkStatus(pair: Pair<ResultCardInformation, LkStatusResult>) {
        val (cardInformation, lkStatus) = pair

        when (lkStatus) {
            is LkStatusResult.Success -> {
                when (cardInformation) {
                    is ResultCardInformation.Success -> {
                        cardInformation.cardholder.let { cardholder ->
                            shopStateRepository.observeAddressState()
                                .first(AddressState.NoAddress)
                                .filter { it !is AddressState.NoAddress }
                                .subscribeOn(schedulers.io())
                                .observeOn(schedulers.ui())
                                .subscribeBy(onSuccess = { })
                                .addTo(viewDisposables())

                            val emailAddressSubject = emailSubject
                            val birthSubject = birthDateSubject

                            // Field checks and routing run only when a cookie is present. Without
                            // one, only B2B availability is checked.
                            if (cookieRepository.getCookie() != null) {
                                // Only the first word of the first name is checked, so "ann marie"
                                // becomes "ann".
                                val userFirstName = cardholder.authPersonFirstName.lowercase(Locale.getDefault()).split(" ")[0]
                                val userLastName = cardholder.authPersonLastName.lowercase(Locale.getDefault())
                                val emptyPhoneNumber = MiscHelpers.isEmpty(cardholder.mobilePhoneNo)
                                val emptyFirstAndSecondName = MiscHelpers.isEmpty(userFirstName) || MiscHelpers.isEmpty(userLastName)
                                val emptyBirthDate = if (MiscHelpers.isEmpty(cardholder.birthDate).not()) {
                                    // Empty birthdate do not exist
                                    val date = cardholder.birthDate.toDate("dd.MM.yyyy", Locale.getDefault())
                                    // An unparsed date falls back to year 0, so both that and a
                                    // non-positive year mark the birth date as empty.
                                    if ((date?.year ?: 0) > 0) {
                                        false
                                    } else {
                                        // Date contains wrong values
                                        true
                                    }
                                } else {
                                    // Empty birthdate exist
                                    true
                                }
                                // Email is required only for company cardholders. For everyone
                                // else emptyEmail is always false.
                                val emptyEmail = if (cardholder.isCompany) MiscHelpers.isEmpty(cardholder.emailAddress) else false

                                // The first matching branch wins. The phone comes first, then the
                                // birth date when lk status is true or the branch is not 981, then
                                // email outside branch 981, then names, then the remaining birth
                                // date and email cases. Only a fully filled cardholder reaches
                                // cardholderSubject.
                                when {
                                    // Если не заполнен номер телефона
                                    emptyPhoneNumber -> {
                                        viewState.showEmptyPhoneNumber()
                                    }
                                    // Пустая дата рождения
                                    lkStatus.lkStatus && emptyBirthDate -> {
                                        birthSubject.onNext(cardholder)
                                    }
                                    // Пустая дата рождения
                                    cardholder.branchId != 981 && emptyBirthDate -> {
                                        birthSubject.onNext(cardholder)
                                    }
                                    // Пустой email и владелец Юр лицо / ИП
                                    cardholder.branchId != 981 && emptyEmail -> {
                                        emailAddressSubject.onNext(cardholder)
                                    }
                                    // Пустой First name или Last Name
                                    emptyFirstAndSecondName -> {
                                        userNameSubject.onNext(cardholder)
                                    }
                                    // Пустая дата рождения
                                    emptyBirthDate -> {
                                        birthSubject.onNext(cardholder)
                                    }
                                    // Пустой email и владелец Юр лицо / ИП
                                    emptyEmail -> {
                                        emailAddressSubject.onNext(cardholder)
                                    }
                                    // Все поля заполнены
                                    else -> {
                                        cardholderSubject.onNext(cardholder)
                                    }
                                }
                            }

                            // Runs for every successful profile, with or without a cookie.
                            checkB2bAvailability()
                        }
                    }

                    is ResultCardInformation.UnknownError,
                    is ResultCardInformation.WrongUserId,
                    is ResultCardInformation.EmptyCardHolder,
                    is ResultCardInformation.CannotGetCardHolderById,
                    is ResultCardInformation.CardHolderIdNotFound -> hideLoading()
                }
            }
            is LkStatusResult.Empty -> {
                hideLoading()
            }
        }
    }

    private fun checkB2bAvailability() {
        // Elements are dropped. Only an error matters, and it is just reported.
        userInteractor.loadB2bAvailability()
            .ignoreElements()
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribeBy(onError = ::onCheckB2bError)
            .addTo(viewDisposables())
    }

    private fun onCheckB2bError(error: Throwable) {
        RxThrowable.errorConsumer(errorReporter())(error)
    }

    private fun sendAuthorizationOwoxEvent(dataList: CreditCardBonuses) {
        // Disposing first stops further bonuses values, so the login event is sent once per
        // subscription.
        subscription?.dispose()
        // A true company flag sends "b2b". Anything else sends "b2c".
        cardHolderTracker.analytics.tracker.send(LoginEvent(dataList.isCompany.takeIf { it }?.let { "b2b" } ?: "b2c"))
    }

    /**
     * Besides hiding loading, this opens hot line eight. It is the shared exit for every failed
     * profile or lk status result.
     */
    fun hideLoading() {
        viewState.apply {
            showLoading(false)
            openHotLine(HotLineOption.HotLineEight)
        }
    }
}
