/*
 * Implements TimeIntervalValuesView by recording each call as a Moxy command and forwarding it to
 * every attached view. Each method keeps the same order: build the command, pass it to
 * viewCommands.beforeApply, stop if no view is attached, call each view, then call afterApply.
 * Commands are kept or dropped by the strategy class each one passes to ViewCommand, so a view
 * that attaches later gets the retained ones replayed.
 */
package app.metro.digital.leto.metro_android.basket.presentation.availableinterval

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalTime
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.optional.Optional
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TimeIntervalValuesView$$State` : MvpViewState<TimeIntervalValuesView>(), TimeIntervalValuesView {

    override fun updateIntervals(intervals: List<Selectable<AvailableIntervalTime>>) {
        val command = UpdateIntervalsCommand(intervals)
        // Registering before the view check queues the command even when no view is attached,
        // ready for replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateIntervals(intervals)
        }

        // Under AddToEndStrategy the command stays queued after applying, so a re-attached view
        // gets the list again.
        viewCommands.afterApply(command)
    }

    override fun applyInterval(interval: Optional<AvailableIntervalTime>) {
        val command = ApplyIntervalCommand(interval)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.applyInterval(interval)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(resId)
        }

        // OneExecutionStateStrategy removes the command here, so a shown message is not replayed;
        // the early return above keeps it queued until a view attaches.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries the String overload and shares the showMessage tag with ShowMessageCommand.
     */
    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<TimeIntervalValuesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TimeIntervalValuesView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(
        val resId: Int
    ) : ViewCommand<TimeIntervalValuesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TimeIntervalValuesView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Queued with AddToEndStrategy, so every apply is kept and replayed in order to a newly
     * attached view.
     */
    inner class ApplyIntervalCommand(
        val interval: Optional<AvailableIntervalTime>
    ) : ViewCommand<TimeIntervalValuesView>("applyInterval", AddToEndStrategy::class.java) {
        override fun apply(mvpView: TimeIntervalValuesView) {
            mvpView.applyInterval(interval)
        }
    }

    inner class UpdateIntervalsCommand(
        val intervals: List<Selectable<AvailableIntervalTime>>
    ) : ViewCommand<TimeIntervalValuesView>("updateIntervals", AddToEndStrategy::class.java) {
        override fun apply(mvpView: TimeIntervalValuesView) {
            mvpView.updateIntervals(intervals)
        }
    }
}
