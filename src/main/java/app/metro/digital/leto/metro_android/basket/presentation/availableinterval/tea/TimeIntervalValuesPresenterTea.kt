/*
 * Drives the time-interval dialog from a state-machine store. The store is seeded with the given
 * intervals and preselected id, and every state transition is reported to analytics. States become
 * interval rows for the view. Side effects either surface an error or tell the view to close. All
 * subscriptions are tied to the presenter's lifetime.
 */
package app.metro.digital.leto.metro_android.basket.presentation.availableinterval.tea

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.new_basket.ui.model.TimeInterval
import converter.BasketConverter
import errors.TimeIntervalErrorMessages
import intervalstore.TimeIntervalValuesAnalytics
import intervalstore.TimeIntervalValuesState
import intervalstore.TimeIntervalValuesStoreFactory
import intervalview.TimeIntervalValuesView
import io.reactivex.rxkotlin.subscribeBy
import util.ObjectFieldStringBuilder

internal class TimeIntervalValuesPresenterTea(
    storeFactory: TimeIntervalValuesStoreFactory,
    private val intervals: List<TimeInterval>,
    private val selectedIntervalId: String,
    private val basketConverter: BasketConverter,
    analytics: TimeIntervalValuesAnalytics,
) : BaseMvpPresenter<TimeIntervalValuesView>() {

    /**
     * The initial state is built from the constructor arguments, so every new presenter starts
     * from the navigation values.
     */
    val store = storeFactory.create(
        initialStateProvider = {
            TimeIntervalValuesState(intervals = intervals, selectedIntervalId = selectedIntervalId)
        },
        tracker = analytics::onStateTransition,
    )

    /**
     * Both streams are subscribed before store.bind, so emissions made once the store
     * starts reach the view.
     */
    init {
        // States are subscribed on the io scheduler but delivered on main, because handleState
        // touches the view.
        store.stateMachine.states
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribeBy(onError = ::onTimeIntervalValuesError, onNext = ::handleState)
            .disposeWhenPresenterDestroy()
        // Side effects only switch to main for delivery, since they also end in view calls.
        store.stateMachine.sideEffects
            .observeOn(schedulers.main())
            .subscribeBy(onError = ::onTimeIntervalValuesError, onNext = ::handleSideEffect)
            .disposeWhenPresenterDestroy()

        // Binding starts the store's processing, and it is disposed together with the other
        // subscriptions.
        store.bind()
            .disposeWhenPresenterDestroy()
    }

    private fun handleState(s: TimeIntervalValuesState) {
        // A basket total's interval id takes precedence over the state's selected id, with an
        // empty string if neither is set. For example, with a total for "b" and selection "a", row
        // "b" is marked.
        val selectedIntervalId = s.basketTotalSumResource?.intervalId ?: s.selectedIntervalId ?: ""

        viewState.showIntervals(
            basketConverter.convertTimeIntervals(options = s.intervals, selectedIntervalId = selectedIntervalId)
        )
    }

    private fun handleSideEffect(e: TimeIntervalValuesSideEffect) {
        when (e) {
            is TimeIntervalValuesSideEffect.Error -> onTimeIntervalValuesError(e.e)
            is TimeIntervalValuesSideEffect.CloseWithSelection -> viewState.closeWithSelection()
        }
    }

    /**
     * Every error is logged through errorReporter, but a message is shown only when findMessage
     * maps the error to an Int entry in TimeIntervalErrorMessages. Unmapped errors are logged
     * without any visible feedback.
     */
    fun onTimeIntervalValuesError(e: Throwable): TimeIntervalValuesView = viewState.apply {
        RxThrowable.logError(errorReporter).invoke(e)
        ObjectFieldStringBuilder.findMessage<Int>(TimeIntervalErrorMessages, e)?.let { showError(it) }
    }
}
