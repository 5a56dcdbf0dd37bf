/*
 * Records each call a presenter makes on the unauthorized profile view and forwards it to whatever
 * views are attached, so the presenter can call the view whether or not a screen is present. Each
 * overridden method wraps its arguments in a matching inner ViewCommand and passes it to
 * viewCommands.beforeApply, where the command's strategy stores it. It then invokes the same
 * method on every attached view and calls afterApply, where the strategy decides whether to keep
 * the command. When a view attaches later, the stored commands are replayed through their apply
 * methods. Most calls run once, while enableSpinner and showResultCardInformation keep their
 * latest value for replay.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view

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

// Moxy looks this class up by the "$$State" suffix, so the name must stay as is.
class `UnauthorizedProfileView$$State` : MvpViewState<UnauthorizedProfileView>(), UnauthorizedProfileView {
    /**
     * beforeApply has to come before the early return: it stores the command, so a call made with
     * no view attached is kept and replayed on attach instead of being lost. afterApply is reached
     * only after real delivery, and for a OneExecution command it removes the command so it is not
     * shown again. Every method below follows this same order.
     */
    override fun showPopupDialog(idStringRes: Int) {
        val command = ShowPopupDialogCommand(idStringRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        // Each attached view receives the same resource id; with no views the loop is never
        // reached because of the early return above.
        for (view in views) {
            view.showPopupDialog(idStringRes)
        }
        viewCommands.afterApply(command)

    }

    override fun openHotLineScreen() {
        val command = OpenHotLineScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openHotLineScreen()
        }
        viewCommands.afterApply(command)

    }

    /**
     * The phone string is held by the stored command until it is delivered, so a call made while
     * detached still carries the number passed at call time.
     */
    override fun openIndividualCodeFragment(phone: String) {
        val command = OpenIndividualCodeFragmentCommand(phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openIndividualCodeFragment(phone)
        }
        viewCommands.afterApply(command)

    }

    override fun updateGooglePlayServices() {
        val command = UpdateGooglePlayServicesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateGooglePlayServices()
        }
        viewCommands.afterApply(command)

    }

    /**
     * The PendingIntent waits in the queued command while no view is attached and is delivered
     * once when a view attaches.
     */
    override fun requestHint(pendingIntent: PendingIntent) {
        val command = RequestHintCommand(pendingIntent)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.requestHint(pendingIntent)
        }
        viewCommands.afterApply(command)

    }

    /**
     * This call uses AddToEndSingle, so repeated calls while detached leave only the last flag
     * stored. For example, true and then false replays just false to a newly attached view.
     */
    override fun enableSpinner(isEnable: Boolean) {
        val command = EnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.enableSpinner(isEnable)
        }
        viewCommands.afterApply(command)

    }

    /**
     * This overload of openHotLineScreen takes a state argument and is recorded with its own
     * command class, OpenHotLineScreen1Command, which carries the same tag as the no-argument
     * form.
     */
    override fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState) {
        val command = OpenHotLineScreen1Command(hotLineFragmentState)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openHotLineScreen(hotLineFragmentState)
        }
        viewCommands.afterApply(command)

    }

    /**
     * The command captures the callback lambda, so a replayed call hands the view the same
     * function object that was passed here.
     */
    override fun openEmailEnterScreen(callback: () -> Unit) {
        val command = OpenEmailEnterScreenCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openEmailEnterScreen(callback)
        }
        viewCommands.afterApply(command)

    }

    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        val command = OpenBirthDateEnterScreenCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openBirthDateEnterScreen(callback)
        }
        viewCommands.afterApply(command)

    }

    override fun openNameEnterScreen(callback: () -> Unit) {
        val command = OpenNameEnterScreenCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openNameEnterScreen(callback)
        }
        viewCommands.afterApply(command)

    }

    override fun showIncompleteCardholderInfoState() {
        val command = ShowIncompleteCardholderInfoStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showIncompleteCardholderInfoState()
        }
        viewCommands.afterApply(command)

    }

    override fun showFavoriteStoreFragment() {
        val command = ShowFavoriteStoreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showFavoriteStoreFragment()
        }
        viewCommands.afterApply(command)

    }

    override fun showNavigation(loginCompleteNavigation: LoginCompleteNavigation) {
        val command = ShowNavigationCommand(loginCompleteNavigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showNavigation(loginCompleteNavigation)
        }
        viewCommands.afterApply(command)

    }

    /**
     * The result and lkStatus are stored as one command under AddToEndSingle, so they stay in the
     * state after delivery and a re-attached view gets the most recent pair again.
     */
    override fun showResultCardInformation(result: Resource<out ResultCardInformation>, lkStatus: Boolean) {
        val command = ShowResultCardInformationCommand(result, lkStatus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showResultCardInformation(result, lkStatus)
        }
        viewCommands.afterApply(command)

    }

    override fun openFavoriteStoreFragment(onSuccessAction: Int) {
        val command = OpenFavoriteStoreFragmentCommand(onSuccessAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openFavoriteStoreFragment(onSuccessAction)
        }
        viewCommands.afterApply(command)

    }

    override fun openAlcoclub(uri: Uri) {
        val command = OpenAlcoclubCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openAlcoclub(uri)
        }
        viewCommands.afterApply(command)

    }

    /**
     * The two showMessage overloads, one taking a string resource id and one taking literal text,
     * are recorded by different command classes, ShowMessageCommand and ShowMessage1Command.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showMessage(resId)
        }
        viewCommands.afterApply(command)

    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)

    }

    /**
     * This command handles the text overload. Its tag, showMessage, is shared with
     * ShowMessageCommand, so the tag alone does not tell the two overloads apart.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<UnauthorizedProfileView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * Runs both on live delivery through the loop above and when the stored command is
         * replayed to a view that attaches later.
         */
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<UnauthorizedProfileView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.showMessage(resId)
        }
    }

    inner class OpenAlcoclubCommand(val uri: Uri) :
        ViewCommand<UnauthorizedProfileView>(
            "openAlcoclub",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.openAlcoclub(uri)
        }
    }

    inner class OpenFavoriteStoreFragmentCommand(val onSuccessAction: Int) :
        ViewCommand<UnauthorizedProfileView>(
            "openFavoriteStoreFragment",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.openFavoriteStoreFragment(onSuccessAction)
        }
    }

    /**
     * Keeping the Resource and the flag in one command means they are always replayed together,
     * never one without the other.
     */
    inner class ShowResultCardInformationCommand(
        val result: Resource<out ResultCardInformation>,
        val lkStatus: Boolean
    ) :
        ViewCommand<UnauthorizedProfileView>(
            "showResultCardInformation",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.showResultCardInformation(result, lkStatus)
        }
    }

    inner class ShowNavigationCommand(val loginCompleteNavigation: LoginCompleteNavigation) :
        ViewCommand<UnauthorizedProfileView>(
            "showNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.showNavigation(loginCompleteNavigation)
        }
    }

    inner class ShowFavoriteStoreFragmentCommand :
        ViewCommand<UnauthorizedProfileView>(
            "showFavoriteStoreFragment",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.showFavoriteStoreFragment()
        }
    }

    inner class ShowIncompleteCardholderInfoStateCommand :
        ViewCommand<UnauthorizedProfileView>(
            "showIncompleteCardholderInfoState",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.showIncompleteCardholderInfoState()
        }
    }

    /**
     * The command stores the callback itself, not the result of invoking it, and apply passes that
     * same lambda to the view.
     */
    inner class OpenNameEnterScreenCommand(val callback: () -> Unit) :
        ViewCommand<UnauthorizedProfileView>(
            "openNameEnterScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.openNameEnterScreen(callback)
        }
    }

    inner class OpenBirthDateEnterScreenCommand(val callback: () -> Unit) :
        ViewCommand<UnauthorizedProfileView>(
            "openBirthDateEnterScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.openBirthDateEnterScreen(callback)
        }
    }

    inner class OpenEmailEnterScreenCommand(val callback: () -> Unit) :
        ViewCommand<UnauthorizedProfileView>(
            "openEmailEnterScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.openEmailEnterScreen(callback)
        }
    }

    inner class OpenHotLineScreen1Command(val hotLineFragmentState: HotLineFragmentState) :
        ViewCommand<UnauthorizedProfileView>(
            "openHotLineScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.openHotLineScreen(hotLineFragmentState)
        }
    }

    /**
     * Besides ShowResultCardInformationCommand, this is the only command here that uses
     * AddToEndSingleStrategy, so the spinner state survives delivery and is reapplied on
     * re-attach.
     */
    inner class EnableSpinnerCommand(val isEnable: Boolean) :
        ViewCommand<UnauthorizedProfileView>(
            "enableSpinner",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.enableSpinner(isEnable)
        }
    }

    inner class RequestHintCommand(val pendingIntent: PendingIntent) :
        ViewCommand<UnauthorizedProfileView>(
            "requestHint",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.requestHint(pendingIntent)
        }
    }

    /**
     * Commands without arguments carry no fields, and apply simply repeats the call on the given
     * view.
     */
    inner class UpdateGooglePlayServicesCommand :
        ViewCommand<UnauthorizedProfileView>(
            "updateGooglePlayServices",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.updateGooglePlayServices()
        }
    }

    inner class OpenIndividualCodeFragmentCommand(val phone: String) :
        ViewCommand<UnauthorizedProfileView>(
            "openIndividualCodeFragment",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.openIndividualCodeFragment(phone)
        }
    }

    /**
     * This is the no-argument form of openHotLineScreen, distinct in class from
     * OpenHotLineScreen1Command though both use the tag openHotLineScreen.
     */
    inner class OpenHotLineScreenCommand :
        ViewCommand<UnauthorizedProfileView>(
            "openHotLineScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.openHotLineScreen()
        }
    }

    /**
     * Carries the string resource id for the popup. Under OneExecution the command is dropped once
     * it reaches a view, so the popup does not reappear when the view re-attaches.
     */
    inner class ShowPopupDialogCommand(val idStringRes: Int) :
        ViewCommand<UnauthorizedProfileView>(
            "showPopupDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.showPopupDialog(idStringRes)
        }
    }
}
