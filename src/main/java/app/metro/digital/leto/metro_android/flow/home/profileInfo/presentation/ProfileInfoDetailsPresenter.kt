package app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation

import app.metro.digital.leto.metro_android.integration_api.type.SessionEndReason
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import unnamed.AnalyticsEvent
import unnamed.AnalyticsMappers
import unnamed.B2bProfileInfo
import unnamed.BooleanUtils
import unnamed.CardBlockState
import unnamed.EmailConfirmationState
import unnamed.ErrorHandlerLambdas
import unnamed.ErrorMappers
import unnamed.LoggerLambdas
import unnamed.LogoutConfirmed
import unnamed.LogoutFinished
import unnamed.NetworkErrorMapper
import unnamed.NotificationSettingsState
import unnamed.ProfileInfo
import unnamed.ProfileInfoDetailsDependencies
import unnamed.ProfileInfoDetailsEvent
import unnamed.ProfileInfoDetailsState
import unnamed.ProfileInfoDetailsTransitionHandler
import unnamed.ProfileInfoDetailsUIState
import unnamed.ProfileInfoDetailsUiStateMapper
import unnamed.RequestState
import unnamed.Resource
import unnamed.ResourceUtils
import unnamed.StartScreen
import unnamed.StateMachineErrorHandler
import unnamed.StateMachineLogger
import com.metro.tea.core.state_transition.StateTransition
import unnamed.StateTransitionListener

/**
 * Profile details screen presenter class.
 */
class ProfileInfoDetailsPresenter(
    dependencies: ProfileInfoDetailsDependencies,
    uiStateMapper: ProfileInfoDetailsUiStateMapper,
    transitionHandler: ProfileInfoDetailsTransitionHandler,
) : BaseMvpPresenter<ProfileInfoDetailsView>() {

    /**
     * Views push events here. They reach the store only through the throttled subscription below.
     */
    val eventSink: PublishSubject<ProfileInfoDetailsEvent> = PublishSubject.create()

    init {
        val stateMachine = StateMachine(
            dependencies.update,
            StateMachineErrorHandler(ErrorHandlerLambdas(7)),
            StateMachineLogger(1, LoggerLambdas(6)),
            StateTransitionListener(1, transitionHandler::onStateTransition),
        )
        val store = StoreImpl(stateMachine, dependencies.effectHandler)

        val stateDisposable = stateMachine.states
            .map(
                uiStateMapper::createUiState,
            )
            .subscribeOn(
                alertService.io(),
            )
            .observeOn(
                alertService.ui(),
            )
            .subscribeBy(
                onNext = viewState::onStateChanged,
                onError = ::onNotificationsError,
            )
        disposables.add(stateDisposable)

        val sideEffectDisposable = stateMachine.sideEffects
            .observeOn(
                alertService.ui(),
            )
            .subscribeBy(
                onNext = viewState::handleSideEffect,
                onError = ::onNotificationsError,
            )
        disposables.add(sideEffectDisposable)

        // throttleFirst passes the first event in each 300 ms window and drops the rest, so a
        // quick double tap sends one message to the store.
        val eventSinkDisposable = eventSink.throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onNext = store::dispatch,
            )
        disposables.add(eventSinkDisposable)

        // The store launch is registered in disposables like every subscription above, so they are
        // held and released together.
        disposables.add(store.bind())
    }

    private fun onNotificationsError(throwable: Throwable): ProfileInfoDetailsView {
        val view = viewState
        RxThrowable.errorHandler(logService).invoke(throwable)
        // The error is always logged, but a message is shown only when the mapper yields a code.
        val messageCode = ErrorMappers.mapError(NetworkErrorMapper, throwable) as Int?
        if (messageCode != null) {
            view.showMessageCode(messageCode)
        }
        return view
    }

}

