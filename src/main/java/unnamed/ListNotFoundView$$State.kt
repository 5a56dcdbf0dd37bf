/*
 * Moxy's view state for the not-found screen. Each call becomes a ViewCommand, tagged with the
 * method's name and set to one execution. It passes through viewCommands and then runs on every
 * attached view.
 */
package unnamed

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/** Forwards each call to the attached views, once. */
class `ListNotFoundView$$State` : MvpViewState<ListNotFoundView>(), ListNotFoundView {

    /**
     * beforeApply runs first, so the command is queued even when no view is attached and can reach
     * a view that attaches later. afterApply is reached only when views exist, and it lets the
     * one-execution strategy drop the command once it has run.
     */
    private fun apply(tag: String, strategy: Class<out StateStrategy>, call: (ListNotFoundView) -> Unit) {
        val command = object : ViewCommand<ListNotFoundView>(tag, strategy) {
            override fun apply(view: ListNotFoundView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) =
        apply("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(resId) }

    /**
     * Both showMessage overloads share the "showMessage" tag.
     */
    override fun showMessage(message: String) =
        apply("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    override fun close() = apply("close", OneExecutionStateStrategy::class.java) { it.close() }

    override fun openCatalog(slug: String?) = apply("openCatalog", OneExecutionStateStrategy::class.java) { it.openCatalog(slug) }
}
