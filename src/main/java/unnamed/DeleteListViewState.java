/*
 * Moxy view state for the delete-shopping-list screen. Each DeleteListView call is wrapped in a
 * ViewCommand, passed to viewCommands.beforeApply, forwarded to every attached view, and then
 * passed to afterApply. The strategy class given to each command decides whether it is stored for
 * replay to views that attach later. With no view attached, beforeApply has already run but the
 * forwarding and afterApply are skipped.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListEffect;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class DeleteListViewState extends MvpViewState<DeleteListView> implements DeleteListView {

    @Override
    public final void showMessageById(int msg) {
        DeleteListViewState.ShowIndexMessageCommand viewCommand = new DeleteListViewState.ShowIndexMessageCommand(msg);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) return;
        for(DeleteListView view : this.views) {
            view.showMessageById(msg);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void onStateChanged(ViewState3 state) {
        DeleteListViewState.StateChangedCommand viewCommand = new DeleteListViewState.StateChangedCommand(state);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) return;
        for(DeleteListView view : this.views) {
            view.onStateChanged(state);
        }
        this.viewCommands.afterApply(viewCommand);
    }


    @Override
    public final void handleSideEffect(DeleteShoppingListEffect sideEffect) {
        // Here the forwarding is nested in an if instead of an early return, with the same effect:
        // afterApply runs only when views received the call.
        DeleteListViewState.SideEffectCommand viewCommand = new DeleteListViewState.SideEffectCommand(sideEffect);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            for(DeleteListView view : this.views) {
                view.handleSideEffect(sideEffect);
            }
            this.viewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public final void showMessage(String msg) {
        DeleteListViewState.ShowTextMessageCommand viewCommand = new DeleteListViewState.ShowTextMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            for(DeleteListView view : this.views) {
                view.showMessage(msg);
            }
            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * OneExecutionStateStrategy keeps a side effect until a view has executed it once, so a
     * reattaching view does not get it again.
     */
    public final class SideEffectCommand extends ViewCommand {

        public final DeleteShoppingListEffect sideEffect;

        public SideEffectCommand(DeleteShoppingListEffect state) {
            super("handleSideEffect", OneExecutionStateStrategy.class);
            this.sideEffect = state;
        }

        @Override
        public final void apply(MvpView view) {
            ((DeleteListView) view).handleSideEffect(this.sideEffect);
        }
    }

    /**
     * SkipStrategy under the showMessage tag delivers the message only to views attached at that
     * moment and never replays it.
     */
    public final class ShowIndexMessageCommand extends ViewCommand {

        public final int code;

        public ShowIndexMessageCommand(int state) {
            super("showMessage", SkipStrategy.class);
            this.code = state;
        }

        @Override
        public final void apply(MvpView view) {
            ((DeleteListView) view).showMessageById(this.code);
        }
    }

    /**
     * showMessage creates this with the showMessage tag and SkipStrategy, so it is not stored for
     * replay.
     */
    public final class ShowTextMessageCommand extends ViewCommand {

        public ShowTextMessageCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((DeleteListView) view).showMessage(null);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest onStateChanged command, so a view that
     * reattaches receives only the latest state.
     */
    public final class StateChangedCommand extends ViewCommand {

        public final ViewState3 state;

        public StateChangedCommand(ViewState3 state) {
            super("onStateChanged", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public final void apply(MvpView view) {
            ((DeleteListView) view).onStateChanged(this.state);
        }

    }
}