private fun ProfileInfoDetailsUiStateMapper.createUiState(
    state: ProfileInfoDetailsState,
): ProfileInfoDetailsUIState {
    val profileData = state.profileData
    val linkData = state.linkData
    val emailConfirmationData = state.emailConfirmationData
    val customerData = state.customerData

    val profileInfoData = ResourceUtils.dataOrNull(profileData)?.info
    val profileInfo = if (profileInfoData != null) {
        val fullName = profileInfoData.fullName ?: ""
        // splits the full name at the first space
        val (firstName, lastName) = if (fullName.contains(" ", ignoreCase = true)) {
            // Everything after the first space goes to the last name, so "Ann Marie Lee" gives
            // "Ann" and "Marie Lee".
            Pair(fullName.substringBefore(" "), fullName.substringAfter(" ", fullName))
        } else {
            // A name with no space goes entirely into the first name.
            Pair(fullName, "")
        }
        val confirmation = ResourceUtils.dataOrNull(emailConfirmationData)
        val isConfirmed = confirmation is EmailConfirmationState.Data && confirmation.isConfirmed
        val notificationSettings = ResourceUtils.dataOrNull(state.notificationSettingsData)
        // Notifications count as enabled while no settings data is available; a non-Loaded state
        // counts as disabled.
        val isNotificationsEnabled = if (notificationSettings is NotificationSettingsState.Loaded) {
            notificationSettings.settings.isEnabled
        } else {
            notificationSettings == null
        }
        ProfileInfo(
            firstName,
            lastName,
            profileInfoData.phone ?: "",
            profileInfoData.email ?: "",
            profileInfoData.birthDate ?: "",
            profileInfoData.address ?: "",
            isNotificationsEnabled,
            isConfirmed,
        )
    } else {
        null
    }

    val customerResponse = ResourceUtils.dataOrNull(customerData)
    val b2bProfileInfo = if (customerResponse == null) {
        null
    } else {
        // Last name comes first, then first name, separated by a space.
        val customerName = if (customerResponse.customer.custFirstName != null) {
            "${customerResponse.customer.custLastName} ${customerResponse.customer.custFirstName}"
        } else {
            customerResponse.customer.custLastName.toString()
        }
        B2bProfileInfo(customerResponse, customerName)
    }

    val isCardFeatureEnabled = state.isCardFeatureEnabled
    val emailConfirmation = ResourceUtils.dataOrNull(emailConfirmationData)
    val info = ResourceUtils.dataOrNull(profileData)?.info
    val isEmailConfirmed = emailConfirmation is EmailConfirmationState.Data && emailConfirmation.isConfirmed
    val isB2b = BooleanUtils.isTrue(info?.isB2b)
    val isProfileLoading = profileData is Resource.Loading
    val cardBlockState: CardBlockState =
        if (!isProfileLoading && (!BooleanUtils.isTrue(info?.isB2b) || customerData !is Resource.Loading)) {
            // With the card feature on and the email unconfirmed, status 981 makes the block
            // Restricted.
            if (isCardFeatureEnabled && !isEmailConfirmed && info != null && info.status == 981) {
                if (isB2b) CardBlockState.B2b.Restricted else CardBlockState.B2c.Restricted
            } else if (isCardFeatureEnabled && !isEmailConfirmed) {
                if (info != null && info.status == 981) {
                    if (isB2b) CardBlockState.B2b.Hidden else CardBlockState.B2c.Hidden
                } else {
                    if (isB2b) CardBlockState.B2b.Available else CardBlockState.B2c.Available
                }
            } else {
                // A confirmed email or a disabled card feature hides the block.
                if (isB2b) CardBlockState.B2b.Hidden else CardBlockState.B2c.Hidden
            }
        } else {
            CardBlockState.Loading
        }

    val link = ResourceUtils.dataOrNull(linkData)
    // The link shows only when it is enabled and its URL has non-whitespace content.
    val isLinkVisible = link?.takeIf { it.isEnabled && !it.url.isBlank() } != null

    // Any of these sources loading marks the whole screen as loading.
    val isLoading = if (!isProfileLoading &&
        linkData !is Resource.Loading &&
        state.logoutState !is RequestState.Loading &&
        state.cardsData !is Resource.Loading &&
        state.bonusData !is Resource.Loading &&
        state.storesData !is Resource.Loading
    ) {
        val isB2bProfile = ResourceUtils.dataOrNull(profileData)?.info?.isB2b
        // Once the rest has loaded, a B2B profile keeps the screen loading until customer data
        // arrives.
        BooleanUtils.isTrue(isB2bProfile) && customerData is Resource.Loading
    } else {
        true
    }

    return ProfileInfoDetailsUIState(
        profileInfo,
        b2bProfileInfo,
        isLinkVisible = isLinkVisible,
        isLoading = isLoading,
        cardBlockState = cardBlockState,
    )
}

private fun ProfileInfoDetailsTransitionHandler.onStateTransition(transition: StateTransition<*, *>) {
    // Every message is cast to ProfileInfoDetailsEvent; a message of another type throws
    // ClassCastException.
    val message = transition.message as ProfileInfoDetailsEvent
    if (message is LogoutConfirmed) {
        val state = transition.state as ProfileInfoDetailsState
        // Session end is tracked on confirmation, before logout finishes. The account is null when
        // account data has not loaded.
        analytics.track(
            AnalyticsEvent.SessionEnd(
                SessionEndReason.userLogout,
                ResourceUtils.dataOrNull(state.accountData)?.let { AnalyticsMappers.toAnalyticsAccount(it) },
            )
        )
    } else if (message is LogoutFinished && message.result is RequestState.Success) {
        // Only a successful logout navigates to the start screen; a failed one stays here.
        router.navigateTo(StartScreen)
    }
}
