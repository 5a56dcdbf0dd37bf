/*
 * Stands between the presenter and the attached replacement-screen views: each view method call is
 * wrapped in a command object, passed through the command queue, then forwarded to every attached
 * view. viewCommands.beforeApply lets the command's strategy update the queue first, so a command
 * issued while no view is attached can be replayed when a view attaches. afterApply runs only once
 * views have actually received the call. AddToEndSingleStrategy commands replace any earlier
 * queued command of the same class, so a re-attached view sees only the latest result.
 * OneExecutionStateStrategy commands leave the queue once applied, so navigation and one-shot
 * output are not repeated after re-attachment.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.view

import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCardHolder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendReplaceNumberConfirmCode

import kotlin.Triple
import kotlin.Unit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ReplaceOldNumberInputView itself and uses the view list and command queue inherited
 * from MvpViewState, so the presenter can call it whether or not a view is attached.
 */
open class `ReplaceOldNumberInputView$$State` : MvpViewState<ReplaceOldNumberInputView>(),
    ReplaceOldNumberInputView {
    override fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState) {
        val openHotLineScreenCommand = OpenHotLineScreenCommand(
            hotLineFragmentState
        )
        // The order is beforeApply, early return when no view is attached, the loop, then
        // afterApply. Skipping beforeApply would lose the command for views that attach later, and
        // calling afterApply with no views would drop a one-shot command before any view ran it.
        viewCommands.beforeApply(openHotLineScreenCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openHotLineScreen(
                hotLineFragmentState
            )
        }
        viewCommands.afterApply(openHotLineScreenCommand)
    }

    override fun showResultCardInformation(
        result: Resource<ResultCardInformation>,
        lkStatus: Boolean
    ) {
        // Both arguments are captured in one command, so a replayed call restores the result and
        // lkStatus together and never one without the other.
        val showResultCardInformationCommand = ShowResultCardInformationCommand(
            result,
            lkStatus
        )
        // Under AddToEndSingle, a second call drops the earlier ShowResultCardInformationCommand
        // from the queue, so a view attaching later is shown only the newest result and flag.
        viewCommands.beforeApply(showResultCardInformationCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showResultCardInformation(result, lkStatus)
        }
        viewCommands.afterApply(showResultCardInformationCommand)
    }

    override fun showResultNumberConfirmCode(result: Resource<Triple<ResultSendReplaceNumberConfirmCode, String, String>>) {
        // The Triple's two strings travel unchanged with the result. Under OneExecution, the
        // command is removed from the queue as soon as it has reached attached views.
        val showResultNumberConfirmCodeCommand = ShowResultNumberConfirmCodeCommand(result)
        viewCommands.beforeApply(showResultNumberConfirmCodeCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showResultNumberConfirmCode(result)
        }
        viewCommands.afterApply(showResultNumberConfirmCodeCommand)
    }

    override fun showResultSendReplaceNumberConfirmCode(result: Resource<Triple<ResultSendCardHolder, String, String>>) {
        // Carries a ResultSendCardHolder triple. Under AddToEndSingle it stays queued after
        // delivery, so a view created later receives the latest one again.
        val showResultSendReplaceNumberConfirmCodeCommand =
            ShowResultSendReplaceNumberConfirmCodeCommand(result)
        viewCommands.beforeApply(showResultSendReplaceNumberConfirmCodeCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showResultSendReplaceNumberConfirmCode(result)
        }
        viewCommands.afterApply(showResultSendReplaceNumberConfirmCodeCommand)
    }

    override fun showResultSendReplaceNewNumberConfirmCode(result: Resource<ResultSendReplaceNumberConfirmCode>) {
        // Follows the same queue rule as the card-holder result, but the command class is
        // distinct, so this and ShowResultSendReplaceNumberConfirmCodeCommand never replace each
        // other.
        val showResultSendReplaceNewNumberConfirmCodeCommand =
            ShowResultSendReplaceNewNumberConfirmCodeCommand(result)
        viewCommands.beforeApply(showResultSendReplaceNewNumberConfirmCodeCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showResultSendReplaceNewNumberConfirmCode(result)
        }
        viewCommands.afterApply(showResultSendReplaceNewNumberConfirmCodeCommand)
    }

    override fun openFavoriteStoreFragment() {
        // Takes no arguments, so every call builds an equivalent command. Being one-shot, the
        // navigation runs once per call and is not repeated when a view re-attaches afterwards.
        val openFavoriteStoreFragmentCommand = OpenFavoriteStoreFragmentCommand()
        viewCommands.beforeApply(openFavoriteStoreFragmentCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFavoriteStoreFragment()
        }
        viewCommands.afterApply(openFavoriteStoreFragmentCommand)
    }

    override fun showWrongCode() {
        // Stays queued after delivery, so every view that attaches later shows the wrong-code
        // state again. Only another showWrongCode call replaces it; other commands leave it in
        // place.
        val showWrongCodeCommand = ShowWrongCodeCommand()
        viewCommands.beforeApply(showWrongCodeCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showWrongCode()
        }
        viewCommands.afterApply(showWrongCodeCommand)
    }

    override fun openNameEnterScreen(callback: () -> Unit) {
        // The command holds the callback lambda and hands the same instance to each view, so
        // whatever the lambda captures stays reachable while the command is queued.
        val openNameEnterScreenCommand = OpenNameEnterScreenCommand(
            callback
        )
        viewCommands.beforeApply(openNameEnterScreenCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openNameEnterScreen(
                callback
            )
        }
        viewCommands.afterApply(openNameEnterScreenCommand)
    }

    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        // Handled exactly like openNameEnterScreen: the callback rides in a one-shot command, and
        // the email screen call below follows the same pattern.
        val openBirthDateEnterScreenCommand = OpenBirthDateEnterScreenCommand(
            callback
        )
        viewCommands.beforeApply(openBirthDateEnterScreenCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openBirthDateEnterScreen(
                callback
            )
        }
        viewCommands.afterApply(openBirthDateEnterScreenCommand)
    }

    override fun openEmailEnterScreen(callback: () -> Unit) {
        val openEmailEnterScreenCommand = OpenEmailEnterScreenCommand(
            callback
        )
        viewCommands.beforeApply(openEmailEnterScreenCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openEmailEnterScreen(
                callback
            )
        }
        viewCommands.afterApply(openEmailEnterScreenCommand)
    }

    override fun toEnableSpinner(isEnable: Boolean) {
        // Spinner state is one-shot. If no view was attached, the pending value is applied on the
        // next attach. Once a view has received it, later attaching views do not get it.
        val toEnableSpinnerCommand = ToEnableSpinnerCommand(
            isEnable
        )
        viewCommands.beforeApply(toEnableSpinnerCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.toEnableSpinner(
                isEnable
            )
        }
        viewCommands.afterApply(toEnableSpinnerCommand)
    }

    override fun showMessage(resId: Int) {
        // This is the resource-id overload. Its ShowMessageCommand and the String overload's
        // ShowMessage1Command share the tag "showMessage" and the one-shot strategy, but they are
        // distinct classes.
        val showMessageCommand = ShowMessageCommand(
            resId
        )
        viewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(
                resId
            )
        }
        viewCommands.afterApply(showMessageCommand)
    }

    override fun showMessage(message: String) {
        val showMessage1Command = ShowMessage1Command(
            message
        )
        viewCommands.beforeApply(showMessage1Command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(
                message
            )
        }
        viewCommands.afterApply(showMessage1Command)
    }

    /**
     * Each inner command stores the call's arguments and replays them through apply. The tag
     * string and strategy class passed to ViewCommand decide how the queue treats it.
     */
    inner class OpenHotLineScreenCommand(val hotLineFragmentState: HotLineFragmentState) :
        ViewCommand<ReplaceOldNumberInputView>(
            "openHotLineScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ReplaceOldNumberInputView) {
            mvpView.openHotLineScreen(
                hotLineFragmentState
            )
        }
    }

    inner class ShowResultCardInformationCommand(
        val result: Resource<ResultCardInformation>,
        val lkStatus: Boolean
    ) :
        ViewCommand<ReplaceOldNumberInputView>(
            "showResultCardInformation",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ReplaceOldNumberInputView) {
            mvpView.showResultCardInformation(result, lkStatus)
        }
    }

    inner class ShowResultNumberConfirmCodeCommand(val result: Resource<Triple<ResultSendReplaceNumberConfirmCode, String, String>>) :
        ViewCommand<ReplaceOldNumberInputView>(
            "showResultNumberConfirmCode",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ReplaceOldNumberInputView) {
            mvpView.showResultNumberConfirmCode(result)
        }
    }

    inner class ShowResultSendReplaceNumberConfirmCodeCommand(val result: Resource<Triple<ResultSendCardHolder, String, String>>) :
        ViewCommand<ReplaceOldNumberInputView>(
            "showResultSendReplaceNumberConfirmCode",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ReplaceOldNumberInputView) {
            mvpView.showResultSendReplaceNumberConfirmCode(result)
        }
    }

    inner class ShowResultSendReplaceNewNumberConfirmCodeCommand(val result: Resource<ResultSendReplaceNumberConfirmCode>) :
        ViewCommand<ReplaceOldNumberInputView>(
            "showResultSendReplaceNewNumberConfirmCode",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ReplaceOldNumberInputView) {
            mvpView.showResultSendReplaceNewNumberConfirmCode(result)
        }
    }

    inner class OpenFavoriteStoreFragmentCommand :
        ViewCommand<ReplaceOldNumberInputView>(
            "openFavoriteStoreFragment",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ReplaceOldNumberInputView) {
            mvpView.openFavoriteStoreFragment()
        }
    }

    inner class ShowWrongCodeCommand :
        ViewCommand<ReplaceOldNumberInputView>(
            "showWrongCode",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ReplaceOldNumberInputView) {
            mvpView.showWrongCode()
        }
    }

    inner class OpenNameEnterScreenCommand(val callback: () -> Unit) :
        ViewCommand<ReplaceOldNumberInputView>(
            "openNameEnterScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ReplaceOldNumberInputView) {
            mvpView.openNameEnterScreen(
                callback
            )
        }
    }

    inner class OpenBirthDateEnterScreenCommand(val callback: () -> Unit) :
        ViewCommand<ReplaceOldNumberInputView>(
            "openBirthDateEnterScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ReplaceOldNumberInputView) {
            mvpView.openBirthDateEnterScreen(
                callback
            )
        }
    }

    inner class OpenEmailEnterScreenCommand(val callback: () -> Unit) :
        ViewCommand<ReplaceOldNumberInputView>(
            "openEmailEnterScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ReplaceOldNumberInputView) {
            mvpView.openEmailEnterScreen(
                callback
            )
        }
    }

    inner class ToEnableSpinnerCommand(val isEnable: Boolean) :
        ViewCommand<ReplaceOldNumberInputView>(
            "toEnableSpinner",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ReplaceOldNumberInputView) {
            mvpView.toEnableSpinner(
                isEnable
            )
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<ReplaceOldNumberInputView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ReplaceOldNumberInputView) {
            mvpView.showMessage(
                resId
            )
        }
    }

    /**
     * apply must call the String overload so that a replayed text message reaches the view as text
     * and not as a resource id.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ReplaceOldNumberInputView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ReplaceOldNumberInputView) {
            mvpView.showMessage(
                message
            )
        }
    }
}
