/*
 * Moxy view state for the sign-up variant screen. Each of its three calls wraps the view call in a
 * OneExecution command and hands it to apply. apply registers the command with the queue, runs it
 * on the attached views and then reports it as applied. Under OneExecutionStateStrategy, a command
 * that has run is not replayed to views that attach later.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.view

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.SignUpIndividualType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Each call is recorded as a command, then forwarded to every attached view (as Moxy generates it).
class `SignUpVariantView$$State` : MvpViewState<SignUpVariantView>(), SignUpVariantView {

    override fun openIndividual(individualType: SignUpIndividualType) =
        apply(OneExecution("openIndividual") { it.openIndividual(individualType) })

    override fun openCompany() = apply(OneExecution("openCompany") { it.openCompany() })

    override fun close() = apply(OneExecution("close") { it.close() })

    private fun apply(command: OneExecution) {
        viewCommands.beforeApply(command)
        // Returning before afterApply leaves the command queued, so a view that attaches later
        // still receives it once.
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    /**
     * One command class serves all three calls: the lambda carries the arguments, and the tag
     * names the call.
     */
    private class OneExecution(tag: String, val call: (SignUpVariantView) -> Unit) :
        ViewCommand<SignUpVariantView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SignUpVariantView) = call(mvpView)
    }
}
