/*
 * Drives the notification slider with a state machine bound to a store, and renders each emitted
 * state on the view. Events reach the store through a 300 ms throttle, while read ids are batched
 * each second into NotificationsRead results. Stream errors and ShowError side effects all end in
 * onNotificationsError, and every subscription is added to disposables.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.tea

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import unnamed.DefaultModuleDefinition
import unnamed.EffectFunction
import unnamed.NetworkErrorMapper
import unnamed.NotificationAdapter
import unnamed.NotificationEffectMapper
import unnamed.NotificationSliderDependencies
import unnamed.NotificationSliderView
import unnamed.NotificationState
import unnamed.NotificationStateMapper
import unnamed.NotificationTracker
import unnamed.Resource
import unnamed.SideEffectFunction
import unnamed.StateFunction
import unnamed.StateSubject
import unnamed.connect
import unnamed.failureOf

@InjectViewState
class NotificationPresenterTea(
    dependencies: NotificationSliderDependencies,
    moduleDefinition: DefaultModuleDefinition
) : BaseMvpPresenter<NotificationSliderView>() {

    /**
     * Re-emits each successfully loaded list, and handleState feeds it before it updates the view.
     */
    val notificationsSubject: StateSubject<List<NotificationTracker>> =
        StateSubject()

    /**
     * Read ids wait here until the one-second batching below.
     */
    val readIdsSubject = PublishSubject.create<String>()

    val eventSubject = PublishSubject.create<NotificationEvent>()

    init {
        val stateMachine = StateMachine(
            reducer = dependencies.reducer,
            initialState = StateFunction(NotificationStateMapper()),
            effectHandler = EffectFunction(NotificationEffectMapper()),
            sideEffectHandler = SideEffectFunction(
                actionToResult = NotificationAdapter(moduleDefinition)
            )
        )
        val store = StoreImpl(stateMachine, dependencies.feature)

        // States are delivered on main because handleState calls the view directly.
        disposables.add(
            stateMachine
                .states
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribeBy(onError = ::onNotificationsError, onNext = ::handleState)
        )

        disposables.add(
            stateMachine
                .sideEffects
                .observeOn(schedulers.main)
                .subscribeBy(onError = ::onNotificationsError, onNext = ::handleSideEffect)
        )

        disposables.add(store.bind())

        // throttleFirst passes the first event and drops the rest of its 300 ms window, so for
        // events at 0, 120 and 350 ms, those at 0 and 350 reach the store.
        val throttledEvent = eventSubject.throttleFirst(300L, TimeUnit.MILLISECONDS)

        // Read notification ids are collected for a second and sent as one batch
        val markedEvents = readIdsSubject
            .observeOn(schedulers.io)
            .buffer(1L, TimeUnit.SECONDS, schedulers.io)
            .filter(List<String>::isNotEmpty)
            .map { ids -> NotificationEvent.NotificationResult.NotificationsRead(Resource.Success(ids)) }

        // Read-id batches bypass the throttle, so ids a and b read within one second reach the
        // store as one NotificationsRead with [a, b], and empty windows are filtered out.
        disposables.add(
            throttledEvent.mergeWith(markedEvents).subscribeBy(onNext = store::dispatch)
        )
    }

    /**
     * Loading shows the spinner, Success hides it and shows the list, and Empty changes nothing.
     */
    private fun handleState(state: NotificationState) =
        when (val notifications = state.notifications) {
            is Resource.Loading -> viewState.toggleLoading(toggle = true)
            is Resource.Success -> {
                val notificationValue = notifications.data

                notificationsSubject.onNext(notificationValue)

                with(viewState) {
                    toggleLoading(toggle = false)
                    // An empty list hides the list and its buttons.
                    setNotificationListAndButtonsVisibility(shouldShow = notificationValue.isNotEmpty())
                    showNotifications(notificationValue)
                }
            }

            is Resource.Empty -> Unit
        }

    private fun handleSideEffect(effect: NotificationSideEffect) {
        when (effect) {
            is NotificationSideEffect.ShowError -> onNotificationsError(effect.throwable)
        }
    }

    /**
     * Reports the error, hides loading, and shows the NetworkErrorMapper result as a message only
     * when it is a non-null Int, then returns the view state.
     */
    fun onNotificationsError(throwable: Throwable): NotificationSliderView {
        return viewState.apply {
            RxThrowable.createFor(errorHandler()).invoke(throwable)
            toggleLoading(toggle = false)
            ((NetworkErrorMapper.failureOf(throwable) as Int?)?.let { textRessource ->
                showMessage(textRessource = textRessource)
            })
        }
    }

}
