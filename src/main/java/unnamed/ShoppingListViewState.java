/*
 * Moxy view state for ShoppingListView: each view method wraps its arguments in a ViewCommand,
 * hands it to viewCommands.beforeApply, then, if any view is attached, calls the method on every
 * attached view and finishes with afterApply. The command's strategy decides whether it is kept
 * for replay to views that attach later; returning early with no view skips afterApply, so a
 * queued one-execution command waits for the next view.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesEffect;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ShoppingListViewState extends MvpViewState<ShoppingListView> implements ShoppingListView {

    /**
     * One-execution strategy: delivered once, to the attached views or else to the next view that
     * attaches, then dropped from the queue.
     */
    public final class OnSideEffectCommand extends ViewCommand<ShoppingListView> {
        public final FavoritesEffect effect;

        public OnSideEffectCommand(FavoritesEffect effect) {
            super("onSideEffect", OneExecutionStateStrategy.class);
            this.effect = effect;
        }

        @Override
        public final void apply(ShoppingListView mvpView) {
            mvpView.onSideEffect(this.effect);
        }
    }

    /**
     * AddToEndSingle keeps only the latest command with this tag at the queue's end, so a view
     * that attaches later gets just the newest state.
     */
    public final class OnViewStateChangedCommand extends ViewCommand<ShoppingListView> {
        public final FavoriteProductsUiState state;

        public OnViewStateChangedCommand(FavoriteProductsUiState state) {
            // The onViewStateChanged tag is what AddToEndSingle matches to remove the earlier
            // state command.
            super("onViewStateChanged", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public final void apply(ShoppingListView mvpView) {
            mvpView.onViewStateChanged(this.state);
        }
    }

    public final class OpenManualInputCommand extends ViewCommand<ShoppingListView> {
        public final ProductManualInputParams request;

        public OpenManualInputCommand(ProductManualInputParams request) {
            super("openManualInput", OneExecutionStateStrategy.class);
            this.request = request;
        }

        @Override
        public final void apply(ShoppingListView mvpView) {
            mvpView.openManualInput(this.request);
        }
    }

    public final class OpenOrderTopUpDialogCommand extends ViewCommand<ShoppingListView> {
        public final String text;

        public OpenOrderTopUpDialogCommand(String text) {
            super("openOrderTopUpDialog", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public final void apply(ShoppingListView mvpView) {
            mvpView.openOrderTopUpDialog(this.text);
        }
    }

    public final class OpenShoppingListSelectionCommand extends ViewCommand<ShoppingListView> {
        public final ShoppingListProductInfo info;

        public OpenShoppingListSelectionCommand(ShoppingListProductInfo info) {
            super("openShoppingListSelection", OneExecutionStateStrategy.class);
            this.info = info;
        }

        @Override
        public final void apply(ShoppingListView mvpView) {
            mvpView.openShoppingListSelection(this.info);
        }
    }

    public final class ShowAgeLimitDialogCommand extends ViewCommand<ShoppingListView> {
        /**
         * Tag and strategy come from the caller; showAgeLimitDialog passes its tag with the
         * one-execution strategy.
         */
        public ShowAgeLimitDialogCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        @Override
        public final void apply(ShoppingListView mvpView) {
            mvpView.showAgeLimitDialog();
        }
    }

    public final class ShowMessageCommand extends ViewCommand<ShoppingListView> {
        public ShowMessageCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        @Override
        public final void apply(ShoppingListView mvpView) {
            mvpView.showMessage(null);
        }
    }

    /**
     * Skip strategy: never queued, so the resource message reaches only views attached at that
     * moment.
     */
    public final class ShowMessageResCommand extends ViewCommand<ShoppingListView> {
        public final int resId;

        public ShowMessageResCommand(int resId) {
            // Shares the showMessage tag with ShowMessageCommand; under the skip strategy nothing
            // is queued, so the shared tag replaces nothing.
            super("showMessage", SkipStrategy.class);
            this.resId = resId;
        }

        @Override
        public final void apply(ShoppingListView mvpView) {
            mvpView.showMessageRes(this.resId);
        }
    }

    public final class ShowNeedLoginCommand extends ViewCommand<ShoppingListView> {
        public ShowNeedLoginCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        @Override
        public final void apply(ShoppingListView mvpView) {
            mvpView.showNeedLogin();
        }
    }

    @Override
    public final void onSideEffect(FavoritesEffect effect) {
        ViewCommand command = new OnSideEffectCommand(effect);
        this.viewCommands.beforeApply(command);
        // With no view attached, afterApply is skipped and the effect stays queued for the next
        // view.
        if (hasNotView()) {
            return;
        }
        for (ShoppingListView shoppingListView : this.views) {
            shoppingListView.onSideEffect(effect);
        }
        // afterApply lets the strategy drop the command once delivered; for one-execution it is
        // removed from the queue here.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void onViewStateChanged(FavoriteProductsUiState state) {
        ViewCommand command = new OnViewStateChangedCommand(state);
        // Replaces any earlier queued state command before the views are updated.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ShoppingListView shoppingListView : this.views) {
            // Attached views get the state directly; the stored command serves only later replay.
            shoppingListView.onViewStateChanged(state);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void openManualInput(ProductManualInputParams request) {
        // Follows the onSideEffect flow: queued, applied to every attached view, then removed by
        // afterApply.
        ViewCommand command = new OpenManualInputCommand(request);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ShoppingListView shoppingListView : this.views) {
            shoppingListView.openManualInput(request);
        }
        this.viewCommands.afterApply(command);

    }

    @Override
    public final void openOrderTopUpDialog(String text) {
        // A dialog requested while no view is attached stays queued and opens once on the next
        // attach.
        ViewCommand command = new OpenOrderTopUpDialogCommand(text);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ShoppingListView shoppingListView : this.views) {
            shoppingListView.openOrderTopUpDialog(text);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void openShoppingListSelection(ShoppingListProductInfo info) {
        // The product info object is held by the queued command until it is applied.
        ViewCommand command = new OpenShoppingListSelectionCommand(info);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ShoppingListView shoppingListView : this.views) {
            shoppingListView.openShoppingListSelection(info);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showAgeLimitDialog() {
        // The command has no fields; replaying it needs only the method its class calls.
        ViewCommand command = new ShowAgeLimitDialogCommand("showAgeLimitDialog", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ShoppingListView shoppingListView : this.views) {
            shoppingListView.showAgeLimitDialog();
        }
        this.viewCommands.afterApply(command);

    }

    @Override
    public final void showMessage(String str) {
        // The command holds no text and uses the skip strategy, so str reaches only the views
        // attached now.
        ViewCommand<ShoppingListView> command = new ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ShoppingListView shoppingListView : this.views) {
            shoppingListView.showMessage(str);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessageRes(int resId) {
        ViewCommand command = new ShowMessageResCommand(resId);
        this.viewCommands.beforeApply(command);
        // A resource message sent while no view is attached is lost, since the skip strategy never
        // queues it.
        if (hasNotView()) {
            return;
        }
        for (ShoppingListView shoppingListView : this.views) {
            shoppingListView.showMessageRes(resId);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showNeedLogin() {
        // Queued until delivered once, like the other one-execution commands.
        ViewCommand command = new ShowNeedLoginCommand("showNeedLogin", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ShoppingListView shoppingListView : this.views) {
            shoppingListView.showNeedLogin();
        }
        this.viewCommands.afterApply(command);
    }
}
