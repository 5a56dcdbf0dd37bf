/*
 * Sits between the presenter and every attached ProductsFilterView. Each call is wrapped in a
 * ViewCommand, recorded in viewCommands by its strategy, and then forwarded to each attached view.
 * Moxy replays the kept commands when a view attaches, so the strategy decides what a new or
 * recreated view receives. Filter-state messages use OneExecutionStateStrategy, the product state
 * uses AddToEndSingleStrategy, and both message variants use SkipStrategy.
 */
package unnamed;

import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterMessage;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ProductsFilterViewState extends MvpViewState<ProductsFilterView> implements ProductsFilterView {

    @Override
    public void showFilterState(ProductsFilterMessage message) {
        HandleSideEffectCommand command = new HandleSideEffectCommand(message);
        this.viewCommands.beforeApply(command);
        // Returning before afterApply when no view is attached leaves the recorded command waiting
        // for the next view instead of marking it applied.
        if (hasNotView()) return;
        Iterator<ProductsFilterView> iterator = views.iterator();
        while (iterator.hasNext()) {
            ProductsFilterView view = iterator.next();
            view.showFilterState(message);
        }
        this.viewCommands.afterApply(command);
    }

    public final class HandleSideEffectCommand extends ViewCommand<ProductsFilterView> {

        public final ProductsFilterMessage sideEffect;

        public HandleSideEffectCommand(ProductsFilterMessage sideEffect) {
            // OneExecutionStateStrategy keeps the message only until one view has applied it, so a
            // recreated view does not repeat the side effect.
            super("handleSideEffect", OneExecutionStateStrategy.class);
            this.sideEffect = sideEffect;
        }

        @Override
        public void apply(ProductsFilterView view) {
            view.showFilterState(this.sideEffect);
        }
    }

    @Override
    public void showProducts(ProductsFilterUiState filterState) {
        OnStateChangedCommand command = new OnStateChangedCommand(filterState);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ProductsFilterView view : views) {
            view.showProducts(filterState);
        }
        this.viewCommands.afterApply(command);
    }

    public final class OnStateChangedCommand extends ViewCommand<ProductsFilterView> {

        public final ProductsFilterUiState state;

        public OnStateChangedCommand(ProductsFilterUiState filterState) {
            // AddToEndSingleStrategy drops any earlier command of this class, so a reattached view
            // gets only the latest product state.
            super("onStateChanged", AddToEndSingleStrategy.class);
            this.state = filterState;
        }

        @Override
        public void apply(ProductsFilterView view) {
            view.showProducts(this.state);
        }
    }

    @Override
    public void showMessage(int messageCode) {
        ShowMessageCodeCommand command = new ShowMessageCodeCommand(messageCode);

        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ProductsFilterView view : views) {
            view.showMessage(messageCode);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowMessageCodeCommand extends ViewCommand<ProductsFilterView> {

        public final int messageCode;

        public ShowMessageCodeCommand(int messageCode) {
            // SkipStrategy stores nothing, so a message sent while no view is attached is lost.
            super("showMessage", SkipStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(ProductsFilterView view) {
            view.showMessage(this.messageCode);
        }
    }

    @Override
    public void showMessage(String messageText) {
        ShowMessageTextCommand command = new ShowMessageTextCommand(messageText);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ProductsFilterView view : views) {
            view.showMessage(messageText);
        }

        this.viewCommands.afterApply(command);
    }

    public final class ShowMessageTextCommand extends ViewCommand<ProductsFilterView> {

        public final String messageText;

        public ShowMessageTextCommand(String messageText) {
            super("showMessage", SkipStrategy.class);
            this.messageText = messageText;
        }

        @Override
        public void apply(ProductsFilterView view) {
            view.showMessage(messageText);
        }
    }
}
