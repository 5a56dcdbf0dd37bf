/*
 * Holds the presenter's side of the settings screen contract. Each call is wrapped in a command
 * object, recorded in the Moxy command queue, forwarded to every attached view, and then settled
 * by its strategy. AddToEndSingle commands replace the earlier queued command of the same class
 * and stay queued, so a view that attaches later or is recreated gets the latest state replayed.
 * OneExecution commands stay queued only until a view has run them, which makes navigation,
 * messages and events fire once. The inner command classes carry each call's arguments and replay
 * them through apply when the queue is restored onto a view.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.flow.prelogin.RefilligType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SingleStateStrategy

/**
 * Every override below follows the same three steps, and their order matters. beforeApply runs
 * first, so the command is queued even when no view is attached. The early return then leaves it
 * waiting for replay. afterApply runs only after a live delivery, which lets one-shot strategies
 * drop the command they just delivered.
 */
class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {
    override fun openHotLineScreen(state: HotLineFragmentState) {
        val viewCommand = OpenHotLineScreenCommand(state)
        // Queuing happens before the view check, so a hotline request made while the screen is
        // detached is not lost: it waits in the queue and fires on the next attach.
        viewCommands.beforeApply(viewCommand)
        // With no view attached, afterApply is skipped, so a one-shot command stays queued until a
        // view restores the state and consumes it.
        if (hasNotView()) return
        // Live views are called directly with the same argument the command captured, not through
        // the command's apply.
        views.forEach {
            it.openHotLineScreen(state)
        }
        // For OneExecution this removes the command, so a later recreation of the screen does not
        // open the hotline screen a second time.
        viewCommands.afterApply(viewCommand)
    }

