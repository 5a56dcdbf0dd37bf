/*
 * Drives a picker of available time intervals through two reactive streams. The starting list and
 * the selected id sit in behavior subjects, and once the first view attaches, combineLatest
 * rebuilds the list whenever either changes and pushes it to the view state. A separate apply
 * stream, fed by applyInterval, reads one emission of that rebuilt list and hands the selected
 * item's data to the view. selectInterval and applyInterval only push into subjects, while the
 * streams that read them are built in onFirstViewAttach.
 */
package app.metro.digital.leto.metro_android.basket.presentation.availableinterval

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalTime
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class TimeIntervalValuesPresenter(
    intervals: List<Selectable<AvailableIntervalTime>>,
    selectedIntervalId: Optional<String>
) : BaseMvpPresenter<TimeIntervalValuesView>() {

    /**
     * Replays the starting list to each subscriber, so combineLatest has a value for this side at
     * once.
     */
    private val intervalsSubject: BehaviorSubject<List<Selectable<AvailableIntervalTime>>> =
        BehaviorSubject.createDefault(intervals)

    /**
     * Starts with the id passed in; None leaves the incoming isSelected flags untouched.
     */
    private val actionSelectOptionSubject: BehaviorSubject<Optional<String>> =
        BehaviorSubject.createDefault<Optional<String>>(selectedIntervalId)

    /**
     * A PublishSubject keeps no value, so an apply sent before onFirstViewAttach subscribes is
     * lost.
     */
    private val actionApplyOptionSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()

    override fun onFirstViewAttach() {
        val initialIntervalsFlowable = intervalsSubject.toFlowable(BackpressureStrategy.LATEST)
        val actionSelectIntervalFlowable = actionSelectOptionSubject.toFlowable(BackpressureStrategy.LATEST)

        // Both sources start with a value, so this emits on subscription and then again on every
        // selectInterval call.
        val intervalsFlowable = Flowables
            .combineLatest(initialIntervalsFlowable, actionSelectIntervalFlowable) { options, selectedIntervalId ->
                updateIntervals(options, selectedIntervalId)
            }
            .toBehaviorFlowable()

        intervalsFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::updateIntervals,
                RxThrowable.printStackTrace(logger)
            ).autoDisposable()

        // On apply, emit the currently selected interval (if any)
        val actionApplyIntervalFlowable = actionApplyOptionSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .toBehaviorFlowable()
            .flatMap {
                // take(1) reads one list per apply and completes, so later selections do not emit
                // again for the same apply; with several selected items firstOrNull picks the
                // earliest in list order.
                intervalsFlowable.take(1).map { options ->
                    options.firstOrNull { it.isSelected }?.data.toOptional()
                }
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)

        actionApplyIntervalFlowable
            .subscribe(
                viewState::applyInterval,
                RxThrowable.printStackTrace(logger)
            ).autoDisposable()
    }

    fun selectInterval(interval: AvailableIntervalTime) = actionSelectOptionSubject.onNext(interval.intervalId.toOptional())

    fun applyInterval() = actionApplyOptionSubject.onNext(Unit)

    /**
     * With Some("b"), [a selected, b] becomes [a unselected, b selected]; an id matching no item
     * clears every flag, and None returns the list as given.
     */
    private fun updateIntervals(options: List<Selectable<AvailableIntervalTime>>, selectedIntervalId: Optional<String>) = options.map {
        if (selectedIntervalId is Some) it.copy(isSelected = it.data.intervalId == selectedIntervalId.value) else it
    }

    class Builder {

        private var intervals: List<Selectable<AvailableIntervalTime>>? = null

        private var selectedIntervalId: Optional<String> = None

        fun append(intervals: List<Selectable<AvailableIntervalTime>>): Builder {
            this.intervals = intervals
            return this
        }

        fun append(selectedIntervalId: String?): Builder {
            this.selectedIntervalId = selectedIntervalId.toOptional()
            return this
        }

        /**
         * append(intervals) must be called first, otherwise the !! throws a NullPointerException;
         * the id defaults to None.
         */
        fun build(): TimeIntervalValuesPresenter = TimeIntervalValuesPresenter(
            intervals!!,
            selectedIntervalId
        )
    }
}
