/*
 * Moxy view state that records each profile-settings view call as a command and forwards it to
 * every attached view. Each override builds a command and registers it with
 * viewCommands.beforeApply. It then returns early if no view is attached, otherwise calls the same
 * method on each view and finishes with afterApply. The strategy class on each command decides
 * whether it is kept for views that attach later. SkipStrategy commands are not kept, and
 * OneExecutionStateStrategy commands are kept until delivered once.
 */
package app.metro.digital.leto.metro_android.flow.home.profilesettings.presentation

import kotlin.Pair
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by this class name
open class `ProfileSettingsView$$State` : MvpViewState<ProfileSettingsView>(), ProfileSettingsView {

    /**
     * The constructor keeps the call's arguments so that apply can replay them on a view.
     */
    inner class UpdateSubscribeCheckBoxCommand(
            val isNotifyByMobileStatus: Boolean,
            val isNotifyByEmailStatus: Boolean) : ViewCommand<ProfileSettingsView>("updateSubscribeCheckBox", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileSettingsView) {
            mvpView.updateSubscribeCheckBox(isNotifyByMobileStatus, isNotifyByEmailStatus)
        }
    }

    override fun updateSubscribeCheckBox(isNotifyByMobileStatus: Boolean, isNotifyByEmailStatus: Boolean) {
        val command = UpdateSubscribeCheckBoxCommand(isNotifyByMobileStatus, isNotifyByEmailStatus)
        viewCommands.beforeApply(command)

        // The command is registered before this check, so its strategy still sees calls made while
        // no view is attached. Under SkipStrategy such a call is simply lost.
        if (hasNotView()) return

        views.forEach { it.updateSubscribeCheckBox(isNotifyByMobileStatus, isNotifyByEmailStatus) }

        // afterApply is reached only when at least one view received the call.
        viewCommands.afterApply(command)

    }

    /**
     * langInfo is passed to the view unchanged, with both parts of the pair intact.
     */
    inner class ShowApplyMessageCommand(val langInfo: Pair<Int, String>)
        : ViewCommand<ProfileSettingsView>("showApplyMessage", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileSettingsView) {
            mvpView.showApplyMessage(langInfo)
        }
    }

    override fun showApplyMessage(langInfo: Pair<Int, String>) {
        val command = ShowApplyMessageCommand(langInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showApplyMessage(langInfo) }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, this command stays queued and is delivered once to the next view
     * that attaches.
     */
    inner class ShowMessageCommand(val resId: Int)
        : ViewCommand<ProfileSettingsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileSettingsView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * Both message commands share the tag "showMessage". The 1 suffix separates this String
     * overload's command from the Int one.
     */
    inner class ShowMessage1Command(val message: String)
        : ViewCommand<ProfileSettingsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileSettingsView) {
            mvpView.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

}
