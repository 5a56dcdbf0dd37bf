package app.metro.digital.leto.metro_android.product_notify_arrival.presentation

import app.metro.digital.leto.metro_android.analytics.domain.model.ProductAvailabilitySubscriptionType
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalEvent
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalState
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalState.EmailStatus
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalSwitchMaps

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import unnamed.AnalyticsEvent
import unnamed.InitialStateProvider
import unnamed.LoadState
import unnamed.LoggingMiddleware
import unnamed.ProductNotifyArrivalAnalytics
import unnamed.ProductNotifyArrivalArgs
import unnamed.ProductNotifyArrivalDependencies
import unnamed.ProductNotifyArrivalUiState
import unnamed.ProductNotifyArrivalView
import unnamed.StateMachineLogger
import com.metro.tea.core.state_transition.StateTransition
import unnamed.TransitionListener
import unnamed.isTrue
import unnamed.startStore

import www.metro.com.R

/**
 * Connects the state machine to the view: maps each state to a ProductNotifyArrivalUiState,
 * forwards side effects and feeds user actions into the store.
 */
class ProductNotifyArrivalPresenter(
    article: String,
    email: String,
    subscribed: Boolean,
    dependencies: ProductNotifyArrivalDependencies,
    switchMaps: ProductNotifyArrivalSwitchMaps,
    feature: ProductNotifyArrivalAnalytics,
) : BaseMvpPresenter<ProductNotifyArrivalView>() {
    /**
     * Takes only the per-screen arguments, so the implementation must supply the dependencies,
     * switch maps and analytics.
     */
    interface Factory {
        fun create(
            article: String,
            email: String,
            subscribed: Boolean,
        ): ProductNotifyArrivalPresenter
    }

    /**
     * A PublishSubject does not replay, so actions emitted before the subscription below is made
     * are lost.
     */
    val actions = PublishSubject.create<ProductNotifyArrivalEvent>()

    init {
        val args = ProductNotifyArrivalArgs(article, email, subscribed)
        val logger = StateMachineLogger(4)
        // Reports a newly completed subscription to analytics.
        val transitionListener = TransitionListener(1) { transition: StateTransition<*, *> ->
            if (transition.message is ProductNotifyArrivalEvent.UserAction.BackClicked &&
                (transition.state as ProductNotifyArrivalState).arrival !is LoadState.Success
            ) {
                // Tracking needs the back action to be the step that moves the arrival state into
                // Success, so a screen opened as already subscribed reports nothing.
                val newState = transition.updatedState as ProductNotifyArrivalState
                if (newState.arrival is LoadState.Success) {
                    val stateEmail = newState.email
                    if (stateEmail != null) {
                        // A non-numeric article id gives null here, and the event is skipped
                        // without any error, as it is when the email or flybuys number is missing.
                        val articleId = newState.articleId.toIntOrNull()
                        if (articleId != null) {
                            val flybuysNumber = newState.flybuysNumber
                            if (flybuysNumber != null) {
                                // Edit mode is reported as an upcoming-product subscription and
                                // any other case as a sold-out one.
                                val type = if (newState.editMode)
                                    ProductAvailabilitySubscriptionType.UPCOMING
                                else
                                    ProductAvailabilitySubscriptionType.SOLD_OUT
                                feature.analytics.track(
                                    AnalyticsEvent.ProductAvailabilitySubscribed(
                                        articleId,
                                        stateEmail,
                                        flybuysNumber,
                                        type,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
        val stateMachine = StateMachine(
            dependencies.reducer,
            InitialStateProvider(args),
            LoggingMiddleware(1, logger),
            transitionListener,
        )
        val store = StoreImpl(stateMachine, dependencies.effectHandler)

        // Equal consecutive states are dropped, so the view is not re-rendered for an unchanged
        // state.
        val stateDisposable = stateMachine
            .states
            .distinctUntilChanged()
            .map { state ->
                val arrival = state.arrival
                val emailStatus = state.emailStatus
                val isSubscribed = arrival is LoadState.Success
                val storedEmail = state.storedEmail
                val isStoredEmailLoading = storedEmail is LoadState.Loading
                val emailCheck = state.emailCheck
                val isEmailCheckLoading = emailCheck is LoadState.Loading
                // A successful check that returns null or an empty string counts as no result and
                // leaves the email editable.
                val hasEmailCheckResult = emailCheck is LoadState.Success &&
                        !emailCheck.data.isNullOrEmpty()
                val isSubscribing = arrival is LoadState.Loading
                // Subscribing is kept out of this flag because the view shows it separately.
                val isLoading = isStoredEmailLoading || isEmailCheckLoading
                val titleId = if (isSubscribed) {
                    R.string.fragment_notify_about_arrival_title_subscription_successfull
                } else {
                    R.string.fragment_notify_about_arrival_title_subscription_editing
                }
                // The stored email shows as empty while loading or after a failed load.
                val storedEmailText = (if (storedEmail is LoadState.Success) storedEmail.data else null).orEmpty()
                val emailText = state.email.orEmpty()
                val isEmailEditable = !isEmailCheckLoading && !isSubscribing && !hasEmailCheckResult
                // Both enums are matched exhaustively, so adding an EmailStatus value will not
                // compile until both branches handle it.
                val emailTextColorId = when (emailStatus) {
                    EmailStatus.NONE, EmailStatus.VALID, EmailStatus.EMPTY_OR_VALID ->
                        R.color.designBlackGrey15

                    EmailStatus.EMPTY -> R.color.designStateRed
                    EmailStatus.INVALID -> R.color.designStateRed
                }
                val emailHintId: Int? = when (emailStatus) {
                    EmailStatus.NONE, EmailStatus.VALID, EmailStatus.EMPTY_OR_VALID -> null
                    EmailStatus.EMPTY -> R.string.fragment_notify_about_arrival_email_empty_error_message
                    EmailStatus.INVALID -> R.string.fragment_notify_about_arrival_email_invalid_error_message
                }
                val notificationsEnabled = state.notificationsEnabled
                // Done is shown only when notifications have loaded as enabled, the user is not
                // yet subscribed and an email has been entered.
                val showButtonDone = isTrue(
                    if (notificationsEnabled is LoadState.Success) notificationsEnabled.data else null,
                ) && !isSubscribed && emailText.isNotEmpty()
                val subscribeActionTextId = if (isSubscribed)
                    R.string.fragment_notify_about_arrival_subscribe_ok_action
                else
                    R.string.fragment_notify_about_arrival_subscribe_action
                ProductNotifyArrivalUiState(
                    isSubscribed,
                    titleId,
                    state.productName,
                    storedEmailText,
                    emailText,
                    isEmailEditable,
                    emailTextColorId,
                    emailHintId,
                    subscribeActionTextId,
                    !isLoading && !isSubscribing,
                    isSubscribing,
                    showButtonDone,
                )
            }
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribeBy(
                onError = RxThrowable.logError(errorLogger()),
                onNext = viewState::onStateChanged,
            )
        disposables.add(stateDisposable)

        val sideEffectDisposable = stateMachine.sideEffects
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribeBy(
                onError = SideEffectErrorHandler(this),
                onNext = viewState::onSideEffect,
            )
        disposables.add(sideEffectDisposable)

        disposables.add(startStore(store))

        // Only the first action in each 200 ms window reaches the store: taps at 0, 150 and 250 ms
        // pass the ones at 0 and 250.
        val actionsDisposable = actions
            .throttleFirst(200L, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = RxThrowable.logError(actionErrorLogger()),
                onNext = store::dispatch,
            )
        disposables.add(actionsDisposable)
    }
}
