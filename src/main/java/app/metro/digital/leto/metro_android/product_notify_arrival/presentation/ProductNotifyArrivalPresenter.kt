/*
 * Drives the product arrival-notification screen with a state machine built from the article,
 * product name and isNew flag, which issues three start commands when it begins. Each distinct
 * state is turned into a ProductInfoUiModel off the main thread and shown on it. Side effects go
 * to showArrivalForm, and events pushed into actions are throttled and then dispatched to the
 * store. A transition listener sends one analytics event when a subscription succeeds. Every
 * subscription is held in the shared disposables, and the order of wiring in init is: state
 * stream, side effects, store binding, then actions.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.integration_api.type.SubscriptionType
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalCommand
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalEffect
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalEvent
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalFeature
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalReducer
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalState
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalState.EmailStatus

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import unnamed.ProductInfoUiModel
import unnamed.ProductNotifyArrivalAnalytics
import unnamed.ProductNotifyArrivalView
import unnamed.Resource
import com.metro.tea.core.state_transition.StateTransition

import www.metro.com.R

/**
 * Connects the state machine to the view: maps each state to a ProductInfoUiModel, forwards side
 * effects and feeds user actions into the store.
 */
class ProductNotifyArrivalPresenter(
    article: String,
    productName: String,
    isNew: Boolean,
    reducer: ProductNotifyArrivalReducer,
    feature: ProductNotifyArrivalFeature,
    analytics: ProductNotifyArrivalAnalytics,
) : BaseMvpPresenter<ProductNotifyArrivalView>() {
    /**
     * Takes only the per-screen arguments, so the implementation must supply the reducer, the
     * command handler and analytics.
     */
    fun interface Factory {
        fun create(
            article: String,
            productName: String,
            isNew: Boolean,
        ): ProductNotifyArrivalPresenter
    }

    /**
     * The view pushes user events here; a PublishSubject replays nothing, and its events reach the
     * store only through the throttled subscription made at the end of init.
     */
    val actions = PublishSubject.create<ProductNotifyArrivalEvent>()

    init {
        // Reports a newly completed subscription: the integration API's subscription event.
        val transitionListener = { transition: StateTransition<ProductNotifyArrivalState, ProductNotifyArrivalEvent> ->
            if (transition.message is ProductNotifyArrivalEvent.UserAction.BackClicked &&
                transition.state.arrival !is Resource.Success
            ) {
                // transition.state is the state before the reducer handled the message and
                // updatedState the one after, so the event fires only when this BackClicked moved
                // arrival from anything else into Success.
                val newState = transition.updatedState
                if (newState.arrival is Resource.Success) {
                    val stateEmail = newState.email
                    if (stateEmail != null) {
                        // A non-numeric article id gives null here, and the event is skipped
                        // without any error, as it is when the email or store id is missing.
                        val articleId = newState.article.toIntOrNull()
                        if (articleId != null) {
                            val storeId = newState.storeId
                            if (storeId != null) {
                                // A product that is coming soon is reported as an upcoming-product
                                // subscription and any other case as a sold-out one.
                                val type = if (newState.isNew)
                                    SubscriptionType.upcoming
                                else
                                    SubscriptionType.soldOut
                                // Tracking runs on the io scheduler and is kept in disposables so
                                // it is cancelled with the presenter; a failure is only logged.
                                disposables.add(
                                    analytics.track(articleId, stateEmail, storeId, type)
                                        .subscribeOn(schedulers.io)
                                        .subscribeBy(onError = RxThrowable.errorConsumer(logger)),
                                )
                            }
                        }
                    }
                }
            }
        }
        // StateMachine takes the generic Reducer with these four type arguments, and the cast to
        // it is unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val stateMachine = StateMachine(
            reducer as Reducer<ProductNotifyArrivalState, ProductNotifyArrivalEvent, ProductNotifyArrivalEffect, ProductNotifyArrivalCommand>,
            Callable { ProductNotifyArrivalState(article = article, productName = productName, isNew = isNew) },
            {
                // These commands load the authorization status, the user's e-mail and the product
                // state; the e-mail result fills storedEmail, which gates the subscribe button
                // below.
                listOf(
                    ProductNotifyArrivalCommand.RequestAuthorizationStatus.INSTANCE,
                    ProductNotifyArrivalCommand.LoadUserEmail.INSTANCE,
                    ProductNotifyArrivalCommand.LoadProductState.INSTANCE,
                )
            },
            transitionListener,
        )
        // The store joins the state machine to the feature that carries out commands; nothing is
        // dispatched until store.bind() is called further down.
        val store = StoreImpl(stateMachine, feature)

        // distinctUntilChanged compares states with equals, so a state equal to the previous one
        // is not mapped or shown again.
        val stateDisposable = stateMachine
            .states
            .distinctUntilChanged()
            .map { state ->
                val arrival = state.arrival
                val emailStatus = state.emailStatus
                val isSubscribed = arrival is Resource.Success
                val storedEmail = state.storedEmail
                // A null storedEmail means the e-mail has not been requested yet, and it counts as
                // loading just like Resource.Loading.
                val isStoredEmailLoading = storedEmail == null || storedEmail is Resource.Loading
                // An e-mail from the profile can be edited: the pencil focuses the field.
                val hasStoredEmail = !storedEmail?.dataOrNull().isNullOrEmpty()
                val isSubscribing = arrival is Resource.Loading
                val titleId = if (isSubscribed) {
                    R.string.fragment_notify_about_arrival_title_subscription_successfull
                } else {
                    R.string.fragment_notify_about_arrival_title_subscription_editing
                }
                val isEmailEditable = !isSubscribing && !isSubscribed && hasStoredEmail
                // EMPTY and INVALID show the text in red with their own error hint, while the
                // other three statuses use grey with no hint; for example, INVALID gives
                // designStateRed plus the invalid-e-mail message.
                val emailTextColorId = when (emailStatus) {
                    EmailStatus.FROM_PROFILE, EmailStatus.EDITING, EmailStatus.CORRECTED ->
                        R.color.designBlackGrey15

                    EmailStatus.EMPTY -> R.color.designStateRed
                    EmailStatus.INVALID -> R.color.designStateRed
                }
                val emailHintId: Int? = when (emailStatus) {
                    EmailStatus.FROM_PROFILE, EmailStatus.EDITING, EmailStatus.CORRECTED -> null
                    EmailStatus.EMPTY -> R.string.fragment_notify_about_arrival_email_empty_error_message
                    EmailStatus.INVALID -> R.string.fragment_notify_about_arrival_email_invalid_error_message
                }
                val subscribeActionTextId = if (isSubscribed)
                    R.string.fragment_notify_about_arrival_subscribe_ok_action
                else
                    R.string.fragment_notify_about_arrival_subscribe_action
                // The arguments are positional; the last two are whether the action is enabled and
                // whether progress is shown, so with storedEmail Success and arrival Loading the
                // action is disabled and progress is on.
                ProductInfoUiModel(
                    isSubscribed,
                    titleId,
                    state.productName,
                    state.address?.dataOrNull(),
                    state.email,
                    isEmailEditable,
                    emailTextColorId,
                    emailHintId,
                    subscribeActionTextId,
                    !isStoredEmailLoading && !isSubscribing,
                    isSubscribing,
                )
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onError = RxThrowable.errorConsumer(logger),
                onNext = viewState::showProductInfo,
            )
        disposables.add(stateDisposable)

        // Side effects are observed on the main thread only, and each one is handed to
        // showArrivalForm as it arrives.
        val sideEffectDisposable = stateMachine.sideEffects
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onError = RxThrowable.errorConsumer(logger),
                onNext = viewState::showArrivalForm,
            )
        disposables.add(sideEffectDisposable)

        // bind is called only after the state and side-effect subscriptions exist, and its
        // disposable joins the others.
        disposables.add(store.bind())

        // throttleFirst passes the first event in each 200 ms window and drops the rest, whatever
        // their type; two taps 120 ms apart dispatch once, while taps 250 ms apart dispatch twice.
        val actionsDisposable = actions
            .throttleFirst(200L, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = RxThrowable.errorConsumer(logger),
                onNext = store::dispatch,
            )
        disposables.add(actionsDisposable)
    }
}
