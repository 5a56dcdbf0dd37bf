/*
 * Moxy view state for MessageView4: each view call becomes a command with a tag and strategy, is
 * recorded by viewCommands.beforeApply, forwarded to every attached view, then reported through
 * afterApply. With no view attached the method returns right after recording, so afterApply is not
 * reached and the strategy alone decides what is kept. The nested command classes replay a stored
 * call onto a view that attaches later.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class MainViewState extends MvpViewState<MessageView4> implements MessageView4 {

    @Override
    public final void showMessage(int messageId) {
        // SkipStrategy: shown only to views attached now, never stored for later ones.
        ShowMessageResCommand command = new ShowMessageResCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;

        }
        for (MessageView4 view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public final void handleUiState(UiState state) {
        // AddToEndSingle: replaces any earlier handleUiState command, so a view attaching later
        // gets only the latest state.
        HandleUiStateCommand command = new HandleUiStateCommand(state);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;

        }
        for (MessageView4 view : views) {
            view.handleUiState(state);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public final void handleSideEffect(SideEffect state) {
        // OneExecution: kept until applied to a view once, then removed.
        HandleSideEffectCommand command = new HandleSideEffectCommand(state);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;

        }
        for (MessageView4 view : views) {
            view.handleSideEffect(state);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String message) {
        // Shares the "showMessage" tag with the resource-id overload; this command carries no
        // text.
        ShowMessageCommand command = new ShowMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;

        }
        for (MessageView4 view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays handleSideEffect with the effect captured when the call was made.
     */
    public final class HandleSideEffectCommand extends ViewCommand<MessageView4> {

        public final SideEffect state;

        public HandleSideEffectCommand(SideEffect state) {
            super("handleSideEffect", OneExecutionStateStrategy.class);
            this.state = state;
        }

        @Override
        public final void apply(MessageView4 view) {
            view.handleSideEffect(this.state);
        }
    }

    public final class ShowMessageResCommand extends ViewCommand<MessageView4> {

        public final int messageId;

        public ShowMessageResCommand(int messageId) {
            super("showMessage", SkipStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public final void apply(MessageView4 view) {
            view.showMessage(this.messageId);
        }
    }

    public final class HandleUiStateCommand extends ViewCommand<MessageView4> {

        public final UiState state;

        public HandleUiStateCommand(UiState state) {
            // The tag and strategy class passed to super are what viewCommands uses to keep or
            // drop the command.
            super("handleUiState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public final void apply(MessageView4 view) {
            view.handleUiState(this.state);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<MessageView4> {
        public ShowMessageCommand() {
            super("showMessage", SkipStrategy.class);
        }

        @Override
        public final void apply(MessageView4 view) {
            view.showMessage((String) null);
        }
    }

}
