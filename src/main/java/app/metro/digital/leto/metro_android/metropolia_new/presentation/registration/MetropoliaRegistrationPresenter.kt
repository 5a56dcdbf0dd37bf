/*
 * Connects a store built by the factory to the registration view. Store states are mapped to a
 * flat UI state, limited to the latest one per 50 ms window, and delivered on the main scheduler.
 * Side effects go to the view without throttling. UI events enter a subject whose throttling drops
 * repeats before they are dispatched to the store.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea.StoreFactory
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.MetropoliaRegistrationExternalUiEvent
import unnamed.MetropoliaRegistrationUiState
import unnamed.MetropoliaRegistrationUiStateMapper
import unnamed.MetropoliaRegistrationView
import unnamed.dataOrNull

class MetropoliaRegistrationPresenter(
    storeFactory: StoreFactory,
    uiStateMapper: MetropoliaRegistrationUiStateMapper
) : BaseMvpPresenter<MetropoliaRegistrationView>() {

    private val store = storeFactory.createStore()
    private val intents: PublishSubject<MetropoliaRegistrationExternalUiEvent> = PublishSubject.create()

    init {
        // Bind store
        disposables.add(
            store.stateMachine.states
                .map { state ->
                    // All three consents must be checked
                    val allConsentsChecked =
                        state.isSecondConsentChecked && state.isFirstConsentChecked && state.isThirdConsentChecked
                    // Either route unlocks proceeding: with only two consents checked but
                    // isConsentAccepted true, canProceed is true while the consent-missing flag
                    // passed below is still true.
                    val canProceed = allConsentsChecked || state.isConsentAccepted
                    // Arguments are positional, so their order must match the UI state
                    // constructor; the two element fields are null whenever dataOrNull returns
                    // null.
                    MetropoliaRegistrationUiState(
                        state.isLoading,
                        state.stickerType == MetropoliaStickerType.PAPER,
                        state.stickerType == MetropoliaStickerType.E_STICKER,
                        state.isRegistrationAvailable,
                        !allConsentsChecked,
                        canProceed,
                        state.isRegistrationAvailable && canProceed,
                        state.isNotificationsSubscribed,
                        state.visualElements.dataOrNull()?.primaryElement,
                        state.visualElements.dataOrNull()?.secondaryElement
                    )
                }
                .subscribeOn(schedulers.io)
                .throttleLatest(50L, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.main)
                .subscribeBy(
                    onError = RxThrowable.createFor(errorHandler),
                    onNext = viewState::onStateChanged
                )
        )
        disposables.add(
            store.stateMachine.sideEffects
                .observeOn(schedulers.main)
                .subscribeBy(
                    onError = RxThrowable.createFor(errorHandler),
                    onNext = viewState::handleSideEffect
                )
        )
        // Binding comes after the state and side-effect subscriptions are added, and its
        // disposable joins the same set.
        disposables.add(store.bind())
        // throttleFirst passes the first event and drops any other, of any type, within the next
        // 300 ms, so taps at 0 and 120 ms dispatch only the first.
        disposables.add(
            intents
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onNext = { event -> store.dispatch(event) }
                )
        )
    }

    fun onUiEvent(event: MetropoliaRegistrationExternalUiEvent) {
        intents.onNext(event)
    }
}
