/*
 * Stands between the presenter and any attached WarningView and turns each call into a command
 * object that Moxy's command queue can keep and replay. Every override follows the same order. It
 * records the command with beforeApply and returns early when no view is attached, so the command
 * stays queued. Otherwise it calls each attached view directly and then reports afterApply. Under
 * the one-execution strategy the command is dropped after that report, so it reaches a view once
 * and is not replayed when a view attaches later.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.warningscreen.view

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state by this exact class name.
open class `WarningView$$State`: MvpViewState<WarningView>(), WarningView {

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped, so the command stays recorded and runs
        // when a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun openFavoriteStoreFragment() {
        val command = OpenFavoriteStoreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFavoriteStoreFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun showNavigation() {
        val command = ShowNavigationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showNavigation()
        }
        viewCommands.afterApply(command)
    }

    override fun openMultiSelectCardFragment(cards: List<Card>) {
        val command = OpenMultiSelectCardFragmentCommand(cards)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMultiSelectCardFragment(cards)
        }
        viewCommands.afterApply(command)
    }

    override fun openSingleSelectCardFragment(card: Card) {
        val command = OpenSingleSelectCardFragmentCommand(card)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openSingleSelectCardFragment(card)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Each command class holds the call's arguments and re-issues the same view method in apply
     * when the queue replays it to a newly attached view. The string given to ViewCommand is the
     * command's tag.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<WarningView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WarningView) {
            mvpView.showError(message)
        }
    }

    inner class OpenFavoriteStoreFragmentCommand : ViewCommand<WarningView>("openFavoriteStoreFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WarningView) {
            mvpView.openFavoriteStoreFragment()
        }
    }

    inner class ShowNavigationCommand : ViewCommand<WarningView>("showNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WarningView) {
            mvpView.showNavigation()
        }
    }

    inner class OpenMultiSelectCardFragmentCommand(val cards: List<Card>) : ViewCommand<WarningView>("openMultiSelectCardFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WarningView) {
            mvpView.openMultiSelectCardFragment(cards)
        }
    }

    inner class OpenSingleSelectCardFragmentCommand(val card: Card) : ViewCommand<WarningView>("openSingleSelectCardFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WarningView) {
            mvpView.openSingleSelectCardFragment(card)
        }
    }


}
