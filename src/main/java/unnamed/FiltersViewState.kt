/*
 * Sits between the cashback filters presenter and FiltersView. Every call becomes a ViewCommand
 * that Moxy queues and applies to each attached view. Commands that their strategy keeps are
 * replayed when a view attaches again, so a recreated screen gets its last state without the
 * presenter repeating it.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.FilterItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** Moxy's view state of FiltersView (the cashback screen): its strategies as FiltersView declares them. */
class FiltersViewState : MvpViewState<FiltersView>(), FiltersView {

    /**
     * beforeApply lets the strategy record the command even when no view is attached. afterApply
     * runs only once views got the command, and that is where a one-execution command is dropped
     * from the queue.
     */
    private fun send(command: ViewCommand<FiltersView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    /**
     * single picks AddToEndSingleStrategy, which keeps only the latest command per tag. Otherwise
     * the command runs once.
     */
    private fun command(tag: String, single: Boolean = true, call: (FiltersView) -> Unit) =
        object : ViewCommand<FiltersView>(
            tag, if (single) AddToEndSingleStrategy::class.java else OneExecutionStateStrategy::class.java
        ) {
            override fun apply(view: FiltersView) = call(view)
        }

    override fun setFilters(items: List<Selectable<FilterItem>>) = send(command("setFilters") { it.setFilters(items) })

    override fun showFilterGroups(items: List<CashbackDetailsItem>) =
        send(command("showFilterGroups") { it.showFilterGroups(items) })

    override fun showItemCount(count: Int) = send(command("showItemCount") { it.showItemCount(count) })

    override fun showEmptyState() = send(command("showEmptyState") { it.showEmptyState() })

    override fun showProgress(show: Boolean) = send(command("showProgress") { it.showProgress(show) })

    /**
     * An error is shown once and is not replayed on reattach.
     */
    override fun showError(error: String?) = send(command("showError", single = false) { it.showError(error) })
}
