/*
 * Moxy view state for the add-to-shopping-list screen: each ShoppingListAddView call is wrapped in
 * a ViewCommand, recorded in viewCommands, and then forwarded to every attached view. The
 * command's strategy decides whether it is replayed later through apply. The latest state is kept,
 * an effect is replayed once, and messages are never stored. Callers may invoke these methods
 * while no view is attached.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListEffect;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class AddToListViewStateImpl extends MvpViewState<ShoppingListAddView> implements ShoppingListAddView {

    /**
     * The onStateChanged tag with AddToEndSingleStrategy keeps only the newest UI state in the
     * queue, so a view attaching later receives just the last showProducts call.
     */
    public final class StateChangedCommand extends ViewCommand {
        public final AddToShoppingListUiState state;

        public StateChangedCommand(AddToShoppingListUiState state) {
            super("onStateChanged", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((ShoppingListAddView) mvpView).showProducts(state);
        }
    }

    /**
     * OneExecutionStateStrategy replays a pending effect to the next attached view once and then
     * drops it, so a dialog is not shown again after a re-attach.
     */
    public final class SideEffectCommand extends ViewCommand {
        public final ShoppingListEffect effect;

        public SideEffectCommand(ShoppingListEffect effect) {
            super("handleSideEffect", OneExecutionStateStrategy.class);
            this.effect = effect;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((ShoppingListAddView) mvpView).showAddDialog(effect);
        }
    }

    /**
     * SkipStrategy means the command is never queued, so a message sent while no view is attached
     * is lost.
     */
    public final class ShowMessageCommand extends ViewCommand {
        public final int messageId;

        public ShowMessageCommand(int messageId) {
            super("showMessage", SkipStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((ShoppingListAddView) mvpView).showMessage(messageId);
        }
    }

    public final class ShowMessageByNameCommand extends ViewCommand {
        public ShowMessageByNameCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((ShoppingListAddView) mvpView).showMessage(null);
        }
    }

    @Override
    public final void showMessage(int messageId) {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        // Recording happens before the view check so a detached state still follows the strategy;
        // afterApply runs only when views were present and lets the strategy drop or keep the
        // command after delivery.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ShoppingListAddView view : views) {
            view.showMessage(messageId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showProducts(AddToShoppingListUiState state) {
        StateChangedCommand command = new StateChangedCommand(state);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ShoppingListAddView view : views) {
            view.showProducts(state);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showAddDialog(ShoppingListEffect effect) {
        SideEffectCommand command = new SideEffectCommand(effect);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ShoppingListAddView view : views) {
            view.showAddDialog(effect);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String message) {
        ShowMessageByNameCommand command = new ShowMessageByNameCommand("showMessage", SkipStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ShoppingListAddView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }
}
