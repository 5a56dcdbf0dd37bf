package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.retrofit.exception.ForbiddenException
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy

import kotlin.Pair

import moxy.InjectViewState

import unnamed.AppSettings
import unnamed.AppsFlyerTracker
import unnamed.CardHolderTracker
import unnamed.CardsRepositoryHolder
import unnamed.CommonHelpers
import unnamed.CookieRepository
import unnamed.LoginErrorEvent
import unnamed.NetworkErrorMapper
import unnamed.OnSubmitPhNumberClicked
import unnamed.OpenVerifyOtp
import unnamed.PhoneConfirmationResult
import unnamed.ProductAnalyticsHelper
import unnamed.ProfileSectionClickEvent
import unnamed.ProgressSubject
import unnamed.Resource
import unnamed.Settings
import unnamed.SideEffectHook
import unnamed.SideEffectHookAdapter
import unnamed.StateHook
import unnamed.StateHookAdapter
import unnamed.SubmitResult
import unnamed.UnauthorizedProfilePair
import unnamed.UnauthorizedProfileView
import unnamed.addTo
import unnamed.connect
import unnamed.toMessageRes

import www.metro.com.R

@InjectViewState
class UnauthorizedProfilePresenter(
    private val authInteractor: AuthorizationInteractor,
    private val settings: Settings,
    analytics: CardHolderTracker,
    router: AppSettings,
    profilePair: UnauthorizedProfilePair,
    analyticsHelper: ProductAnalyticsHelper,
    appsFlyerTracker: AppsFlyerTracker,
    cardholderInteractor: UserInteractor,
    authRequestInterface: AuthRequestInterface,
    deliveryAddressInteractor: DeliveryAddressInteractor,
    cardsRepositoryHolder: CardsRepositoryHolder,
    cookieRepository: CookieRepository
) : BaseAuthorisedProfilePresenter<UnauthorizedProfileView>(
    analytics,
    router,
    analyticsHelper,
    appsFlyerTracker,
    cardholderInteractor,
    authRequestInterface,
    authInteractor,
    deliveryAddressInteractor,
    cardsRepositoryHolder,
    cookieRepository
) {

    private val phoneSubject = ProgressSubject<String>()

    /**
     * The store wraps the model and effects supplied by profilePair, with hooks attached to its
     * state machine.
     */
    private val store = run {
        val sideEffectHook = SideEffectHook(8)
        val stateHook = StateHook(5)
        val model = profilePair.model
        val effects = profilePair.effects
        StoreImpl(
            StateMachine(model, StateHookAdapter(stateHook), SideEffectHookAdapter(1, sideEffectHook), null),
            effects
        )
    }

    /**
     * States and side effects are read on the io scheduler and delivered to the view on the main
     * thread. A stream error goes to onNotificationsError.
     */
    init {
        val stateMachine = store.stateMachine
        disposables.add(
            stateMachine.states
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribeBy(onNext = viewState::render, onError = ::onNotificationsError)
        )
        disposables.add(
            stateMachine.sideEffects
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribeBy(onNext = viewState::handleSideEffect, onError = ::onNotificationsError)
        )
        // The view observers above are attached before the store is connected. The connection is
        // held in disposables, so it is released together with the presenter.
        disposables.add(store.bind())
    }

    // Logs the error and shows its mapped message, if there is one.
    private fun onNotificationsError(throwable: Throwable): UnauthorizedProfileView = viewState.apply {
        RxThrowable.errorHandler(errorLogger()).invoke(throwable)
        NetworkErrorMapper.toMessageRes(throwable)?.let { showMessageById(it) }
    }

    fun setLoading(flag: Boolean) {
        viewState.enableSpinner(flag)
    }

    fun submitPhone(phone: String, userName: String?, signUp: Boolean) {

        setLoading(true)

        // The spinner is turned on before dispatching; handleSendResult decides when it goes off.
        store.stateMachine.messages.onNext(OnSubmitPhNumberClicked(phone, userName, signUp))

    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        phoneSubject.onNext("")
        // Each phone emitted here is saved through savePhoneFeedback off the main thread. Errors
        // are only logged, and any error ends this chain, so later phones are no longer saved.
        phoneSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMapCompletable(authInteractor::savePhoneFeedback)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ }, RxThrowable.errorHandler(logger()))
            .addTo(disposables())
    }

    fun trackNoAuthEvent(phone: String) {
        // The click is reported with the phone and the "no_auth" label.
        analytics.tracker.client.send(ProfileSectionClickEvent(phone, "no_auth"))
    }

    fun handleSendResult(result: Pair<Resource<SubmitResult<PhoneConfirmationResult>>, String>) {

        // The second element of the pair is the phone number the result belongs to.
        val (sendResult, phone) = result

        when (sendResult) {
            is Resource.Loading -> {
                setLoading(true)
            }
            is Resource.Data -> {
                setLoading(false)
                val effect = sendResult.data

                when (effect) {
                    is SubmitResult.ShowErrorMessage -> viewState.showMessageById(effect.messageRes)
                    is SubmitResult.Proceed -> {
                        // The spinner stays on through Proceed. Every branch below turns it off
                        // except Pending, which hands over to getCardholder, and Rejected, which
                        // opens OTP verification.
                        setLoading(true)
                        val phoneConfirmedResult = effect.data

                        when (phoneConfirmedResult) {
                            PhoneConfirmationResult.Confirmed -> {
                                setLoading(false)
                                viewState.showRetry()
                            }
                            PhoneConfirmationResult.Pending -> {
                                getCardholder()
                            }
                            PhoneConfirmationResult.Completed -> {
                                setLoading(false)
                                viewState.showError(R.string.error_service_send_or_save_SMS_temporarily_unavailable)
                            }
                            is PhoneConfirmationResult.ExceededNumberOfAttempts -> {
                                val msg = phoneConfirmedResult.errorMessage
                                setLoading(false)

                                // Server text is preferred; the generic retry string is used only
                                // when no message came back.
                                if (msg != null) viewState.showMessageText(msg)
                                else viewState.showMessageById(R.string.code_retry_string)
                            }
                            PhoneConfirmationResult.Cancelled -> {
                                setLoading(false)
                                viewState.showRetry()
                            }
                            PhoneConfirmationResult.Rejected -> {

                                // Rejected is the only outcome that pushes the phone into
                                // phoneSubject, which saves it through savePhoneFeedback. The OTP
                                // screen is then opened with the same number, and the spinner is
                                // left on.
                                phoneSubject.onNext(phone)

                                store.stateMachine.messages.onNext(OpenVerifyOtp(phone))

                            }
                            is PhoneConfirmationResult.UnknownError -> {
                                setLoading(false)
                                phoneConfirmedResult.errorMessage.let {
                                    analytics.tracker.track(LoginErrorEvent(it))
                                }
                                viewState.showRetry()
                            }
                        }
                    }
                    is SubmitResult.Loading -> {
                        viewState.showLoading()
                    }
                }

            }
            is Resource.Error -> {
                // An error without a message is tracked with an empty string rather than skipped.
                analytics.tracker.track(LoginErrorEvent(sendResult.error.message ?: ""))

                sendResult.error.printStackTrace()
                val messageRes = CommonHelpers.toErrorMessageRes(sendResult.error)

                // A ForbiddenException gets its own message instead of the mapped one; messageRes
                // is computed either way.
                if (sendResult.error is ForbiddenException) viewState.showMessageById(R.string.profile_error_forbidden_message)
                else viewState.showMessageById(messageRes)

                setLoading(false)
            }
        }

    }
}
