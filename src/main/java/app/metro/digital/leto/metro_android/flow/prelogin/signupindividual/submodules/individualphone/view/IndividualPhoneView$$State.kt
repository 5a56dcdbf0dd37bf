/*
 * Turns each call on the phone-entry sign-up screen's view into a Moxy command object and forwards
 * it to every attached view. Each override builds its command and passes it to
 * viewCommands.beforeApply, so the command's strategy can queue it. It returns early when no view
 * is attached; otherwise it calls the same method on each view and then runs afterApply. Every
 * command here except ShowResultCardInformationCommand uses OneExecutionStateStrategy. A call made
 * while no view is attached is therefore held, delivered once to the next view that attaches, and
 * then dropped.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.view

import android.app.PendingIntent
import android.net.Uri

import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The class implements IndividualPhoneView itself, so callers use it in place of a view while the
 * real views sit in the views list. The backticks are required because a plain Kotlin identifier
 * cannot contain dollar signs.
 */
class `IndividualPhoneView$$State`:
    MvpViewState<IndividualPhoneView>(),
    IndividualPhoneView {
    override fun enableSpinner(isEnable: Boolean) {
        val command = EnableSpinnerCommand(isEnable)
        // beforeApply must run before the attach check, because it is the step that stores the
        // command. A call made with no view attached is kept in the queue rather than lost.
        viewCommands.beforeApply(command)
        // With no view, the command stays queued. Under OneExecution it is applied to the first
        // view that attaches and then removed, so it is not replayed after a later reattach.
        if (hasNotView()) {
            return
        }
        // Attached views are called directly rather than through command.apply; both paths reach
        // the same view method with the same argument.
        views.forEach { view -> view.enableSpinner(isEnable) }
        // Under OneExecution this removes the entry that beforeApply just queued. Without it, a
        // view that attaches later would receive this spinner change again.
        viewCommands.afterApply(command)
    }
    /**
     * Each spinner toggle is queued separately while no view is attached. For example,
     * enableSpinner(true) then enableSpinner(false) reach a later view as two calls in that order,
     * not as only the last value.
     */
    inner class EnableSpinnerCommand(val isEnable: Boolean) : ViewCommand<IndividualPhoneView>("enableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.enableSpinner((isEnable))
        }
    }
    override fun showPopupDialog(idStringRes: Int) {
        val command = ShowPopupDialogCommand(idStringRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showPopupDialog(idStringRes) }
        viewCommands.afterApply(command)
    }

    inner class ShowPopupDialogCommand(
        val idStringRes: Int
    ) : ViewCommand<IndividualPhoneView>("showPopupDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.showPopupDialog(idStringRes)
        }
    }
    /**
     * The no-argument and HotLineFragmentState overloads build different command classes, so
     * queueing one never replaces or removes a pending call of the other.
     */
    override fun openHotLineScreen() {
        val command = OpenHotLineScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.openHotLineScreen() }
        viewCommands.afterApply(command)
    }
    inner class OpenHotLineScreenCommand : ViewCommand<IndividualPhoneView>("openHotLineScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.openHotLineScreen()
        }
    }

    override fun openIndividualCodeFragment(phone: String) {
        val command = OpenIndividualCodeFragmentCommand(phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.openIndividualCodeFragment(phone) }
        viewCommands.afterApply(command)
    }
    inner class OpenIndividualCodeFragmentCommand(val phone: String) : ViewCommand<IndividualPhoneView>("openIndividualCodeFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.openIndividualCodeFragment(phone)
        }
    }

    override fun updateGooglePlayServices() {
        val command = UpdateGooglePlayServicesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.updateGooglePlayServices() }
        viewCommands.afterApply(command)
    }
    inner class UpdateGooglePlayServicesCommand : ViewCommand<IndividualPhoneView>("updateGooglePlayServices", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.updateGooglePlayServices()
        }
    }
    /**
     * The PendingIntent stays in the queued command until a view attaches, so a hint request made
     * while detached is still delivered, once.
     */
    override fun requestHint(pendingIntent: PendingIntent) {
        val command = RequestHintCommand(pendingIntent)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.requestHint(pendingIntent) }
        viewCommands.afterApply(command)
    }
    inner class RequestHintCommand(val pendingIntent: PendingIntent) : ViewCommand<IndividualPhoneView>("requestHint", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.requestHint(pendingIntent)
        }
    }
    override fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState) {
        val command = OpenHotLineScreen1Command(hotLineFragmentState)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.openHotLineScreen(hotLineFragmentState) }
        viewCommands.afterApply(command)
    }
    /**
     * Shares the "openHotLineScreen" tag with the no-argument command; the distinct class is what
     * keeps the two overloads apart in the queue.
     */
    inner class OpenHotLineScreen1Command(
        val hotLineFragmentState: HotLineFragmentState
    ) : ViewCommand<IndividualPhoneView>("openHotLineScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.openHotLineScreen(hotLineFragmentState)
        }
    }

    /**
     * The callback lambda is stored in the queued command, so whatever it captures stays reachable
     * until a view attaches and the command is applied.
     */
    override fun openEmailEnterScreen(callback: () -> Unit) {
        val command = OpenEmailEnterScreenCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.openEmailEnterScreen(callback) }
        viewCommands.afterApply(command)
    }
    inner class OpenEmailEnterScreenCommand(
        val callback: () -> Unit
    ) : ViewCommand<IndividualPhoneView>("openEmailEnterScreen", OneExecutionStateStrategy::class.java) {
        /**
         * The callback is passed on unchanged; nothing in this class ever invokes it.
         */
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.openEmailEnterScreen(callback)
        }
    }

    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        val command = OpenBirthDateEnterScreenCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.openBirthDateEnterScreen(callback) }
        viewCommands.afterApply(command)
    }
    inner class OpenBirthDateEnterScreenCommand(
        val callback: () -> Unit
    ) : ViewCommand<IndividualPhoneView>("openBirthDateEnterScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.openBirthDateEnterScreen(callback)
        }
    }
    /**
     * Like the email and birth-date screens, the callback is only forwarded; calling
     * openNameEnterScreen twice while detached queues two commands and opens the screen twice.
     */
    override fun openNameEnterScreen(callback: () -> Unit) {
        val command = OpenNameEnterScreenCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.openNameEnterScreen(callback) }
        viewCommands.afterApply(command)
    }

    inner class OpenNameEnterScreenCommand(
        val callback: () -> Unit
    ) : ViewCommand<IndividualPhoneView>("openNameEnterScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.openNameEnterScreen(callback)
        }
    }

    override fun showIncompleteCardholderInfoState() {
        val command = ShowIncompleteCardholderInfoStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showIncompleteCardholderInfoState() }
        viewCommands.afterApply(command)
    }
    inner class ShowIncompleteCardholderInfoStateCommand : ViewCommand<IndividualPhoneView>("showIncompleteCardholderInfoState", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.showIncompleteCardholderInfoState()
        }
    }

    override fun showFavoriteStoreFragment() {
        val command = ShowFavoriteStoreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showFavoriteStoreFragment() }
        viewCommands.afterApply(command)
    }
    inner class ShowFavoriteStoreFragmentCommand : ViewCommand<IndividualPhoneView>("showFavoriteStoreFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.showFavoriteStoreFragment()
        }
    }
    /**
     * A navigation request made while detached is performed exactly once, on the next view that
     * attaches, and never again after that.
     */
    override fun showNavigation(loginCompleteNavigation: LoginCompleteNavigation) {
        val command = ShowNavigationCommand(loginCompleteNavigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showNavigation(loginCompleteNavigation) }
        viewCommands.afterApply(command)
    }
    inner class ShowNavigationCommand(val loginCompleteNavigation: LoginCompleteNavigation) : ViewCommand<IndividualPhoneView>("showNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.showNavigation(loginCompleteNavigation)
        }
    }

    /**
     * This is the one method whose command remains queued after delivery, because afterApply does
     * nothing under AddToEndSingle. A view that attaches later still receives the last result.
     */
    override fun showResultCardInformation(result: Resource<out ResultCardInformation>, lkStatus: Boolean) {
        val command = ShowResultCardInformationCommand(result, lkStatus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showResultCardInformation(result, lkStatus) }
        viewCommands.afterApply(command)
    }
    /**
     * This is the only AddToEndSingle command here. A new call replaces the queued one with the
     * same tag, and the latest value is re-applied to each view that attaches.
     */
    inner class ShowResultCardInformationCommand(
        val result: Resource<out ResultCardInformation>,
        val lkStatus: Boolean
    ) : ViewCommand<IndividualPhoneView>("showResultCardInformation", AddToEndSingleStrategy::class.java) {
        /**
         * result and lkStatus are replayed together from a single call, so a reattaching view
         * never sees a result paired with a status from a different call.
         */
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.showResultCardInformation(result, lkStatus)
        }
    }

    /**
     * onSuccessAction is forwarded unchanged; nothing here checks its value.
     */
    override fun openFavoriteStoreFragment(onSuccessAction: Int) {
        val command = OpenFavoriteStoreFragmentCommand(onSuccessAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.openFavoriteStoreFragment(onSuccessAction) }
        viewCommands.afterApply(command)
    }
    inner class OpenFavoriteStoreFragmentCommand(
        val onSuccessAction: Int
    ) : ViewCommand<IndividualPhoneView>("openFavoriteStoreFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.openFavoriteStoreFragment(onSuccessAction)
        }
    }

    /**
     * The Uri is held in the queued command and reaches the view as given, with no parsing or
     * validation here.
     */
    override fun openAlcoclub(uri: Uri) {
        val command = OpenAlcoclubCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.openAlcoclub(uri) }
        viewCommands.afterApply(command)
    }
    inner class OpenAlcoclubCommand(
        val uri: Uri
    ) : ViewCommand<IndividualPhoneView>("openAlcoclub", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.openAlcoclub(uri)
        }
    }
    /**
     * Resource-id messages and text messages use different command classes, but both carry the tag
     * "showMessage". Under OneExecution the tag is not used to merge them, so every queued message
     * of either kind is delivered in call order.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showMessage(resId) }
        viewCommands.afterApply(command)
    }
    inner class ShowMessageCommand(val resId: Int) : ViewCommand<IndividualPhoneView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.showMessage(resId)
        }
    }
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showMessage(message) }
        viewCommands.afterApply(command)
    }
    /**
     * Each queued message string is delivered once; two identical calls made while detached
     * produce two separate deliveries.
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<IndividualPhoneView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualPhoneView) {
            mvpView.showMessage(message)
        }
    }
}
