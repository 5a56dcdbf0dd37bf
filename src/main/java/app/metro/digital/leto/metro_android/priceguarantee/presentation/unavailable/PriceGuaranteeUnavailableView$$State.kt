/*
 * Implements the view interface as a Moxy view state that records and forwards screen calls. Each
 * method wraps its call in a command object and registers it with viewCommands.beforeApply. It
 * then forwards the call to every attached view and reports viewCommands.afterApply. When no view
 * is attached, the method returns right after beforeApply, so the command waits in viewCommands
 * until a view attaches. Every command uses OneExecutionStateStrategy, so a delivered command is
 * dropped rather than replayed on the next attach.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.unavailable

import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Presenters call these methods instead of the fragment directly, so calls made while the view is
 * detached are not lost.
 */
class `PriceGuaranteeUnavailableView$$State` : MvpViewState<PriceGuaranteeUnavailableView>(),
    PriceGuaranteeUnavailableView {

    override fun enableSpinner() {
        val command = EnableSpinnerCommand()
        // Registering before the hasNotView check is what keeps the command queued when no view is
        // attached; moving the check first would discard the call.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        // Every attached view receives the call, not just one.
        views.forEach {
            it.enableSpinner()
        }
        // Reached only after real delivery, letting the one-execution strategy remove the command
        // so a later attach does not run it again.
        viewCommands.afterApply(command)
    }

    override fun disableSpinner() {
        val command = DisableSpinnerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.disableSpinner()
        }
        viewCommands.afterApply(command)
    }

    override fun showButtonChangeCard() {
        val command = ShowButtonChangeCardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showButtonChangeCard()
        }
        viewCommands.afterApply(command)
    }

    override fun changeCard() {
        val command = ChangeCardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.changeCard()
        }
        viewCommands.afterApply(command)
    }

    override fun toShopping() {
        val command = ToShoppingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.toShopping()
        }
        viewCommands.afterApply(command)
    }

    override fun openDeepLink(deepLink: DeepLinkData) {
        // The command stores deepLink so that a queued call later runs with the same argument it
        // was made with.
        val command = OpenDeepLinkCommand(deepLink)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openDeepLink(deepLink)
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorMessage() {
        val command = ShowErrorMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showErrorMessage()
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        // The resource id is captured in the command for delayed delivery, in the same way as the
        // deep link above.
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // The String overload needs its own class name, ShowMessage1Command, because Kotlin cannot
        // declare two classes named after the same method; both classes still carry the tag
        // "showMessage".
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * viewCommands calls apply when it delivers a queued command to a newly attached view; apply
     * replays the single matching view method.
     */
    inner class EnableSpinnerCommand :
        ViewCommand<PriceGuaranteeUnavailableView>("enableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeUnavailableView) {
            mvpView.enableSpinner()
        }
    }

    inner class DisableSpinnerCommand :
        ViewCommand<PriceGuaranteeUnavailableView>("disableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeUnavailableView) {
            mvpView.disableSpinner()
        }
    }

    inner class ShowButtonChangeCardCommand :
        ViewCommand<PriceGuaranteeUnavailableView>("showButtonChangeCard", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeUnavailableView) {
            mvpView.showButtonChangeCard()
        }
    }

    inner class ChangeCardCommand :
        ViewCommand<PriceGuaranteeUnavailableView>("changeCard", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeUnavailableView) {
            mvpView.changeCard()
        }
    }

    inner class ToShoppingCommand :
        ViewCommand<PriceGuaranteeUnavailableView>("toShopping", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeUnavailableView) {
            mvpView.toShopping()
        }
    }

    inner class OpenDeepLinkCommand(val deepLink: DeepLinkData) :
        ViewCommand<PriceGuaranteeUnavailableView>("openDeepLink", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeUnavailableView) {
            mvpView.openDeepLink(deepLink)
        }
    }

    inner class ShowErrorMessageCommand :
        ViewCommand<PriceGuaranteeUnavailableView>("showErrorMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeUnavailableView) {
            mvpView.showErrorMessage()
        }
    }

    /**
     * This class and the following one share the tag "showMessage" and differ only in the argument
     * they replay.
     */
    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<PriceGuaranteeUnavailableView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeUnavailableView) {
            mvpView.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<PriceGuaranteeUnavailableView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeUnavailableView) {
            mvpView.showMessage(message)
        }
    }

}
