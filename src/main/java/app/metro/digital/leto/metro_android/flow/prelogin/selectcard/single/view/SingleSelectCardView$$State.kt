/*
 * Stands between a presenter and its SingleSelectCardView instances. Every view call is turned
 * into a command object, recorded in viewCommands, forwarded to each attached view and then handed
 * back for cleanup. The inner command classes carry the call's arguments plus a tag and strategy
 * that decide whether the command is kept for views that attach later. Each forwarding method
 * keeps the same order: beforeApply, an early return when no view is attached, the loop over
 * views, then afterApply.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.view

import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Overrides only record and forward calls; the set of attached views and the command queue come
 * from MvpViewState.
 */
class `SingleSelectCardView$$State` : MvpViewState<SingleSelectCardView>(), SingleSelectCardView {
    override fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState) {
        val command = OpenHotLineScreenCommand(hotLineFragmentState)
        // beforeApply must come before the no-view check so that a call made while no view is
        // attached is still queued by its strategy and replayed once a view attaches; without it
        // that navigation request would be lost.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-shot command stays queued until a view is
        // present to run it.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openHotLineScreen(hotLineFragmentState)
        }

        // For the one-shot strategy this removes the command after it reached the views, so
        // reattaching a view does not open the hotline screen again.
        viewCommands.afterApply(command)
    }

    override fun openEmailEnterScreen(callback: () -> Unit) {
        val command = OpenEmailEnterScreenCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openEmailEnterScreen(callback)
        }

        viewCommands.afterApply(command)
    }

    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        val command = OpenBirthDateEnterScreenCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openBirthDateEnterScreen(callback)
        }

        viewCommands.afterApply(command)
    }

    override fun openNameEnterScreen(callback: () -> Unit) {
        val command = OpenNameEnterScreenCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openNameEnterScreen(callback)
        }

        viewCommands.afterApply(command)
    }

    override fun openScreenAddData() {
        val command = OpenScreenAddDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openScreenAddData()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Spinner state uses AddToEndSingle: a new enableSpinner command replaces any earlier one with
     * the same tag, so after enableSpinner(true) then enableSpinner(false) while detached, only
     * false is replayed when a view attaches.
     */
    override fun enableSpinner(isEnable: Boolean) {
        val command = EnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.enableSpinner(isEnable)
        }

        viewCommands.afterApply(command)
    }

    override fun showNavigation() {
        val command = ShowNavigationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNavigation()
        }

        viewCommands.afterApply(command)
    }

    override fun showFavoriteStoreFragment(fragmentType: Int, onSuccessAction: Int) {
        val command = ShowFavoriteStoreFragmentCommand(fragmentType, onSuccessAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFavoriteStoreFragment(fragmentType, onSuccessAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The two showMessage overloads share the tag "showMessage" but use separate command classes:
     * ShowMessageCommand for a string resource id and ShowMessage1Command for literal text.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(resId)
        }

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
     * Holds the text until the command runs; being one-shot, the message is delivered once rather
     * than shown again after each reattach.
     */
    inner class ShowMessage1Command(
        val message: String,
    ) : ViewCommand<SingleSelectCardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SingleSelectCardView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(
        @StringRes val resId: Int,
    ) : ViewCommand<SingleSelectCardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SingleSelectCardView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Stores both Int arguments as given and passes them to the view in the same order.
     */
    inner class ShowFavoriteStoreFragmentCommand(
        val fragmentType: Int,
        val onSuccessAction: Int,
    ) : ViewCommand<SingleSelectCardView>("showFavoriteStoreFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SingleSelectCardView) {
            mvpView.showFavoriteStoreFragment(fragmentType, onSuccessAction)
        }
    }

    inner class ShowNavigationCommand : ViewCommand<SingleSelectCardView>("showNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SingleSelectCardView) {
            mvpView.showNavigation()
        }
    }

    /**
     * The only command in this class with AddToEndSingleStrategy, matching the explicit annotation
     * on enableSpinner in the view interface.
     */
    inner class EnableSpinnerCommand(
        val isEnable: Boolean,
    ) : ViewCommand<SingleSelectCardView>("enableSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SingleSelectCardView) {
            mvpView.enableSpinner(isEnable)
        }
    }

    inner class OpenScreenAddDataCommand : ViewCommand<SingleSelectCardView>("openScreenAddData", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SingleSelectCardView) {
            mvpView.openScreenAddData()
        }
    }

    /**
     * The callback lambda lives inside the command until it runs, so it stays reachable for as
     * long as the command waits in the queue.
     */
    inner class OpenNameEnterScreenCommand(
        val callback: () -> Unit,
    ) : ViewCommand<SingleSelectCardView>("openNameEnterScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SingleSelectCardView) {
            mvpView.openNameEnterScreen(callback)
        }
    }

    inner class OpenBirthDateEnterScreenCommand(
        val callback: () -> Unit,
    ) : ViewCommand<SingleSelectCardView>("openBirthDateEnterScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SingleSelectCardView) {
            mvpView.openBirthDateEnterScreen(callback)
        }
    }

    inner class OpenEmailEnterScreenCommand(
        val callback: () -> Unit,
    ) : ViewCommand<SingleSelectCardView>("openEmailEnterScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SingleSelectCardView) {
            mvpView.openEmailEnterScreen(callback)
        }
    }

    inner class OpenHotLineScreenCommand(
        val hotLineFragmentState: HotLineFragmentState,
    ) : ViewCommand<SingleSelectCardView>("openHotLineScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SingleSelectCardView) {
            mvpView.openHotLineScreen(hotLineFragmentState)
        }
    }
}
