/*
 * Moxy view state for the replace-old-number screen: each view call is recorded as a command and
 * forwarded to all attached views. A method builds its command, passes it to
 * viewCommands.beforeApply, returns if no view is attached, and otherwise calls the same method on
 * every view and then afterApply. Each command's strategy class decides what a view attaching
 * later receives: one-execution commands are dropped after reaching a view, add-to-end-single
 * keeps only the latest command of that kind, and skip commands are never kept.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineScreenParams;

import kotlin.Triple;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class SignupIndividualViewState extends MvpViewState<ReplaceOldNumberView> implements ReplaceOldNumberView {
    @Override
    public final void showResultNumberConfirmCode(Resource2<? extends Triple<? extends ConfirmNumberResult, String, String>> result) {
        // The command captures the result so it can be replayed; this command type fixes its own
        // tag and strategy.
        ShowResultNumberConfirmCodeCommand command = new ShowResultNumberConfirmCodeCommand(result);
        // beforeApply comes before the no-view check, so the strategy can queue the command while
        // no view is attached and deliver it on attach.
        viewCommands.beforeApply(command);
        // With no view attached, nothing is called now and afterApply is skipped.
        if (hasNotView()) {
            return;
        }
        for (ReplaceOldNumberView view : views) {
            view.showResultNumberConfirmCode(result);
        }
        // afterApply lets the strategy update the queue after delivery; for a one-execution
        // command this removes it so it is not replayed.
        viewCommands.afterApply(command);
    }

    @Override
    public final void showResultSendReplaceNumberConfirmCode(Resource2<? extends Triple<? extends CardLinkState, String, String>> result) {
        ShowResultSendReplaceNumberConfirmCodeCommand command = new ShowResultSendReplaceNumberConfirmCodeCommand(result);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ReplaceOldNumberView view : views) {
            view.showResultSendReplaceNumberConfirmCode(result);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showMessageId(int messageId) {
        // Resource ids and plain text both go through commands tagged "showMessage" with the skip
        // strategy, so only views attached at this moment show them.
        ShowMessageIdCommand command = new ShowMessageIdCommand(messageId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ReplaceOldNumberView view : views) {
            view.showMessageId(messageId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showResultSendReplaceNewNumberConfirmCode(Resource2<? extends ConfirmNumberResult> result) {
        // The result for the new number is wrapped without the two extra strings that the other
        // confirm-code results carry.
        ShowResultSendReplaceNewNumberConfirmCodeCommand command = new ShowResultSendReplaceNewNumberConfirmCodeCommand(result);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ReplaceOldNumberView view : views) {
            view.showResultSendReplaceNewNumberConfirmCode(result);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void enableSpinner(boolean enabled) {
        // Commands built with an explicit tag take their tag and strategy from the caller.
        // OneExecutionStateStrategy means the command is delivered once and not replayed after
        // that.
        EnableSpinnerCommand command = new EnableSpinnerCommand("toEnableSpinner", OneExecutionStateStrategy.class);
        // enabled is set after construction because this command's constructor takes only tag and
        // strategy; apply reads the field when replaying.
        command.enabled = enabled;
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ReplaceOldNumberView view : views) {
            view.enableSpinner(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void openHotLineScreen(HotLineScreenParams hotLine) {
        // Unlike the parameterless navigation commands, this one fixes its tag and strategy in its
        // own constructor.
        OpenHotLineScreenCommand command = new OpenHotLineScreenCommand(hotLine);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ReplaceOldNumberView view : views) {
            view.openHotLineScreen(hotLine);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void finishLogin() {
        // Login completion is one-execution, so a view that attaches again is not told to finish
        // the login a second time.
        FinishLoginCommand command = new FinishLoginCommand("finishLogin", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Every attached view is told to finish, and afterApply then drops the command under its
        // one-execution strategy.
        for (ReplaceOldNumberView view : views) {
            view.finishLogin();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void openBirthDateEnterScreen() {
        // Navigation to the birth-date and name screens is also one-execution, so it runs once per
        // call rather than on every reattach.
        OpenBirthDateEnterScreenCommand command = new OpenBirthDateEnterScreenCommand("openBirthDateEnterScreen", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ReplaceOldNumberView view : views) {
            view.openBirthDateEnterScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void openNameEnterScreen() {
        OpenNameEnterScreenCommand command = new OpenNameEnterScreenCommand("openNameEnterScreen", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ReplaceOldNumberView view : views) {
            view.openNameEnterScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showResultCardInformation(Resource2<? extends CardholderResult> result, boolean enabled) {
        // Both the result and the flag are stored, so a view attaching later gets the latest card
        // information together with the same flag.
        ShowResultCardInformationCommand command = new ShowResultCardInformationCommand(result, enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ReplaceOldNumberView view : views) {
            view.showResultCardInformation(result, enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showWrongCode() {
        // The wrong-code state uses add-to-end-single, so a view attaching later is shown it
        // again.
        ShowWrongCodeCommand command = new ShowWrongCodeCommand("showWrongCode", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ReplaceOldNumberView view : views) {
            view.showWrongCode();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ReplaceOldNumberView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command class replays its call on one view by casting it in apply; the parameterless
     * ones take tag and strategy from the caller.
     */
    public final class OpenBirthDateEnterScreenCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ReplaceOldNumberView) view).openBirthDateEnterScreen();
        }

        public OpenBirthDateEnterScreenCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    public final class OpenNameEnterScreenCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ReplaceOldNumberView) view).openNameEnterScreen();
        }

        public OpenNameEnterScreenCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    /**
     * Command for the wrong-code state; its tag and add-to-end-single strategy come from
     * showWrongCode.
     */
    public final class ShowWrongCodeCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ReplaceOldNumberView) view).showWrongCode();
        }

        public ShowWrongCodeCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    public final class EnableSpinnerCommand extends ViewCommand {
        /**
         * Not final: enableSpinner assigns it right after constructing the command.
         */
        public boolean enabled;

        @Override
        public final void apply(MvpView view) {
            ((ReplaceOldNumberView) view).enableSpinner(enabled);
        }

        public EnableSpinnerCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    public final class OpenHotLineScreenCommand extends ViewCommand {
        public final HotLineScreenParams hotLine;

        public OpenHotLineScreenCommand(HotLineScreenParams hotLine) {
            // The hot-line screen params are kept so the one-execution command can open the screen
            // on a view that attaches later.
            super("openHotLineScreen", OneExecutionStateStrategy.class);
            this.hotLine = hotLine;
        }

        @Override
        public final void apply(MvpView view) {
            ((ReplaceOldNumberView) view).openHotLineScreen(hotLine);
        }
    }

    public final class ShowResultNumberConfirmCodeCommand extends ViewCommand {
        public final Resource2<? extends Triple<? extends ConfirmNumberResult, String, String>> result;

        public ShowResultNumberConfirmCodeCommand(Resource2 result) {
            // Confirm-code results for the current number are one-execution, unlike the
            // send-replace results below.
            super("showResultNumberConfirmCode", OneExecutionStateStrategy.class);
            this.result = result;
        }

        /**
         * apply repeats the view call with the captured result, which is how a queued command
         * reaches a view attached after the original call.
         */
        @Override
        public final void apply(MvpView view) {
            ((ReplaceOldNumberView) view).showResultNumberConfirmCode(result);
        }
    }

    public final class ShowResultSendReplaceNumberConfirmCodeCommand extends ViewCommand {
        public final Resource2<? extends Triple<? extends CardLinkState, String, String>> result;

        public ShowResultSendReplaceNumberConfirmCodeCommand(Resource2 result) {
            // Add-to-end-single keeps only the latest send-replace result, which is applied again
            // when a view attaches.
            super("showResultSendReplaceNumberConfirmCode", AddToEndSingleStrategy.class);
            this.result = result;
        }

        @Override
        public final void apply(MvpView view) {
            ((ReplaceOldNumberView) view).showResultSendReplaceNumberConfirmCode(result);
        }
    }

    public final class ShowResultSendReplaceNewNumberConfirmCodeCommand extends ViewCommand {
        public final Resource2<? extends ConfirmNumberResult> result;

        public ShowResultSendReplaceNewNumberConfirmCodeCommand(Resource2 result) {
            // The new-number result is kept the same way, latest one only.
            super("showResultSendReplaceNewNumberConfirmCode", AddToEndSingleStrategy.class);
            this.result = result;
        }

        @Override
        public final void apply(MvpView view) {
            ((ReplaceOldNumberView) view).showResultSendReplaceNewNumberConfirmCode(result);
        }
    }

    public final class ShowResultCardInformationCommand extends ViewCommand {
        public final Resource2<? extends CardholderResult> result;
        public final boolean enabled;

        public ShowResultCardInformationCommand(Resource2 result, boolean enabled) {
            // Add-to-end-single means a newer card-information call replaces the stored one.
            super("showResultCardInformation", AddToEndSingleStrategy.class);
            this.result = result;
            this.enabled = enabled;
        }

        @Override
        public final void apply(MvpView view) {
            ((ReplaceOldNumberView) view).showResultCardInformation(result, enabled);
        }
    }

    public final class FinishLoginCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ReplaceOldNumberView) view).finishLogin();
        }

        /**
         * Tag and one-execution strategy come from finishLogin.
         */
        public FinishLoginCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    public final class ShowMessageIdCommand extends ViewCommand {
        public final int messageId;

        public ShowMessageIdCommand(int messageId) {
            // Shares the "showMessage" tag with ShowMessageCommand; the skip strategy never stores
            // it, so it reaches only views present when it is sent.
            super("showMessage", SkipStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public final void apply(MvpView view) {
            ((ReplaceOldNumberView) view).showMessageId(messageId);
        }
    }

    public final class ShowMessageCommand extends ViewCommand {
        public final String message;

        public ShowMessageCommand(String message) {
            // Text messages are not kept for later views, just like resource-id messages.
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView view) {
            ((ReplaceOldNumberView) view).showMessage(message);
        }
    }
}
