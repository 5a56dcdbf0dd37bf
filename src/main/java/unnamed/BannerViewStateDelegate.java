/*
 * Moxy view state for ErrorScreenView. Each view method wraps its argument in a command, registers
 * it with the command queue, forwards the call to every attached view, and then lets the queue
 * update after delivery. The queue uses each command's strategy to decide what a view that
 * attaches later receives. Screen state is kept as the latest for its tag, error screen events
 * stay only until delivered once, and the two message commands are skipped and never replayed. The
 * nested command classes repeat the same view call in apply for that replay.
 */
package unnamed;

import app.metro.digital.leto.metro_android.error_screen.ErrorScreenEvent;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class BannerViewStateDelegate extends MvpViewState<ErrorScreenView> implements ErrorScreenView {

    public final class ShowCounterCommand extends ViewCommand<ErrorScreenView> {
        public final int value;

        public ShowCounterCommand(int i) {
            // Shares the tag showMessage with ShowMessageCommand. Under SkipStrategy neither
            // command is stored, so a message sent while no view is attached is lost.
            super("showMessage", SkipStrategy.class);
            this.value = i;
        }

        @Override
        public final void apply(ErrorScreenView errorScreenView) {
            errorScreenView.showMessage(this.value);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<ErrorScreenView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(ErrorScreenView errorScreenView) {
            errorScreenView.showMessage(this.message);
        }
    }

    public final class SideEffectCommand extends ViewCommand<ErrorScreenView> {
        public final ErrorScreenEvent error;

        public SideEffectCommand(ErrorScreenEvent errorScreenEvent) {
            super("onSideEffect", OneExecutionStateStrategy.class);
            this.error = errorScreenEvent;
        }

        @Override
        public final void apply(ErrorScreenView errorScreenView) {
            errorScreenView.showErrorScreen(this.error);
        }
    }

    public final class ViewStateChangedCommand extends ViewCommand<ErrorScreenView> {
        public final ErrorUiState state;

        public ViewStateChangedCommand(ErrorUiState errorUiState) {
            // AddToEndSingleStrategy drops any earlier command with this tag, so only the newest
            // screen state is replayed to a newly attached view.
            super("onViewStateChanged", AddToEndSingleStrategy.class);
            this.state = errorUiState;
        }

        @Override
        public final void apply(ErrorScreenView errorScreenView) {
            errorScreenView.showScreenState(this.state);
        }
    }

    @Override
    public final void showMessage(int i) {
        ShowCounterCommand showCounterCommand = new ShowCounterCommand(i);
        this.viewCommands.beforeApply(showCounterCommand);
        // With no view attached the method returns before afterApply, leaving the command only
        // where beforeApply put it for later replay.
        if (hasNotView()) {
            return;
        }
        for (ErrorScreenView errorScreenView : this.views) {
            errorScreenView.showMessage(i);
        }
        this.viewCommands.afterApply(showCounterCommand);
    }

    @Override
    public final void showErrorScreen(ErrorScreenEvent errorScreenEvent) {
        SideEffectCommand sideEffectCommand = new SideEffectCommand(errorScreenEvent);
        // OneExecutionStateStrategy removes the event in afterApply, so it reaches views once. If
        // no view is attached, it stays queued until one attaches.
        this.viewCommands.beforeApply(sideEffectCommand);
        if (hasNotView()) {
            return;
        }
        for (ErrorScreenView errorScreenView : this.views) {
            errorScreenView.showErrorScreen(errorScreenEvent);
        }
        this.viewCommands.afterApply(sideEffectCommand);
    }

    @Override
    public final void showMessage(String str) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (ErrorScreenView errorScreenView : this.views) {
            errorScreenView.showMessage(str);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public final void showScreenState(ErrorUiState errorUiState) {
        ViewStateChangedCommand viewStateChangedCommand = new ViewStateChangedCommand(errorUiState);
        this.viewCommands.beforeApply(viewStateChangedCommand);
        if (hasNotView()) {
            return;
        }
        for (ErrorScreenView errorScreenView : this.views) {
            errorScreenView.showScreenState(errorUiState);
        }
        this.viewCommands.afterApply(viewStateChangedCommand);
    }
}
