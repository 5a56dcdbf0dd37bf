/*
 * Moxy view state for MessageView2. Each view method wraps its call in a ViewCommand and registers
 * it with viewCommands. It then forwards the call to every attached view, and finally lets the
 * command's strategy decide whether to keep it for views that attach later. Moxy replays stored
 * commands to new views through each command's apply.
 */
package unnamed;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class MessagePresenterView extends MvpViewState<MessageView2> implements MessageView2 {
    @Override
    public final void showMessage(int i) {
        ShowCodeCommand showCodeCommand = new ShowCodeCommand(i);
        // beforeApply runs even when no view is attached, so a storable command is kept and
        // replayed once a view attaches.
        this.viewCommands.beforeApply(showCodeCommand);
        // With no view attached the method stops here, so afterApply is skipped.
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((MessageView2) it2.next()).showMessage(i);
        }
        // afterApply runs only after every attached view has handled the call. For
        // OneExecutionStateStrategy this drops the command so it is not replayed.
        this.viewCommands.afterApply(showCodeCommand);
    }

    @Override
    public final void handleSideEffects(ShoppingListDialogAction effects) {
        HandleSideEffectsCommand handleSideEffectsCommand = new HandleSideEffectsCommand(effects);
        this.viewCommands.beforeApply(handleSideEffectsCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((MessageView2) it2.next()).handleSideEffects(effects);
        }
        this.viewCommands.afterApply(handleSideEffectsCommand);
    }

    @Override
    public final void handleUiState(MessageUiState state) {
        HandleUiStateCommand handleUiStateCommand = new HandleUiStateCommand(state);
        this.viewCommands.beforeApply(handleUiStateCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((MessageView2) it2.next()).handleUiState(state);
        }
        this.viewCommands.afterApply(handleUiStateCommand);
    }

    @Override
    public final void showMessage(String message) {
        // SkipStrategy commands are never stored, so the message reaches only views attached right
        // now.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((MessageView2) it2.next()).showMessage(message);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }


    public final class HandleSideEffectsCommand extends ViewCommand {
        /**
         * Kept so that apply can hand the same side effects to a view when the command is
         * replayed.
         */
        public final ShoppingListDialogAction sideEffects;

        public HandleSideEffectsCommand(ShoppingListDialogAction sideEffects) {
            // OneExecutionStateStrategy keeps the command only until it has been applied once, so
            // side effects are not delivered again on later attaches.
            super("handleSideEffects", OneExecutionStateStrategy.class);
            this.sideEffects = sideEffects;
        }

        @Override
        public final void apply(MvpView viewSuper) {
            ((MessageView2) viewSuper).handleSideEffects(this.sideEffects);
        }
    }

    public final class HandleUiStateCommand extends ViewCommand {
        public final MessageUiState uiState;

        public HandleUiStateCommand(MessageUiState state) {
            // AddToEndSingleStrategy keeps only the latest command with this tag, so a view
            // attaching later sees just the most recent UI state.
            super("handleUiState", AddToEndSingleStrategy.class);
            this.uiState = state;
        }

        @Override
        public final void apply(MvpView viewSuper) {
            ((MessageView2) viewSuper).handleUiState(this.uiState);
        }
    }

    public final class ShowCodeCommand extends ViewCommand {
        public final int code;

        public ShowCodeCommand(int code) {
            // Uses SkipStrategy under the showMessage tag, so a code is never replayed to views
            // that attach later.
            super("showMessage", SkipStrategy.class);
            this.code = code;
        }

        @Override
        public final void apply(MvpView viewSuper) {
            ((MessageView2) viewSuper).showMessage(this.code);
        }
    }

    public final class ShowMessageCommand extends ViewCommand {
        @Override
        public final void apply(MvpView viewSuper) {
            ((MessageView2) viewSuper).showMessage((String) null);
        }

        public ShowMessageCommand(String str, Class cls) {
            super(str, cls);
        }
    }


}
