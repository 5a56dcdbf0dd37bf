/*
 * Mirrors every BasePhoneNumberView call so a presenter can issue commands whether or not a view
 * is attached. Each method wraps its arguments in a ViewCommand and lets the command queue record
 * it through beforeApply. It then forwards the call to every attached view and calls afterApply,
 * so the strategy can drop the entry or keep it. With no view attached the method returns right
 * after beforeApply, leaving the command queued; when a view attaches, the queue replays the
 * command through its apply.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view

import android.net.Uri
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by the "$$State" class name
class `BasePhoneNumberView$$State` : MvpViewState<BasePhoneNumberView>(), BasePhoneNumberView {
    /**
     * The queue step has to run before the early return, because while detached it is the only
     * record of the call. For example, enableSpinner(true) and then enableSpinner(false), both
     * made while detached, leave only the false command under the add-to-end-single strategy, so a
     * newly attached view sees the spinner off.
     */
    override fun enableSpinner(isEnable: Boolean) {
        val enableSpinnerCommand = EnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(enableSpinnerCommand)
        // hasNotView is true when no view is attached; returning here skips afterApply, which is
        // what leaves a one-shot command pending until a view attaches.
        if (hasNotView()) {
            return
        }
        // Every attached view receives the same arguments; with several views attached, a one-shot
        // call still reaches each of them before afterApply removes it.
        for (view in views) {
            view.enableSpinner(isEnable)
        }
        viewCommands.afterApply(enableSpinnerCommand)
    }
    /**
     * Navigation commands use the one-shot strategy: they are queued while detached and removed by
     * afterApply once delivered, so a view that re-attaches does not reopen the hotline screen.
     */
    override fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState) {
        val openHotLineScreenCommand = OpenHotLineScreenCommand(hotLineFragmentState)
        viewCommands.beforeApply(openHotLineScreenCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openHotLineScreen(hotLineFragmentState)
        }
        viewCommands.afterApply(openHotLineScreenCommand)
    }
    /**
     * The callback lambda travels inside the command, so a command waiting in the queue holds a
     * reference to it until a view attaches and apply runs.
     */
    override fun openEmailEnterScreen(callback: () -> Unit) {
        val openEmailEnterScreenCommand = OpenEmailEnterScreenCommand(callback)
        viewCommands.beforeApply(openEmailEnterScreenCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openEmailEnterScreen(callback)
        }
        viewCommands.afterApply(openEmailEnterScreenCommand)
    }
    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        val openBirthDateEnterScreenCommand = OpenBirthDateEnterScreenCommand(callback)
        viewCommands.beforeApply(openBirthDateEnterScreenCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openBirthDateEnterScreen(callback)
        }
        viewCommands.afterApply(openBirthDateEnterScreenCommand)
    }
    override fun openNameEnterScreen(callback: () -> Unit) {
        val openNameEnterScreenCommand = OpenNameEnterScreenCommand(callback)
        viewCommands.beforeApply(openNameEnterScreenCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openNameEnterScreen(callback)
        }
        viewCommands.afterApply(openNameEnterScreenCommand)
    }
    override fun showIncompleteCardholderInfoState() {
        val showIncompleteCardholderInfoStateCommand =
            ShowIncompleteCardholderInfoStateCommand()
        viewCommands.beforeApply(showIncompleteCardholderInfoStateCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showIncompleteCardholderInfoState()
        }
        viewCommands.afterApply(showIncompleteCardholderInfoStateCommand)
    }
    override fun showFavoriteStoreFragment() {
        val showFavoriteStoreFragmentCommand = ShowFavoriteStoreFragmentCommand()
        viewCommands.beforeApply(showFavoriteStoreFragmentCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFavoriteStoreFragment()
        }
        viewCommands.afterApply(showFavoriteStoreFragmentCommand)
    }
    override fun showNavigation(loginCompleteNavigation: LoginCompleteNavigation) {
        val showNavigationCommand = ShowNavigationCommand(loginCompleteNavigation)
        viewCommands.beforeApply(showNavigationCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNavigation(loginCompleteNavigation)
        }
        viewCommands.afterApply(showNavigationCommand)
    }
    /**
     * Both arguments are stored in one command, so a replay passes the result and lkStatus from
     * the same call, and a newer call replaces the queued one.
     */
    override fun showResultCardInformation(
        result: Resource<out ResultCardInformation>,
        lkStatus: Boolean
    ) {
        val showResultCardInformationCommand = ShowResultCardInformationCommand(result, lkStatus)
        viewCommands.beforeApply(showResultCardInformationCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showResultCardInformation(result, lkStatus)
        }
        viewCommands.afterApply(showResultCardInformationCommand)
    }
    override fun openFavoriteStoreFragment(onSuccessAction: Int) {
        val openFavoriteStoreFragmentCommand = OpenFavoriteStoreFragmentCommand(onSuccessAction)
        viewCommands.beforeApply(openFavoriteStoreFragmentCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFavoriteStoreFragment(onSuccessAction)
        }
        viewCommands.afterApply(openFavoriteStoreFragmentCommand)
    }
    override fun openAlcoclub(uri: Uri) {
        val openAlcoclubCommand = OpenAlcoclubCommand(uri)
        viewCommands.beforeApply(openAlcoclubCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openAlcoclub(uri)
        }
        viewCommands.afterApply(openAlcoclubCommand)
    }
    /**
     * The message overloads follow the same path; with the one-shot strategy, a message sent while
     * detached appears once on the next attach and is not repeated on later re-attaches.
     */
    override fun showMessage(resId: Int) {
        val showMessageCommand = ShowMessageCommand(resId)
        viewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(resId)
        }
        viewCommands.afterApply(showMessageCommand)
    }
    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessage1Command(message)
        viewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(showMessageCommand)
    }

    /**
     * The string passed to ViewCommand is the command tag, and the class literal picks the
     * strategy the queue applies in beforeApply and afterApply. Both must agree with the
     * annotation on the interface method, because this class is what actually queues the call.
     */
    inner class EnableSpinnerCommand constructor(isEnable: Boolean) :
        ViewCommand<BasePhoneNumberView>("enableSpinner", AddToEndSingleStrategy::class.java) {
        @JvmField
        val isEnable: Boolean

        init {
            this.isEnable = isEnable
        }

        /**
         * The queue calls this when it replays to a newly attached view; it repeats the original
         * call with the stored value.
         */
        override fun apply(mvpView: BasePhoneNumberView) {
            mvpView.enableSpinner(isEnable)
        }
    }

    /**
     * The state object is kept by reference in the field, and the queue holds it until the command
     * is delivered.
     */
    inner class OpenHotLineScreenCommand constructor(hotLineFragmentState: HotLineFragmentState) :
        ViewCommand<BasePhoneNumberView>(
            "openHotLineScreen",
            OneExecutionStateStrategy::class.java
        ) {
        @JvmField
        val hotLineFragmentState: HotLineFragmentState

        init {
            this.hotLineFragmentState = hotLineFragmentState
        }

        override fun apply(mvpView: BasePhoneNumberView) {
            mvpView.openHotLineScreen(hotLineFragmentState)
        }
    }

    /**
     * Function0<Unit> is the same type as the () -> Unit used in the interface, written in its
     * explicit form.
     */
    inner class OpenEmailEnterScreenCommand constructor(callback: Function0<Unit>) : ViewCommand<BasePhoneNumberView>(
        "openEmailEnterScreen",
        OneExecutionStateStrategy::class.java
    ) {
        @JvmField
        val callback: Function0<Unit>

        init {
            this.callback = callback
        }

        override fun apply(mvpView: BasePhoneNumberView) {
            mvpView.openEmailEnterScreen(callback)
        }
    }

    inner class OpenBirthDateEnterScreenCommand constructor(callback: Function0<Unit>) :
        ViewCommand<BasePhoneNumberView>(
            "openBirthDateEnterScreen",
            OneExecutionStateStrategy::class.java
        ) {
        @JvmField
        val callback: Function0<Unit>

        init {
            this.callback = callback
        }

        override fun apply(mvpView: BasePhoneNumberView) {
            mvpView.openBirthDateEnterScreen(callback)
        }
    }

    inner class OpenNameEnterScreenCommand constructor(callback: Function0<Unit>) :
        ViewCommand<BasePhoneNumberView>(
            "openNameEnterScreen",
            OneExecutionStateStrategy::class.java
        ) {
        @JvmField
        val callback: Function0<Unit>

        init {
            this.callback = callback
        }

        override fun apply(mvpView: BasePhoneNumberView) {
            mvpView.openNameEnterScreen(callback)
        }
    }

    /**
     * Commands for calls without arguments carry no fields; apply only calls the method again.
     */
    inner class ShowIncompleteCardholderInfoStateCommand :
        ViewCommand<BasePhoneNumberView>(
            "showIncompleteCardholderInfoState",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: BasePhoneNumberView) {
            mvpView.showIncompleteCardholderInfoState()
        }
    }

    inner class ShowFavoriteStoreFragmentCommand :
        ViewCommand<BasePhoneNumberView>(
            "showFavoriteStoreFragment",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: BasePhoneNumberView) {
            mvpView.showFavoriteStoreFragment()
        }
    }

    inner class ShowNavigationCommand constructor(loginCompleteNavigation: LoginCompleteNavigation) :
        ViewCommand<BasePhoneNumberView>(
            "showNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        @JvmField
        val loginCompleteNavigation: LoginCompleteNavigation

        init {
            this.loginCompleteNavigation = loginCompleteNavigation
        }

        override fun apply(mvpView: BasePhoneNumberView) {
            mvpView.showNavigation(loginCompleteNavigation)
        }
    }

    /**
     * Uses the add-to-end-single strategy like EnableSpinnerCommand, so at most one such command
     * stays queued, and it is replayed to every view that attaches later.
     */
    inner class ShowResultCardInformationCommand constructor(
        result: Resource<out ResultCardInformation>,
        lkStatus: Boolean
    ) : ViewCommand<BasePhoneNumberView>(
        "showResultCardInformation",
        AddToEndSingleStrategy::class.java
    ) {
        @JvmField
        val result: Resource<out ResultCardInformation>
        @JvmField
        val lkStatus: Boolean

        init {
            this.result = result
            this.lkStatus = lkStatus
        }

        override fun apply(mvpView: BasePhoneNumberView) {
            mvpView.showResultCardInformation(result, lkStatus)
        }
    }

    /**
     * onSuccessAction is stored as a raw Int and passed through unchanged on replay.
     */
    inner class OpenFavoriteStoreFragmentCommand constructor(onSuccessAction: Int) :
        ViewCommand<BasePhoneNumberView>(
            "openFavoriteStoreFragment",
            OneExecutionStateStrategy::class.java
        ) {
        @JvmField
        val onSuccessAction: Int

        init {
            this.onSuccessAction = onSuccessAction
        }

        override fun apply(mvpView: BasePhoneNumberView) {
            mvpView.openFavoriteStoreFragment(onSuccessAction)
        }
    }

    /**
     * If openAlcoclub is called while detached, the Uri stays queued here and the call is
     * delivered once on the next attach.
     */
    inner class OpenAlcoclubCommand constructor(uri: Uri) :
        ViewCommand<BasePhoneNumberView>(
            "openAlcoclub",
            OneExecutionStateStrategy::class.java
        ) {
        @JvmField
        val uri: Uri

        init {
            this.uri = uri
        }

        override fun apply(mvpView: BasePhoneNumberView) {
            mvpView.openAlcoclub(uri)
        }
    }

    inner class ShowMessageCommand constructor(resId: Int) :
        ViewCommand<BasePhoneNumberView>("showMessage", OneExecutionStateStrategy::class.java) {
        @JvmField
        val resId: Int

        init {
            this.resId = resId
        }

        override fun apply(mvpView: BasePhoneNumberView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Shares the showMessage tag with ShowMessageCommand but is a separate class, so each overload
     * gets its own command type and its own apply.
     */
    inner class ShowMessage1Command constructor(message: String) :
        ViewCommand<BasePhoneNumberView>("showMessage", OneExecutionStateStrategy::class.java) {
        @JvmField
        val message: String

        init {
            this.message = message
        }

        override fun apply(mvpView: BasePhoneNumberView) {
            mvpView.showMessage(message)
        }
    }
}
