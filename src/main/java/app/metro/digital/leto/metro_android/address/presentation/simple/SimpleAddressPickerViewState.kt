/*
 * Implements the picker view as a Moxy view state that stands between the presenter and its
 * attached views. Each call wraps its arguments in a command, hands it to the command queue,
 * forwards it to every attached view and then reports it applied. Each command class replays one
 * call on a view and names its strategy. Suggestions, address updates and saves use
 * AddToEndStrategy, while both message overloads use OneExecutionStateStrategy.
 */
package app.metro.digital.leto.metro_android.address.presentation.simple

import app.metro.digital.leto.metro_android.address.presentation.model.AddressSuggestion
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `SimpleAddressPickerView$$State` : MvpViewState<SimpleAddressPickerView>(), SimpleAddressPickerView {
    override fun showSuggestions(suggestions: List<AddressSuggestion>) {
        val command = ShowSuggestionsCommand(suggestions)
        // Queued before the view check so that a call made while no view is attached is still
        // delivered when one attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showSuggestions(suggestions)
        // Lets the strategy drop the command once it is delivered; for the two message commands
        // this means they are not shown again on the next attach.
        viewCommands.afterApply(command)
    }

    override fun updateAddress(address: String) {
        val command = UpdateAddressCommand(address)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateAddress(address)
        viewCommands.afterApply(command)
    }

    override fun saveAddress(address: String) {
        val command = SaveAddressCommand(address)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.saveAddress(address)
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(resId)
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    /**
     * A separate class from ShowMessageCommand because showMessage is overloaded; both carry the
     * same "showMessage" tag, but this one holds a String rather than a resource id.
     */
    open inner class ShowMessage1Command internal constructor(@JvmField val message: String) : ViewCommand<SimpleAddressPickerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SimpleAddressPickerView) {
            mvpView.showMessage(message)
        }
    }

    open inner class ShowMessageCommand internal constructor(@JvmField val resId: Int) : ViewCommand<SimpleAddressPickerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SimpleAddressPickerView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * AddToEndStrategy keeps every save in the queue, so a reattached view receives each earlier
     * saveAddress call again, in order.
     */
    open inner class SaveAddressCommand internal constructor(@JvmField val address: String) : ViewCommand<SimpleAddressPickerView>("saveAddress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SimpleAddressPickerView) {
            mvpView.saveAddress(address)
        }
    }

    open inner class UpdateAddressCommand internal constructor(@JvmField val address: String) : ViewCommand<SimpleAddressPickerView>("updateAddress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SimpleAddressPickerView) {
            mvpView.updateAddress(address)
        }
    }

    open inner class ShowSuggestionsCommand internal constructor(@JvmField val suggestions: List<AddressSuggestion>) : ViewCommand<SimpleAddressPickerView>("showSuggestions", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SimpleAddressPickerView) {
            mvpView.showSuggestions(suggestions)
        }
    }
}
