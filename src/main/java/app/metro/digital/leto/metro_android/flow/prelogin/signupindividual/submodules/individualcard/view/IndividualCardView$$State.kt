/*
 * Records each call made on IndividualCardView as a command object and forwards it to whichever
 * views are attached. Each override builds its command and hands it to viewCommands.beforeApply so
 * the queue can store it under the command's strategy. It then calls the same method on every
 * attached view and finally calls afterApply. AddToEndSingleStrategy commands stay queued, replace
 * an earlier one of the same kind, and are reapplied to a view that attaches later.
 * OneExecutionStateStrategy commands are dropped once delivered, and the inner classes only hold
 * arguments and replay one method each.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view

import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCardHolder
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `IndividualCardView$$State` : MvpViewState<IndividualCardView>(), IndividualCardView {
    override fun openEmailEnterScreen(callback: () -> Unit) {
        val command: ViewCommand<IndividualCardView> = OpenEmailEnterScreenCommand(callback)
        // beforeApply must come before the no-view check, so that a call made while no view is
        // attached is still queued for the next view.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply. A one-execution command such as this one therefore
        // stays queued until a view attaches, is applied to that view, and is only then removed.
        if (hasNotView()) return
        for (view in views) {
            view.openEmailEnterScreen(callback)
        }
        // afterApply runs only after every attached view has received the call, and for a
        // one-execution command this is the step that takes it out of the queue.
        viewCommands.afterApply(command)
    }

    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        // The callback is stored inside the command, so a delayed delivery passes the same lambda
        // to whichever view attaches.
        val command: ViewCommand<IndividualCardView> = OpenBirthDateEnterScreenCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openBirthDateEnterScreen(callback)
        }
        viewCommands.afterApply(command)
    }

    override fun openNameEnterScreen(callback: () -> Unit) {
        val command: ViewCommand<IndividualCardView> = OpenNameEnterScreenCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openNameEnterScreen(callback)
        }
        viewCommands.afterApply(command)
    }

    override fun showIncompleteCardholderInfoState() {
        // Queued with AddToEndSingleStrategy, so this state stays in the queue and is reapplied to
        // any view that attaches later.
        val command: ViewCommand<IndividualCardView> = ShowIncompleteCardholderInfoStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showIncompleteCardholderInfoState()
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorCardNotExist() {
        // The error state is kept like other AddToEndSingle commands, so a view attaching later
        // still shows it.
        val command: ViewCommand<IndividualCardView> = ShowErrorCardNotExistCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorCardNotExist()
        }
        viewCommands.afterApply(command)
    }

    override fun enableSpinner(isEnable: Boolean) {
        // Example: calling enableSpinner(true) and then enableSpinner(false) with no view attached
        // leaves only the false command queued. The next view to attach therefore gets the spinner
        // disabled and never receives true.
        val command: ViewCommand<IndividualCardView> = EnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.enableSpinner(isEnable)
        }
        viewCommands.afterApply(command)
    }

    override fun showFavoriteStoreFragment() {
        // This is a one-execution command, so the switch to the favourite store fragment reaches a
        // view once and is not replayed on reattach.
        val command: ViewCommand<IndividualCardView> = ShowFavoriteStoreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFavoriteStoreFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun showNavigation() {
        val command: ViewCommand<IndividualCardView> = ShowNavigationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showNavigation()
        }
        viewCommands.afterApply(command)
    }

    override fun showSignUpIndividual() {
        val command: ViewCommand<IndividualCardView> = ShowSignUpIndividualCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSignUpIndividual()
        }
        viewCommands.afterApply(command)
    }

    override fun showResultSendCardHolder(result: Resource<ResultSendCardHolder?>?, card: String?) {
        // The card string travels with the result inside the command. Being one-execution, a
        // result already delivered to a view is not delivered again when a view reattaches.
        val command: ViewCommand<IndividualCardView> = ShowResultSendCardHolderCommand(result, card)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showResultSendCardHolder(result, card)
        }
        viewCommands.afterApply(command)
    }

    override fun showResultCardInformation(
        result: Resource<ResultCardInformation?>?,
        lkStatus: Boolean
    ) {
        // Only the latest card information result is kept in the queue, together with its lkStatus
        // flag, and it is reapplied on reattach. A null result is stored and forwarded as it is.
        val command: ViewCommand<IndividualCardView> =
            ShowResultCardInformationCommand(result, lkStatus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showResultCardInformation(result, lkStatus)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command: ViewCommand<IndividualCardView> = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // The String overload uses ShowMessage1Command, so the two overloads have distinct command
        // classes while both carry the tag "showMessage".
        val command: ViewCommand<IndividualCardView> = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun openReplaceOldNumberScreen(cardNumberValue: String, publicPhone: String) {
        // Both strings are non-null here, unlike the nullable arguments of the result commands,
        // and the command is delivered once.
        val command: ViewCommand<IndividualCardView> =
            OpenReplaceOldNumberScreenCommand(cardNumberValue, publicPhone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openReplaceOldNumberScreen(cardNumberValue, publicPhone)
        }
        viewCommands.afterApply(command)
    }

    override fun setNumberCard(numberCard: String) {
        // Keeps only the last card number set, so a view attaching later is filled with it, and
        // each new call replaces the previously queued value.
        val command: ViewCommand<IndividualCardView> = SetNumberCardCommand(numberCard)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setNumberCard(numberCard)
        }
        viewCommands.afterApply(command)
    }

    override fun openHotLineScreen(fragmentState: HotLineFragmentState) {
        // The HotLineFragmentState is held as given and passed once to the first view that
        // receives this command.
        val command: ViewCommand<IndividualCardView> = OpenHotLineScreenCommand(fragmentState)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openHotLineScreen(fragmentState)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand. Under the one-execution strategy
     * neither merges with the other: each queued message is delivered in order and then removed.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<IndividualCardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<IndividualCardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Holds the result and flag by reference, so a replay passes the very same objects to the
     * newly attached view.
     */
    inner class ShowResultCardInformationCommand(
        val result: Resource<ResultCardInformation?>?,
        val lkStatus: Boolean
    ) : ViewCommand<IndividualCardView>(
        "showResultCardInformation",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.showResultCardInformation(result, lkStatus)
        }
    }

    inner class ShowResultSendCardHolderCommand(
        val result: Resource<ResultSendCardHolder?>?,
        val card: String?
    ) : ViewCommand<IndividualCardView>(
        "showResultSendCardHolder",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.showResultSendCardHolder(result, card)
        }
    }

    inner class ShowSignUpIndividualCommand :
        ViewCommand<IndividualCardView>("showSignUpIndividual", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.showSignUpIndividual()
        }
    }

    inner class ShowNavigationCommand :
        ViewCommand<IndividualCardView>("showNavigation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.showNavigation()
        }
    }

    inner class ShowFavoriteStoreFragmentCommand :
        ViewCommand<IndividualCardView>(
            "showFavoriteStoreFragment",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.showFavoriteStoreFragment()
        }
    }

    /**
     * Every EnableSpinnerCommand is of this one class, which is what lets AddToEndSingleStrategy
     * keep just the newest spinner state.
     */
    inner class EnableSpinnerCommand(val isEnable: Boolean) :
        ViewCommand<IndividualCardView>("enableSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.enableSpinner(isEnable)
        }
    }

    inner class ShowErrorCardNotExistCommand :
        ViewCommand<IndividualCardView>("showErrorCardNotExist", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.showErrorCardNotExist()
        }
    }

    inner class ShowIncompleteCardholderInfoStateCommand :
        ViewCommand<IndividualCardView>(
            "showIncompleteCardholderInfoState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.showIncompleteCardholderInfoState()
        }
    }

    inner class OpenNameEnterScreenCommand(val callback: () -> Unit) :
        ViewCommand<IndividualCardView>(
            "openNameEnterScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.openNameEnterScreen(callback)
        }
    }

    inner class OpenBirthDateEnterScreenCommand(val callback: () -> Unit) :
        ViewCommand<IndividualCardView>(
            "openBirthDateEnterScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.openBirthDateEnterScreen(callback)
        }
    }

    inner class OpenEmailEnterScreenCommand(val callback: () -> Unit) :
        ViewCommand<IndividualCardView>(
            "openEmailEnterScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.openEmailEnterScreen(callback)
        }
    }

    /**
     * The command keeps both values for delivery to the first view that gets it and is then
     * discarded.
     */
    inner class OpenReplaceOldNumberScreenCommand(
        val cardNumberValue: String,
        val publicPhone: String
    ) : ViewCommand<IndividualCardView>(
        "openReplaceOldNumberScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.openReplaceOldNumberScreen(cardNumberValue, publicPhone)
        }
    }

    /**
     * Because this is AddToEndSingle, a card number set before the view exists is still applied
     * once a view attaches.
     */
    inner class SetNumberCardCommand(val numberCard: String) :
        ViewCommand<IndividualCardView>("setNumberCard", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.setNumberCard(numberCard)
        }
    }

    inner class OpenHotLineScreenCommand(val fragmentState: HotLineFragmentState) :
        ViewCommand<IndividualCardView>(
            "openHotLineScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: IndividualCardView) {
            mvpView.openHotLineScreen(fragmentState)
        }
    }
}
