/*
 * Records each ReplacementView call as a Moxy view command and then forwards it to every attached
 * view, so that views attached later can be given the recorded state. Each method builds a command
 * and passes it to viewCommands.beforeApply. If no view is attached, the method returns there;
 * otherwise it calls each view directly and then calls afterApply. The strategy class named in
 * each command decides what stays queued: updateOptions keeps only its latest call, while
 * applyOption and both showMessage overloads are one-execution.
 */
package app.metro.digital.leto.metro_android.basket.presentation.replacementoption

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.optional.Optional
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state class by this exact name
open class `ReplacementView$$State` : MvpViewState<ReplacementView>(), ReplacementView {

    override fun updateOptions(options: List<Selectable<ReplacementOption>>) {
        val updateOptionsCommand = UpdateOptionsCommand(options)
        viewCommands.beforeApply(updateOptionsCommand)
        // Returning before afterApply leaves the command in the queue, so a view that attaches
        // later still receives it; for one-execution commands this is the only path by which they
        // reach a view that was detached at call time.
        if (hasNotView()) return

        views.forEach { view: ReplacementView ->
            view.updateOptions(options)
        }
        viewCommands.afterApply(updateOptionsCommand)
    }

    override fun applyOption(option: Optional<ReplacementOption>) {
        val applyOptionCommand = ApplyOptionCommand(option)
        viewCommands.beforeApply(applyOptionCommand)
        if (hasNotView()) return

        views.forEach { view: ReplacementView ->
            view.applyOption(option)
        }
        viewCommands.afterApply(applyOptionCommand)
    }

    override fun showMessage(resId: Int) {
        val showMessageCommand = ShowMessageCommand(resId)
        viewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) return

        views.forEach { view: ReplacementView ->
            view.showMessage(resId)
        }
        viewCommands.afterApply(showMessageCommand)
    }

    override fun showMessage(message: String) {
        // The String overload needs its own command class, ShowMessage1Command, because it carries
        // a message instead of a resource id; it shares the "showMessage" tag with the resId
        // command.
        val showMessageCommand = ShowMessage1Command(message)
        viewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) return

        views.forEach { view: ReplacementView ->
            view.showMessage(message)
        }
        viewCommands.afterApply(showMessageCommand)
    }

    /**
     * With AddToEndSingleStrategy, a new updateOptions command displaces the one queued before it,
     * so a re-attached view gets only the most recent option list and not every intermediate one.
     */
    inner class UpdateOptionsCommand(val options: List<Selectable<ReplacementOption>>) :
        ViewCommand<ReplacementView>("updateOptions", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ReplacementView) {
            mvpView.updateOptions(options)
        }
    }

    inner class ApplyOptionCommand(val option: Optional<ReplacementOption>) :
        ViewCommand<ReplacementView>(
            "applyOption",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ReplacementView) {
            mvpView.applyOption(option)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<ReplacementView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ReplacementView) {
            mvpView.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ReplacementView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ReplacementView) {
            mvpView.showMessage(message)
        }
    }
}
