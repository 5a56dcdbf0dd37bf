/*
 * Implements ProfileView as the Moxy view state that sits between the presenter and any attached
 * views. Each method wraps its arguments in a ViewCommand, lets viewCommands record it with
 * beforeApply, forwards the call to every attached view and then calls afterApply. Every command
 * carries its method name as a tag and a strategy class, AddToEndSingleStrategy or
 * OneExecutionStateStrategy, matching the annotations on ProfileView; the strategy decides whether
 * the recorded command stays queued. When a view attaches, the queued commands are replayed
 * through their apply methods.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisModel
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.model.ProfileMenuData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by the "$$State" suffix of the view's name
class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {
    /**
     * beforeApply runs before the hasNotView check so the command is queued even with no view
     * attached. The early return then skips afterApply, which leaves a OneExecution command
     * waiting to be delivered on the next attach and removed only after that.
     */
    override fun startCallIntent() {
        val command = StartCallIntentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // views may hold several attached views, and each one receives the call directly rather
        // than through the command's apply.
        views.forEach { it.startCallIntent() }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, beforeApply replaces any earlier ShowGuaranteeBlockCommand in
     * the queue. Showing true and then false leaves only false to replay.
     */
    override fun showGuaranteeBlock(isShow: Boolean) {
        val command = ShowGuaranteeBlockCommand(isShow)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showGuaranteeBlock(isShow) }

        viewCommands.afterApply(command)
    }

    override fun showFasolBlock(isShow: Boolean) {
        val command = ShowFasolBlockCommand(isShow)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFasolBlock(isShow) }

        viewCommands.afterApply(command)
    }

    override fun showBringAFriendBlock(isShow: Boolean) {
        val command = ShowBringAFriendBlockCommand(isShow)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBringAFriendBlock(isShow) }

        viewCommands.afterApply(command)
    }

    override fun showCallSupport() {
        val command = ShowCallSupportCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showCallSupport() }

        viewCommands.afterApply(command)
    }

    override fun onRetry() {
        val command = OnRetryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onRetry() }

        viewCommands.afterApply(command)
    }

    /**
     * The queued ShowMenuCommand holds the same Pair that was passed in, and replays it to views
     * that attach later.
     */
    override fun showMenu(result: Pair<ProfileMenuData, MetropolisModel>) {
        val command = ShowMenuCommand(result)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMenu(result) }

        viewCommands.afterApply(command)
    }

    override fun onFocusedCardChanged(creditCard: CreditCardBonuses) {
        val command = OnFocusedCardChangedCommand(creditCard)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onFocusedCardChanged(creditCard) }

        viewCommands.afterApply(command)
    }

    override fun enableSpinner() {
        val command = EnableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.enableSpinner() }

        viewCommands.afterApply(command)
    }

    override fun disableSpinner() {
        val command = DisableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.disableSpinner() }

        viewCommands.afterApply(command)
    }

    override fun showMyAddressesFragment(action: NavigationAction) {
        val command = ShowMyAddressesFragmentCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMyAddressesFragment(action) }

        viewCommands.afterApply(command)
    }

    /**
     * The two showMessage overloads share the tag "showMessage" but use separate command classes:
     * ShowMessageCommand for a resource id and ShowMessage1Command for text.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(resId) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the text of showMessage(String) so that apply can deliver it to a view that gets the
     * command from the queue.
     */
    inner class ShowMessage1Command(
        val message: String,
    ) : ViewCommand<ProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(
        val resId: Int,
    ) : ViewCommand<ProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Because this is OneExecution, a navigation request issued while no view is attached runs
     * once on the next attach and is not repeated afterwards.
     */
    inner class ShowMyAddressesFragmentCommand(
        val action: NavigationAction,
    ) :
        ViewCommand<ProfileView>(
            "showMyAddressesFragment",
            OneExecutionStateStrategy::class.java,
        ) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showMyAddressesFragment(action)
        }
    }

    /**
     * Has no arguments, so each call only records that the spinner should be turned off.
     */
    inner class DisableSpinnerCommand :
        ViewCommand<ProfileView>("disableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.disableSpinner()
        }
    }

    inner class EnableSpinnerCommand :
        ViewCommand<ProfileView>("enableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.enableSpinner()
        }
    }

    /**
     * Queued under AddToEndSingle, so only the most recently focused card is replayed to a
     * reattached view.
     */
    inner class OnFocusedCardChangedCommand(
        val creditCard: CreditCardBonuses,
    ) : ViewCommand<ProfileView>("onFocusedCardChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.onFocusedCardChanged(creditCard)
        }
    }

    inner class ShowMenuCommand(
        val result: Pair<ProfileMenuData, MetropolisModel>,
    ) : ViewCommand<ProfileView>("showMenu", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showMenu(result)
        }
    }

    /**
     * onRetry is kept under AddToEndSingle rather than OneExecution, so its last call is replayed
     * to every view that attaches.
     */
    inner class OnRetryCommand : ViewCommand<ProfileView>("onRetry", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.onRetry()
        }
    }

    /**
     * Also AddToEndSingle, so a view that attaches later still receives showCallSupport if it was
     * ever called.
     */
    inner class ShowCallSupportCommand : ViewCommand<ProfileView>("showCallSupport", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showCallSupport()
        }
    }

    inner class ShowBringAFriendBlockCommand(
        val isShow: Boolean,
    ) :
        ViewCommand<ProfileView>(
            "showBringAFriendBlock",
            AddToEndSingleStrategy::class.java,
        ) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showBringAFriendBlock(isShow)
        }
    }

    inner class ShowFasolBlockCommand(
        val isShow: Boolean,
    ) : ViewCommand<ProfileView>("showFasolBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showFasolBlock(isShow)
        }
    }

    inner class ShowGuaranteeBlockCommand(
        val isShow: Boolean,
    ) : ViewCommand<ProfileView>("showGuaranteeBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showGuaranteeBlock(isShow)
        }
    }

    /**
     * OneExecution means that once startCallIntent has been delivered, a reattached view does not
     * receive it again.
     */
    inner class StartCallIntentCommand :
        ViewCommand<ProfileView>("startCallIntent", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.startCallIntent()
        }
    }
}
