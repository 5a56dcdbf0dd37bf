/*
 * Sits between a presenter and the attached email screens. Each view method wraps its arguments in
 * a command object, records it in Moxy's command queue, and forwards the call to every attached
 * view. The queue lets a view that attaches later, for example after a configuration change, catch
 * up on what it missed according to each command's strategy. Every command uses one-execution
 * semantics except setMailingGiftText, which keeps only its latest value. Each forwarding method
 * runs the same steps in order: beforeApply, an early return when nothing is attached, dispatch to
 * the views, then afterApply.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view

import android.net.Uri

import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.models.other.MailingGiftText
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so a presenter holds this object as its view, while views
 * holds the screens actually attached and may be empty.
 */
class `IndividualEmailView$$State` : MvpViewState<IndividualEmailView>(), IndividualEmailView {

    /**
     * Holds the arguments captured at call time so the same call can be replayed later through
     * apply on a newly attached view; the string is the command's tag.
     */
    inner class ShowPopupDialogCommand(val idStringRes: Int) :
        ViewCommand<IndividualEmailView>("showPopupDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.showPopupDialog(idStringRes)
        }
    }

    override fun showPopupDialog(idStringRes: Int) {
        val command = ShowPopupDialogCommand(idStringRes)
        // The command is queued before any dispatch. With the one-execution strategy it stays
        // queued until afterApply, so if no view is attached it waits and is delivered once when
        // one attaches.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves the command pending rather than dropped.
        if (hasNotView()) return

        // Each attached view receives the call directly, not through the command's apply.
        this.views.forEach {
            it.showPopupDialog(idStringRes)
        }

        // For one-execution commands this removes the command from the queue, so a view that
        // attaches later does not see the popup again.
        viewCommands.afterApply(command)
    }

    inner class ShowErrorDialogCommand :
        ViewCommand<IndividualEmailView>("showErrorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.showErrorDialog()
        }
    }

    override fun showErrorDialog() {
        val command = ShowErrorDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.showErrorDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Validation errors follow the same pending-then-once rule: one raised while detached is shown
     * on the next attach and then forgotten.
     */
    inner class ShowValidationErrorCommand :
        ViewCommand<IndividualEmailView>("showValidationError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.showValidationError()
        }
    }

    override fun showValidationError() {
        val command = ShowValidationErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.showValidationError()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenHotLineUnknownErrorScreenCommand :
        ViewCommand<IndividualEmailView>("openHotLineUnknownErrorScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.openHotLineUnknownErrorScreen()
        }
    }

    override fun openHotLineUnknownErrorScreen() {
        val command = OpenHotLineUnknownErrorScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.openHotLineUnknownErrorScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The error type is captured in the command, so a deferred replay opens the error screen with
     * the value passed at call time.
     */
    inner class OpenSignUpErrorFragmentCommand(val type: SignUpErrorFragmentType) :
        ViewCommand<IndividualEmailView>("openSignUpErrorFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.openSignUpErrorFragment(type)
        }
    }

    override fun openSignUpErrorFragment(type: SignUpErrorFragmentType) {
        val command = OpenSignUpErrorFragmentCommand(type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.openSignUpErrorFragment(type)
        }

        viewCommands.afterApply(command)
    }

    inner class ToBackCommand : ViewCommand<IndividualEmailView>("toBack", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.toBack()
        }
    }

    /**
     * toBack is queued like any other command, so back navigation requested while detached still
     * happens on the next attach.
     */
    override fun toBack() {
        val command = ToBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.toBack()
        }

        viewCommands.afterApply(command)
    }

    /**
     * isLaunchMode is stored the same way, and a success navigation issued while detached runs
     * exactly once on reattach.
     */
    inner class OpenSignUpSuccessFragmentCommand(val isLaunchMode: Boolean) :
        ViewCommand<IndividualEmailView>("openSignUpSuccessFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.openSignUpSuccessFragment(isLaunchMode)
        }
    }

    override fun openSignUpSuccessFragment(isLaunchMode: Boolean) {
        val command = OpenSignUpSuccessFragmentCommand(isLaunchMode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.openSignUpSuccessFragment(isLaunchMode)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenInformationWindowCommand(val text: String) :
        ViewCommand<IndividualEmailView>("openInformationWindow", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.openInformationWindow(text)
        }
    }

    override fun openInformationWindow(text: String) {
        val command = OpenInformationWindowCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.openInformationWindow(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the only command here with AddToEndSingleStrategy: beforeApply drops any earlier
     * command of this kind and afterApply leaves the new one queued, so every later attach replays
     * just the latest gift text.
     */
    inner class SetMailingGiftTextCommand(val mailingGiftText: MailingGiftText) :
        ViewCommand<IndividualEmailView>("setMailingGiftText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.setMailingGiftText(mailingGiftText)
        }
    }

    override fun setMailingGiftText(mailingGiftText: MailingGiftText) {
        val command = SetMailingGiftTextCommand(mailingGiftText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.setMailingGiftText(mailingGiftText)
        }

        // Unlike in the one-execution methods, this does not remove the command; it remains for
        // future attaches.
        viewCommands.afterApply(command)
    }

    /**
     * Wraps the whole Optional, so the view receives it unchanged whether or not it holds a user.
     */
    inner class SetEmailCommand(val userEntity: Optional<UserEntity>) :
        ViewCommand<IndividualEmailView>("setEmail", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.setEmail(userEntity)
        }
    }

    override fun setEmail(userEntity: Optional<UserEntity>) {
        val command = SetEmailCommand(userEntity)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.setEmail(userEntity)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Spinner state is one-execution too, so a reattached view gets a pending toggle once, but not
     * a toggle that was already delivered earlier.
     */
    inner class EnableSpinnerCommand(val isEnable: Boolean) :
        ViewCommand<IndividualEmailView>("enableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.enableSpinner(isEnable)
        }
    }

    override fun enableSpinner(isEnable: Boolean) {
        val command = EnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.enableSpinner(isEnable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * onSuccessAction is passed through as a plain Int; this class neither checks nor interprets
     * it.
     */
    inner class OpenFavoriteStoreFragmentCommand(val onSuccessAction: Int) :
        ViewCommand<IndividualEmailView>("openFavoriteStoreFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.openFavoriteStoreFragment(onSuccessAction)
        }
    }

    override fun openFavoriteStoreFragment(onSuccessAction: Int) {
        val command = OpenFavoriteStoreFragmentCommand(onSuccessAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.openFavoriteStoreFragment(onSuccessAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The methods from here down come from the inherited pre-login view contract and are forwarded
     * under the same queue rules.
     */
    inner class OpenHomeFlowCommand(val loginCompleteNavigation: LoginCompleteNavigation) :
        ViewCommand<IndividualEmailView>("openHomeFlow", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.openHomeFlow(loginCompleteNavigation)
        }
    }

    override fun openHomeFlow(loginCompleteNavigation: LoginCompleteNavigation) {
        val command = OpenHomeFlowCommand(loginCompleteNavigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.openHomeFlow(loginCompleteNavigation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the Uri until it is delivered.
     */
    inner class OpenAlcoclubCommand(val uri: Uri) :
        ViewCommand<IndividualEmailView>("openAlcoclub", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.openAlcoclub(uri)
        }
    }

    override fun openAlcoclub(uri: Uri) {
        val command = OpenAlcoclubCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.openAlcoclub(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads use the tag showMessage, and the separate class names keep the
     * resource-id and text variants apart.
     */
    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<IndividualEmailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the text variant of the message command, and the same one-execution rule applies.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<IndividualEmailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualEmailView) {
            mvpView.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

}
