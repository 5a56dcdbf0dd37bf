/*
 * Implements the screen contract as a Moxy view state that sits between the presenter and the real
 * views. Each override builds a command object holding its arguments and hands it to
 * viewCommands.beforeApply so the command's strategy can queue it. If at least one view is
 * attached, it then calls the same method on each view and calls afterApply. When no view is
 * attached, the method returns right after beforeApply, so the queued command waits and is
 * replayed through its apply method once a view attaches. OneExecutionStateStrategy commands leave
 * the queue after running, while AddToEndSingleStrategy ones stay and replace an older command of
 * the same kind.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view

import android.net.Uri

import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Records each view call as a command and forwards it to the attached views.
class `IndividualNameClientView$$State` : MvpViewState<IndividualNameClientView>(),
    IndividualNameClientView {

    /**
     * Carries the text overload of showMessage. ShowMessageCommand below carries the resource
     * overload; both use the tag "showMessage", so they differ only by class.
     */
    inner class ShowMessage1Command(
        val message: String
    ): ViewCommand<IndividualNameClientView>("showMessage", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Like each override in this class, builds the command first, so it is queued even when no
     * view is present to show the text.
     */
    override fun showMessage(message:String) {
        val command = ShowMessage1Command(message)
        // beforeApply lets the OneExecution strategy append the command to the queue before any
        // view sees it.
        viewCommands.beforeApply(command)
        // True when no view is attached. The early return skips afterApply, so the command stays
        // queued and runs when a view attaches.
        if(hasNotView()) {
            return
        }
        // Views are called directly here; the command's apply is used only when the queue is
        // replayed to a newly attached view.
        for (view in views) {
            view.showMessage(message)
        }
        // For a OneExecution command this drops it from the queue, so a message already delivered
        // is not shown again after the view is recreated.
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
        val resId: Int
    ): ViewCommand<IndividualNameClientView>("showMessage", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Same flow as the text overload, with the string resource id passed through unchanged.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenAlcoclubCommand(
        val uri: Uri
    ): ViewCommand<IndividualNameClientView>("openAlcoclub", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.openAlcoclub(uri)
        }
    }

    /**
     * The Uri is held in the queued command until a view consumes it, so with no view attached the
     * call is deferred rather than lost.
     */
    override fun openAlcoclub(uri: Uri) {
        val command = OpenAlcoclubCommand(uri)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.openAlcoclub(uri)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenHomeFlowCommand(
        val loginCompleteNavigation: LoginCompleteNavigation
    ): ViewCommand<IndividualNameClientView>("openHomeFlow", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.openHomeFlow(loginCompleteNavigation)
        }
    }

    /**
     * Delivered once; a view attached after delivery does not receive openHomeFlow again.
     */
    override fun openHomeFlow(loginCompleteNavigation: LoginCompleteNavigation) {
        val command = OpenHomeFlowCommand(loginCompleteNavigation)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.openHomeFlow(loginCompleteNavigation)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenFavoriteStoreFragmentCommand(
        val onSuccessAction: Int
    ): ViewCommand<IndividualNameClientView>("openFavoriteStoreFragment", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.openFavoriteStoreFragment(onSuccessAction)
        }
    }

    /**
     * onSuccessAction is an Int forwarded as is; this class gives it no meaning.
     */
    override fun openFavoriteStoreFragment(onSuccessAction: Int) {
        val command = OpenFavoriteStoreFragmentCommand(onSuccessAction)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.openFavoriteStoreFragment(onSuccessAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * enableSpinner is one-shot, unlike toEnableSpinner further down, which is kept for replay. A
     * view attached later sees only the toEnableSpinner value.
     */
    inner class EnableSpinnerCommand(
        val isEnable: Boolean
    ): ViewCommand<IndividualNameClientView>("enableSpinner", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.enableSpinner(isEnable)
        }
    }

    override fun enableSpinner(isEnable: Boolean) {
        val command = EnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.enableSpinner(isEnable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Apart from ToEnableSpinnerCommand, the only command here built with AddToEndSingleStrategy,
     * matching the interface-level annotation. A null userEntity is stored and replayed like any
     * other value.
     */
    inner class SetUserCommand(
        val userEntity: UserEntity?
    ): ViewCommand<IndividualNameClientView>("setUser", AddToEndSingleStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.setUser(userEntity)
        }
    }

    /**
     * Example: setUser(a) then setUser(b) while detached leave one queued SetUserCommand(b). On
     * attach the view gets only b, and it gets b again on each later reattach.
     */
    override fun setUser(userEntity: UserEntity?) {
        val command = SetUserCommand(userEntity)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setUser(userEntity)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the nullable callback and email, so a deferred delivery passes the same values the
     * presenter supplied.
     */
    inner class OpenEmailEnterScreenCommand(
        val updateCallback: Function0<Unit>?,
        val email: String?
    ): ViewCommand<IndividualNameClientView>("openEmailEnterScreen", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.openEmailEnterScreen(updateCallback, email)
        }
    }

    /**
     * While no view is attached, the queued command keeps a reference to updateCallback, and to
     * whatever it captures, until a view consumes it.
     */
    override fun openEmailEnterScreen(
        updateCallback: Function0<Unit>?,
        email: String?
    ) {
        val command = OpenEmailEnterScreenCommand(updateCallback, email)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.openEmailEnterScreen(updateCallback, email)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenBirthDateEnterScreenCommand(
        val updateCallback: Function0<Unit>?,
        val birthDate: String?,
        val email: String?
    ): ViewCommand<IndividualNameClientView>("openBirthDateEnterScreen", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.openBirthDateEnterScreen(updateCallback, birthDate, email)
        }
    }

    /**
     * Arguments are forwarded in declaration order: callback, birthDate, email. Swapping the two
     * String? values would not be caught by the compiler.
     */
    override fun openBirthDateEnterScreen(
        updateCallback: Function0<Unit>?,
        birthDate: String?,
        email: String?
    ) {
        val command = OpenBirthDateEnterScreenCommand(updateCallback, birthDate, email)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.openBirthDateEnterScreen(updateCallback, birthDate, email)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so each toBack call makes a fresh command; two calls while detached
     * queue two back commands.
     */
    inner class ToBackCommand(

    ): ViewCommand<IndividualNameClientView>("toBack", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.toBack()
        }
    }

    override fun toBack() {
        val command = ToBackCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.toBack()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowUserInfoCommand(
        val firstName: String, val lastName: String
    ): ViewCommand<IndividualNameClientView>("showUserInfo", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.showUserInfo(firstName, lastName)
        }
    }

    /**
     * firstName and lastName are non-null here, unlike the String? fields of the screen-opening
     * commands.
     */
    override fun showUserInfo(firstName: String, lastName: String) {
        val command = ShowUserInfoCommand(firstName, lastName)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.showUserInfo(firstName, lastName)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDialogWindowCommand(
        val message: String?
    ): ViewCommand<IndividualNameClientView>("showDialogWindow", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.showDialogWindow(message)
        }
    }

    /**
     * A null message is passed to the views as is; this class does not check it.
     */
    override fun showDialogWindow(message: String?) {
        val command = ShowDialogWindowCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.showDialogWindow(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSendDataErrorCommand(

    ): ViewCommand<IndividualNameClientView>("showSendDataError", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.showSendDataError()
        }
    }

    /**
     * Like the other error commands, delivered once, so a recreated view does not get the error
     * again after it has been delivered.
     */
    override fun showSendDataError() {
        val command = ShowSendDataErrorCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.showSendDataError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowValidationErrorCommand(

    ): ViewCommand<IndividualNameClientView>("showValidationError", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.showValidationError()
        }
    }

    override fun showValidationError() {
        val command = ShowValidationErrorCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.showValidationError()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenHotLineUnknownErrorWithCardGuestScreenCommand(

    ): ViewCommand<IndividualNameClientView>("openHotLineUnknownErrorWithCardGuestScreen", OneExecutionStateStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.openHotLineUnknownErrorWithCardGuestScreen()
        }
    }

    override fun openHotLineUnknownErrorWithCardGuestScreen() {
        val command = OpenHotLineUnknownErrorWithCardGuestScreenCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.openHotLineUnknownErrorWithCardGuestScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class ToEnableSpinnerCommand(
        val isEbanble: Boolean
    ): ViewCommand<IndividualNameClientView>("toEnableSpinner", AddToEndSingleStrategy::class.java)  {
        override fun apply(mvpView: IndividualNameClientView) {
            mvpView.toEnableSpinner(isEbanble)
        }
    }

    /**
     * Repeated calls while detached collapse to the last value. For example, true then false
     * leaves only false to apply on attach.
     */
    override fun toEnableSpinner(isEbanble: Boolean) {
        val command = ToEnableSpinnerCommand(isEbanble)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.toEnableSpinner(isEbanble)
        }
        viewCommands.afterApply(command)
    }
}
