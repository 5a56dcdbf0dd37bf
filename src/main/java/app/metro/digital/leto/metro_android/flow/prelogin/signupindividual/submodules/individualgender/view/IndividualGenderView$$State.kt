/*
 * Sends every call made on IndividualGenderView to the attached views through Moxy's MvpViewState,
 * and queues the call when no view is attached. Each method wraps its arguments in a matching
 * inner ViewCommand, registers it with viewCommands, passes the call to each attached view, and
 * then lets viewCommands finish the command. Every command here uses OneExecutionStateStrategy. A
 * call made while no view is attached waits in the queue and is delivered once when a view
 * attaches. After that it is dropped, so later re-attaches do not replay it.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view

import android.net.Uri
import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Acts as the view on the presenter side, while MvpViewState holds the view list and the command
 * queue. Every override keeps the same order: before-apply, early return, fan-out, after-apply.
 */
class `IndividualGenderView$$State` : MvpViewState<IndividualGenderView>(), IndividualGenderView {
    override fun openHotLineUnknownErrorScreen() {
        val command = OpenHotLineUnknownErrorScreenCommand()
        // This has to run before the view check, because it is what keeps the command queued when
        // no view is attached, so it can be applied once a view arrives.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped. Under the one-execution strategy,
        // afterApply is what removes the command, so skipping it means the call is delivered later
        // instead of being lost.
        if (hasNotView()) return;

        // Every attached view receives the same call in list order, so with several views each one
        // runs it.
        for (view in views) {
            view.openHotLineUnknownErrorScreen()
        }

        // Takes the command out of the queue now that it has reached the views, so a later attach
        // does not show it again.
        viewCommands.afterApply(command)
    }

    override fun showPopupDialog(@StringRes idStringRes: Int) {
        val command = ShowPopupDialogCommand(idStringRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return;

        for (view in views) {
            view.showPopupDialog(idStringRes)
        }

        viewCommands.afterApply(command)
    }

    override fun toBack() {
        val command = ToBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return;

        for (view in views) {
            view.toBack()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three strings are stored in the command as passed. A queued navigation therefore opens
     * the email screen with the values from the time of the call.
     */
    override fun openIndividualEmailFragment(firstName: String, lastName: String, birthDate: String) {
        val command = OpenIndividualEmailFragmentCommand(firstName, lastName, birthDate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return;

        for (view in views) {
            view.openIndividualEmailFragment(firstName, lastName, birthDate)
        }

        viewCommands.afterApply(command)
    }

    override fun openSignUpErrorFragment(type: SignUpErrorFragmentType) {
        val command = OpenSignUpErrorFragmentCommand(type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return;

        for (view in views) {
            view.openSignUpErrorFragment(type)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the lambda until the command is applied. This keeps whatever the lambda
     * captures alive while the call waits for a view.
     */
    override fun openEmailEnterScreen(updateCallback: () -> Unit, email: String) {
        val command = OpenEmailEnterScreenCommand(updateCallback, email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return;

        for (view in views) {
            view.openEmailEnterScreen(updateCallback, email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The spinner state is not restored on re-attach under one-execution. A view that attaches
     * after this command was applied does not receive it again.
     */
    override fun enableSpinner(isEnable: Boolean) {
        val command = EnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return;

        for (view in views) {
            view.enableSpinner(isEnable)
        }

        viewCommands.afterApply(command)
    }

    override fun openFavoriteStoreFragment(onSuccessAction: Int) {
        val command = OpenFavoriteStoreFragmentCommand(onSuccessAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return;

        for (view in views) {
            view.openFavoriteStoreFragment(onSuccessAction)
        }

        viewCommands.afterApply(command)
    }

    override fun openHomeFlow(loginCompleteNavigation: LoginCompleteNavigation) {
        val command = OpenHomeFlowCommand(loginCompleteNavigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return;

        for (view in views) {
            view.openHomeFlow(loginCompleteNavigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openAlcoclub(uri: Uri) {
        val command = OpenAlcoclubCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return;

        for (view in views) {
            view.openAlcoclub(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return;

        for (view in views) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // This overload needs its own command class because both showMessage overloads share a
        // method name. Both commands carry the same "showMessage" tag.
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return;

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command keeps the arguments of one call so the queue can apply it to a view
     * later. The string is the tag that Moxy strategies use to identify the command, and the
     * strategy class decides how long the command stays queued.
     */
    inner class ShowPopupDialogCommand(val idStringRes: Int) : ViewCommand<IndividualGenderView>("showPopupDialog",
        OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualGenderView) {
            mvpView.showPopupDialog(idStringRes)
        }
    }

    inner class OpenHotLineUnknownErrorScreenCommand() : ViewCommand<IndividualGenderView>("openHotLineUnknownErrorScreen",
        OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualGenderView) {
            mvpView.openHotLineUnknownErrorScreen()
        }
    }

    inner class ToBackCommand() : ViewCommand<IndividualGenderView>("toBack",
        OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualGenderView) {
            mvpView.toBack()
        }
    }

    inner class OpenIndividualEmailFragmentCommand(
        val firstName: String,
        val lastName: String,
        val birthDate: String
    ) : ViewCommand<IndividualGenderView>(
        "openIndividualEmailFragment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: IndividualGenderView) {
            mvpView.openIndividualEmailFragment(firstName, lastName, birthDate)
        }

    }

    inner class OpenSignUpErrorFragmentCommand(val type: SignUpErrorFragmentType) : ViewCommand<IndividualGenderView>(
        "openSignUpErrorFragment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: IndividualGenderView) {
            mvpView.openSignUpErrorFragment(type)
        }
    }

    inner class OpenEmailEnterScreenCommand(
        val updateCallback: () -> Unit,
        val email: String
    ) : ViewCommand<IndividualGenderView>("openEmailEnterScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualGenderView) {
            mvpView.openEmailEnterScreen(updateCallback, email)
        }
    }

    inner class EnableSpinnerCommand(val isEnable: Boolean) : ViewCommand<IndividualGenderView>("enableSpinner",
        OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualGenderView) {
            mvpView.enableSpinner(isEnable)
        }
    }

    inner class OpenFavoriteStoreFragmentCommand(val onSuccessAction: Int) : ViewCommand<IndividualGenderView>(
        "openFavoriteStoreFragment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: IndividualGenderView) {
            mvpView.openFavoriteStoreFragment(onSuccessAction)
        }
    }

    inner class OpenHomeFlowCommand(val loginCompleteNavigation: LoginCompleteNavigation) : ViewCommand<IndividualGenderView>(
        "openHomeFlow",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: IndividualGenderView) {
            mvpView.openHomeFlow(loginCompleteNavigation)
        }
    }

    inner class OpenAlcoclubCommand(val uri: Uri) : ViewCommand<IndividualGenderView>("openAlcoclub",
        OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualGenderView) {
            mvpView.openAlcoclub(uri)
        }
    }

    inner class ShowMessageCommand(val resId: Int) : ViewCommand<IndividualGenderView>("showMessage",
        OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualGenderView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Carries the same tag as ShowMessageCommand, so only the argument type tells the two
     * overloads apart.
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<IndividualGenderView>("showMessage",
        OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualGenderView) {
            mvpView.showMessage(message)
        }
    }
}