    override fun updateView(userEntity: UserEntity) {
        // AddToEndSingle lets the newest UserEntity replace the previous UpdateViewCommand in the
        // queue. For example, three updates made while detached replay as one call carrying the
        // third entity.
        val viewCommand = UpdateViewCommand(userEntity)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.updateView(userEntity)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun openHotLineUnknownErrorScreen() {
        val viewCommand = OpenHotLineUnknownErrorScreenCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.openHotLineUnknownErrorScreen()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The Boolean and the UserEntity travel in one Pair, so the replayed command always keeps the
     * flag that was sent with that exact entity.
     */
    override fun updateVisibleEmailConfirmView(userState: Pair<Boolean, UserEntity>) {
        val viewCommand = UpdateVisibleEmailConfirmViewCommand(userState)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.updateVisibleEmailConfirmView(userState)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun updateSubscribeCheckBox() {
        val viewCommand = UpdateSubscribeCheckBoxCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.updateSubscribeCheckBox()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * SingleState empties the whole queue before adding this command. After this call, a newly
     * attached view replays nothing but this method, and earlier saved updates such as user data,
     * the spinner flag or the address are dropped.
     */
    override fun emptyMethodForMoxyStrategy() {
        val viewCommand = EmptyMethodForMoxyStrategyCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.emptyMethodForMoxyStrategy()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Both arguments are captured in the command, so a block message raised while detached is
     * shown once, with the same minutes and lang, when a view attaches.
     */
    override fun showGenerateBlockMessage(minutes: Int, lang: String) {
        val viewCommand = ShowGenerateBlockMessageCommand(minutes, lang)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.showGenerateBlockMessage(minutes, lang)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showIncompleteCardholderInfoState() {
        val viewCommand = ShowIncompleteCardholderInfoStateCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.showIncompleteCardholderInfoState()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun openNameEnterScreen(type: RefilligType) {
        val viewCommand = OpenNameEnterScreenCommand(type)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.openNameEnterScreen(type)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun openEmailEnterScreen(type: RefilligType) {
        val viewCommand = OpenEmailEnterScreenCommand(type)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.openEmailEnterScreen(type)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun openBirthDateEnterScreen(type: RefilligType) {
        val viewCommand = OpenBirthDateEnterScreenCommand(type)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.openBirthDateEnterScreen(type)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun openNameEnterScreenPreRegistration() {
        val viewCommand = OpenNameEnterScreenPreRegistrationCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.openNameEnterScreenPreRegistration()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun openEmailEnterScreenPreRegistration() {
        val viewCommand = OpenEmailEnterScreenPreRegistrationCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.openEmailEnterScreenPreRegistration()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun openBirthDateEnterScreenPreRegistration() {
        val viewCommand = OpenBirthDateEnterScreenPreRegistrationCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.openBirthDateEnterScreenPreRegistration()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * One-shot: a welcome request made while detached opens once at the next attach and is not
     * repeated after recreation.
     */
    override fun openWelcome() {
        val viewCommand = OpenWelcomeCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.openWelcome()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun toRestartApp() {
        val viewCommand = ToRestartAppCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.toRestartApp()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Only the last flag survives in the queue. Calling true and then false while detached replays
     * just false, so the spinner ends in the latest requested state.
     */
    override fun toEnableSpinner(flag: Boolean) {
        val viewCommand = ToEnableSpinnerCommand(flag)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.toEnableSpinner(flag)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The nullable status is passed through unchanged. A null is queued and replayed like true or
     * false, and it replaces any earlier status command.
     */
    override fun setEmailLKState(lkStatus: Boolean?) {
        val viewCommand = SetEmailLKStateCommand(lkStatus)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.setEmailLKState(lkStatus)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Defaults for eventText and result come from the interface declaration, so callers that omit
     * them still reach this override with both strings filled in. Because the command is one-shot,
     * an event queued while detached is sent once on the next attach and not again on later
     * recreations.
     */
    override fun sendEvent(eventHeader: Int, eventText: String, result: String, processId: Long) {
        val viewCommand = SendEventCommand(eventHeader, eventText, result, processId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.sendEvent(eventHeader, eventText, result, processId)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Method and address are stored together in one command, so a replay never pairs a newer
     * address with an older shipping method.
     */
    override fun showUserAddress(shippingMethod: Int, address: String) {
        val viewCommand = ShowUserAddressCommand(shippingMethod, address)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.showUserAddress(shippingMethod, address)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun openMnogoruFragment() {
        val viewCommand = OpenMnogoruFragmentCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.openMnogoruFragment()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showLegalEntities(legalEntities: List<Selectable<LegalEntityItem>>) {
        val viewCommand = ShowLegalEntitiesCommand(legalEntities)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.showLegalEntities(legalEntities)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * This is a separate command class from showLegalEntities, so each keeps its own queue slot,
     * and replay follows the order of their latest calls. For example, init, show, init replays as
     * show, then init, because the second init removed the first and was appended at the end.
     */
    override fun initLegalEntityAdapter() {
        val viewCommand = InitLegalEntityAdapterCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.initLegalEntityAdapter()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun updateUserInfo(isRefresh: Boolean) {
        val viewCommand = UpdateUserInfoCommand(isRefresh)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.updateUserInfo(isRefresh)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showApplyMessage(langInfo: Pair<Int, String>) {
        val viewCommand = ShowApplyMessageCommand(langInfo)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.showApplyMessage(langInfo)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * This replaces the delegating default from the interface, so a resource-id message sent
     * through the state is queued as one-shot instead of running the BaseMvpView body.
     */
    override fun showMessage(resId: Int) {
        val viewCommand = ShowMessageCommand(resId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.showMessage(resId)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each command class passes its method name and strategy class to ViewCommand. The strategy
     * decides how the queue treats the command, and apply replays the stored arguments onto a view
     * during state restore.
     */
    inner class OpenHotLineScreenCommand(val state: HotLineFragmentState) :
        ViewCommand<SettingsView>("openHotLineScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.openHotLineScreen(state)
        }
    }

    /**
     * Replacement is by command class, so queuing a new UpdateViewCommand removes only an earlier
     * UpdateViewCommand and leaves the other state commands in place.
     */
    inner class UpdateViewCommand(val userEntity: UserEntity) :
        ViewCommand<SettingsView>("updateView", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.updateView(userEntity)
        }
    }

    inner class OpenHotLineUnknownErrorScreenCommand :
        ViewCommand<SettingsView>("openHotLineUnknownErrorScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.openHotLineUnknownErrorScreen()
        }
    }

    inner class UpdateVisibleEmailConfirmViewCommand(val userState: Pair<Boolean, UserEntity>) :
        ViewCommand<SettingsView>("updateVisibleEmailConfirmView", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.updateVisibleEmailConfirmView(userState)
        }
    }

    inner class UpdateSubscribeCheckBoxCommand :
        ViewCommand<SettingsView>("updateSubscribeCheckBox", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.updateSubscribeCheckBox()
        }
    }

    /**
     * The SingleStateStrategy reference here is what makes calling emptyMethodForMoxyStrategy
     * clear the queue; changing it changes that reset for every caller.
     */
    inner class EmptyMethodForMoxyStrategyCommand :
        ViewCommand<SettingsView>("emptyMethodForMoxyStrategy", SingleStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.emptyMethodForMoxyStrategy()
        }
    }

    inner class ShowGenerateBlockMessageCommand(val minutes: Int, val lang: String) :
        ViewCommand<SettingsView>("showGenerateBlockMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.showGenerateBlockMessage(minutes, lang)
        }
    }

    inner class ShowIncompleteCardholderInfoStateCommand :
        ViewCommand<SettingsView>("showIncompleteCardholderInfoState", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.showIncompleteCardholderInfoState()
        }
    }

    inner class OpenNameEnterScreenCommand(val type: RefilligType) :
        ViewCommand<SettingsView>("openNameEnterScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.openNameEnterScreen(type)
        }
    }

    inner class OpenEmailEnterScreenCommand(val type: RefilligType) :
        ViewCommand<SettingsView>("openEmailEnterScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.openEmailEnterScreen(type)
        }
    }

    inner class OpenBirthDateEnterScreenCommand(val type: RefilligType) :
        ViewCommand<SettingsView>("openBirthDateEnterScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.openBirthDateEnterScreen(type)
        }
    }

    inner class OpenNameEnterScreenPreRegistrationCommand :
        ViewCommand<SettingsView>("openNameEnterScreenPreRegistration", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.openNameEnterScreenPreRegistration()
        }
    }

    inner class OpenEmailEnterScreenPreRegistrationCommand :
        ViewCommand<SettingsView>("openEmailEnterScreenPreRegistration", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.openEmailEnterScreenPreRegistration()
        }
    }

    inner class OpenBirthDateEnterScreenPreRegistrationCommand :
        ViewCommand<SettingsView>("openBirthDateEnterScreenPreRegistration", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.openBirthDateEnterScreenPreRegistration()
        }
    }

    inner class OpenWelcomeCommand :
        ViewCommand<SettingsView>("openWelcome", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.openWelcome()
        }
    }

    inner class ToRestartAppCommand :
        ViewCommand<SettingsView>("toRestartApp", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.toRestartApp()
        }
    }

    inner class ToEnableSpinnerCommand(val flag: Boolean) :
        ViewCommand<SettingsView>("toEnableSpinner", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.toEnableSpinner(flag)
        }
    }

    inner class SetEmailLKStateCommand(val lkStatus: Boolean?) :
        ViewCommand<SettingsView>("setEmailLKState", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.setEmailLKState(lkStatus)
        }
    }

    /**
     * All four arguments are stored, so a replay reproduces the exact event, including the empty
     * default strings.
     */
    inner class SendEventCommand(val eventHeader: Int, val eventText: String, val result: String, val processId: Long) :
        ViewCommand<SettingsView>("sendEvent", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.sendEvent(eventHeader, eventText, result, processId)
        }
    }

    inner class ShowUserAddressCommand(val shippingMethod: Int, val address: String) :
        ViewCommand<SettingsView>("showUserAddress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.showUserAddress(shippingMethod, address)
        }
    }

    inner class OpenMnogoruFragmentCommand :
        ViewCommand<SettingsView>("openMnogoruFragment", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.openMnogoruFragment()
        }
    }

    inner class ShowLegalEntitiesCommand(val legalEntities: List<Selectable<LegalEntityItem>>) :
        ViewCommand<SettingsView>("showLegalEntities", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.showLegalEntities(legalEntities)
        }
    }

    inner class InitLegalEntityAdapterCommand :
        ViewCommand<SettingsView>("initLegalEntityAdapter", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.initLegalEntityAdapter()
        }
    }

    inner class UpdateUserInfoCommand(val isRefresh: Boolean) :
        ViewCommand<SettingsView>("updateUserInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.updateUserInfo(isRefresh)
        }
    }

    inner class ShowApplyMessageCommand(val langInfo: Pair<Int, String>) :
        ViewCommand<SettingsView>("showApplyMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.showApplyMessage(langInfo)
        }
    }

    /**
     * Used for the resource-id overload. It shares the showMessage tag with ShowMessage1Command,
     * but both are one-shot, so neither replaces the other, and each queued message is shown once.
     */
    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<SettingsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * The plain-text overload uses its own command class, so the String message is replayed
     * through the matching showMessage overload and never through the resource-id one.
     */
    override fun showMessage(message: String) {
        val viewCommand = ShowMessage1Command(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Replays the String overload. A separate class is needed because the two showMessage
     * overloads take different argument types.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<SettingsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SettingsView) {
            mvpView.showMessage(message)
        }
    }
}
