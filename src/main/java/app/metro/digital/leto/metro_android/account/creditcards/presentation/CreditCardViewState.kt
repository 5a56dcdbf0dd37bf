/*
 * Records every call made to CreditCardView and forwards it to the attached views, so that a view
 * attaching later can be brought up to date. Each method builds a ViewCommand and hands it to
 * viewCommands.beforeApply so the command's strategy can queue it. It then calls the same method
 * on every attached view and finishes with afterApply. The order matters: the queue must see the
 * command before the views do, and with no view attached the method returns before afterApply,
 * leaving the command queued for the next attach.
 */
package app.metro.digital.leto.metro_android.account.creditcards.presentation

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements CreditCardView itself, so a presenter can call it like a view; views and hasNotView
 * come from MvpViewState.
 */
class `CreditCardView$$State` : MvpViewState<CreditCardView>(), CreditCardView {

    /**
     * The list is kept inside the command; under AddToEndSingleStrategy a newer onCreditCardsInfo
     * call replaces the queued one by its tag, so a reattached view receives only the latest list.
     */
    inner class OnCreditCardsInfoCommand(
        val creditCards: List<CreditCardBonuses>
        ) : ViewCommand<CreditCardView>("onCreditCardsInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CreditCardView) {
            mvpView.onCreditCardsInfo(creditCards)
        }
    }

    /**
     * The string passed to ViewCommand is the tag that strategies use to find earlier commands of
     * the same kind.
     */
    inner class OnErrorCommand : ViewCommand<CreditCardView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreditCardView) {
            mvpView.onError()
        }
    }

    inner class SomethingWentWrongCommand : ViewCommand<CreditCardView>("somethingWentWrong", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreditCardView) {
            mvpView.somethingWentWrong()
        }
    }

    inner class ShowUserInfoWidgetsCommand(val isB2b: Boolean) : ViewCommand<CreditCardView>("showUserInfoWidgets", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreditCardView) {
            mvpView.showUserInfoWidgets(isB2b)
        }
    }

    inner class EnableSpinnerCommand : ViewCommand<CreditCardView>("enableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreditCardView) {
            mvpView.enableSpinner()
        }
    }
    inner class DisableSpinnerCommand : ViewCommand<CreditCardView>("disableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreditCardView) {
            mvpView.disableSpinner()
        }
    }

    inner class ToRestartAppCommand : ViewCommand<CreditCardView>("toRestartApp", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreditCardView) {
            mvpView.toRestartApp()
        }
    }

    inner class OpenProfileInfoDetailCommand(val isClicked: Boolean) : ViewCommand<CreditCardView>("openProfileInfoDetail", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreditCardView) {
            mvpView.openProfileInfoDetail(isClicked)
        }
    }

    inner class ToggleCardsInfoVisibilityCommand(val isVisible: Boolean) : ViewCommand<CreditCardView>("toggleCardsInfoVisibility", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreditCardView) {
            mvpView.toggleCardsInfoVisibility(isVisible)
        }
    }

    inner class UpdateProfileMenuStateCommand : ViewCommand<CreditCardView>("updateProfileMenuState", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreditCardView) {
            mvpView.updateProfileMenuState()
        }
    }

    /**
     * Like the card list it uses AddToEndSingle, so when a view reattaches the list and the last
     * scroll target are replayed in the order of their latest calls.
     */
    inner class ScrollToItemCommand(val creditCardWithBonuses: CreditCardBonuses) : ViewCommand<CreditCardView>("scrollToItem", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CreditCardView) {
            mvpView.scrollToItem(creditCardWithBonuses)
        }
    }

    /**
     * ShowMessageCommand and ShowMessage1Command share the tag showMessage but carry a resource id
     * and a text; being one-shot, neither replaces the other in the queue.
     */
    inner class ShowMessageCommand(val resId: Int) : ViewCommand<CreditCardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreditCardView) {
            mvpView.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(val message: String) : ViewCommand<CreditCardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreditCardView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Example: called with no view attached, the list is queued and the method returns early; when
     * a view attaches it gets this list, and a second call before that would have replaced it.
     */
    override fun onCreditCardsInfo(creditCards: List<CreditCardBonuses>) {

        val command = OnCreditCardsInfoCommand(creditCards)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued until a view attaches
        // instead of being dropped.
        if (hasNotView()) {
            return
        } else {
            // Each attached view receives the same list instance.
            views.forEach { it.onCreditCardsInfo(creditCards) }
        }

        // For one-shot strategies this removes the command once delivered; for AddToEndSingle the
        // command stays so it can be replayed.
        viewCommands.afterApply(command)
    }

    /**
     * With OneExecutionStateStrategy an error raised while detached waits in the queue and is
     * shown once on the next attach, and never again after that.
     */
    override fun onError() {

        val command = OnErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach { it.onError() }
        }

        viewCommands.afterApply(command)
    }

    override fun somethingWentWrong() {

        val command = SomethingWentWrongCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach { it.somethingWentWrong() }
        }

        viewCommands.afterApply(command)
    }

    /**
     * isB2b travels inside the command, so a delayed delivery uses the value from this call.
     */
    override fun showUserInfoWidgets(isB2b: Boolean) {

        val command = ShowUserInfoWidgetsCommand(isB2b)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach { it.showUserInfoWidgets(isB2b) }
        }

        viewCommands.afterApply(command)
    }

    override fun enableSpinner() {

        val command = EnableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach { it.enableSpinner() }
        }

        viewCommands.afterApply(command)
    }

    override fun disableSpinner() {

        val command = DisableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach { it.disableSpinner() }
        }

        viewCommands.afterApply(command)
    }

    /**
     * Being one-shot, a restart request is delivered at most once per call, even across
     * reattaches.
     */
    override fun toRestartApp() {

        val command = ToRestartAppCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach { it.toRestartApp() }
        }

        viewCommands.afterApply(command)
    }

    override fun openProfileInfoDetail(isClicked: Boolean) {

        val command = OpenProfileInfoDetailCommand(isClicked)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach { it.openProfileInfoDetail(isClicked) }
        }

        viewCommands.afterApply(command)
    }

    /**
     * Visibility is one-shot, so a view recreated after this call does not get the toggle
     * replayed.
     */
    override fun toggleCardsInfoVisibility(isVisible: Boolean) {

        val command = ToggleCardsInfoVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach { it.toggleCardsInfoVisibility(isVisible) }
        }

        viewCommands.afterApply(command)
    }

    override fun updateProfileMenuState() {

        val command = UpdateProfileMenuStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach { it.updateProfileMenuState() }
        }

        viewCommands.afterApply(command)
    }

    /**
     * While no view is attached, a later scrollToItem call replaces this one in the queue.
     */
    override fun scrollToItem(creditCardWithBonuses: CreditCardBonuses) {

        val command = ScrollToItemCommand(creditCardWithBonuses)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach { it.scrollToItem(creditCardWithBonuses) }
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {

        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach { it.showMessage(resId) }
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String overload uses ShowMessage1Command; both overloads end in showMessage on the
     * views, chosen by argument type.
     */
    override fun showMessage(message: String) {

        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach { it.showMessage(message) }
        }

        viewCommands.afterApply(command)
    }
}
