/*
 * Stands between the presenter and any attached legal-address views, recording each view call as a
 * command so it can be replayed to views that attach later. Each override wraps its arguments in a
 * command, lets the command queue decide through beforeApply what to keep, forwards the call to
 * every attached view, and then calls afterApply. Six commands use AddToEndSingleStrategy, so only
 * the latest of each kind is kept for replay. The navigation command uses
 * OneExecutionStateStrategy, so it runs once and is then dropped.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.legaladdress.view

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import java.util.ArrayList
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by the "$$State" suffix on the view's name.
open class `EntityLegalAddressView$$State` : MvpViewState<EntityLegalAddressView>(),
    EntityLegalAddressView {
    /**
     * beforeApply runs even when no view is attached, so the command is still stored and reaches a
     * view that attaches later; with no view the method returns before afterApply.
     */
    override fun showLegalAddressesList(addresses: ArrayList<String>) {
        val currentViewCommand: ViewCommand<EntityLegalAddressView> =
            ShowLegalAddressesListCommand(addresses)
        viewCommands.beforeApply(currentViewCommand)
        if (this.hasNotView()) {
            return
        }
        // Each attached view receives the same list instance: with two views attached, both are
        // handed this one ArrayList, which the stored command also holds.
        val iterator = this.views.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.showLegalAddressesList(addresses)
        }

        // afterApply comes only after every view has handled the call, letting the strategy act on
        // a command that has already been delivered.
        viewCommands.afterApply(currentViewCommand)
    }

    override fun showActualAddressesList(addresses: ArrayList<String>) {
        val currentViewCommand: ViewCommand<EntityLegalAddressView> =
            ShowActualAddressesListCommand(addresses)
        viewCommands.beforeApply(currentViewCommand)
        if (this.hasNotView()) {
            return
        }
        val iterator = this.views.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.showActualAddressesList(addresses)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * Takes no arguments, so each call creates a fresh command that replaces the earlier one of
     * its kind under the single-entry strategy.
     */
    override fun checkStateButton() {
        val currentViewCommand: ViewCommand<EntityLegalAddressView> = CheckStateButtonCommand()
        viewCommands.beforeApply(currentViewCommand)
        if (this.hasNotView()) {
            return
        }
        val iterator = this.views.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.checkStateButton()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun disabledButton() {
        val currentViewCommand: ViewCommand<EntityLegalAddressView> = DisabledButtonCommand()
        viewCommands.beforeApply(currentViewCommand)
        if (this.hasNotView()) {
            return
        }
        val iterator = this.views.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.disabledButton()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * A null address is passed through unchanged to every view and kept in the command for replay.
     */
    override fun setLegalAddressFromAutoComplete(legalAddressAutoComplete: String?) {
        val currentViewCommand: ViewCommand<EntityLegalAddressView> =
            SetLegalAddressFromAutoCompleteCommand(legalAddressAutoComplete)
        viewCommands.beforeApply(currentViewCommand)
        if (this.hasNotView()) {
            return
        }
        val iterator = this.views.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.setLegalAddressFromAutoComplete(legalAddressAutoComplete)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun setActualAddressFromAutoComplete(actualAddressAutoComplete: String?) {
        val currentViewCommand: ViewCommand<EntityLegalAddressView> =
            SetActualAddressFromAutoCompleteCommand(actualAddressAutoComplete)
        viewCommands.beforeApply(currentViewCommand)
        if (this.hasNotView()) {
            return
        }
        val iterator = this.views.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.setActualAddressFromAutoComplete(actualAddressAutoComplete)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * Forwards like the other methods; only its command's strategy makes it behave differently on
     * replay.
     */
    override fun openEditEntityContactsScreen(companyData: CompanySendData) {
        val currentViewCommand: ViewCommand<EntityLegalAddressView> =
            OpenEditEntityContactsScreenCommand(companyData)
        viewCommands.beforeApply(currentViewCommand)
        if (this.hasNotView()) {
            return
        }
        val iterator = this.views.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.openEditEntityContactsScreen(companyData)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * Holds the list so apply can repeat the call on a view that attaches later; since its
     * strategy keeps one command of this kind, a second call replaces the first list.
     */
    inner class ShowLegalAddressesListCommand(val addresses: ArrayList<String>) :
        ViewCommand<EntityLegalAddressView>(
            "showLegalAddressesList",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: EntityLegalAddressView) {
            mvpView.showLegalAddressesList(addresses)
        }
    }

    inner class ShowActualAddressesListCommand(val addresses: ArrayList<String>) :
        ViewCommand<EntityLegalAddressView>(
            "showActualAddressesList",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: EntityLegalAddressView) {
            mvpView.showActualAddressesList(addresses)
        }
    }

    /**
     * Carries no data, so apply only repeats the call.
     */
    inner class CheckStateButtonCommand : ViewCommand<EntityLegalAddressView>(
        "checkStateButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: EntityLegalAddressView) {
            mvpView.checkStateButton()
        }
    }

    inner class DisabledButtonCommand : ViewCommand<EntityLegalAddressView>(
        "disabledButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: EntityLegalAddressView) {
            mvpView.disabledButton()
        }
    }

    inner class SetLegalAddressFromAutoCompleteCommand(val legalAddressAutoComplete: String?) :
        ViewCommand<EntityLegalAddressView>(
            "setLegalAddressFromAutoComplete",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: EntityLegalAddressView) {
            mvpView.setLegalAddressFromAutoComplete(legalAddressAutoComplete)
        }
    }

    inner class SetActualAddressFromAutoCompleteCommand(val actualAddressAutoComplete: String?) :
        ViewCommand<EntityLegalAddressView>(
            "setActualAddressFromAutoComplete",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: EntityLegalAddressView) {
            mvpView.setActualAddressFromAutoComplete(actualAddressAutoComplete)
        }
    }

    /**
     * OneExecutionStateStrategy keeps this command only until it has been delivered, so a view
     * that attaches after navigation does not open the contacts screen again.
     */
    inner class OpenEditEntityContactsScreenCommand(val companyData: CompanySendData) :
        ViewCommand<EntityLegalAddressView>(
            "openEditEntityContactsScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: EntityLegalAddressView) {
            mvpView.openEditEntityContactsScreen(companyData)
        }
    }
}
