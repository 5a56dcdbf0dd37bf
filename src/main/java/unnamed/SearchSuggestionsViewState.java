/*
 * Moxy view state for SearchSuggestionsView: each view method is wrapped in a command carrying its
 * arguments. The command is handed to viewCommands.beforeApply, and the method returns early if no
 * view is attached. Otherwise it calls every attached view directly and then afterApply. Each
 * command's strategy class decides how it is kept for views that attach later. In Moxy,
 * AddToEndSingleStrategy keeps only the newest command with a tag, OneExecutionStateStrategy runs
 * a command once, and SkipStrategy stores nothing.
 */
package unnamed;

import android.net.Uri;

import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionAction;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class SearchSuggestionsViewState extends MvpViewState<SearchSuggestionsView> implements SearchSuggestionsView {

    @Override
    public void handleSideEffect(SearchSuggestionAction effect) {
        HandleSideEffectCommand command = new HandleSideEffectCommand(effect);
        // beforeApply runs before the no-view check, so the strategy can still queue the effect
        // for a view that attaches later.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchSuggestionsView view : views) {
            view.handleSideEffect(effect);
        }

        // afterApply after delivery lets the one-execution strategy drop the command once a view
        // has had it.
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int resId) {
        // Uses SkipStrategy, so with no view attached the message is not kept.
        ShowMessageCommand command = new ShowMessageCommand(resId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchSuggestionsView view : views) {
            view.showMessage(resId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTextMessage(String text) {
        // Shares the tag "showMessage" and SkipStrategy with ShowMessageCommand. The text is set
        // after construction because this constructor takes only tag and strategy.
        ShowTextMessageCommand command = new ShowTextMessageCommand("showMessage", SkipStrategy.class);
        command.text = text;
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchSuggestionsView view : views) {
            view.showTextMessage(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onStateChanged(SearchSuggestionsState state) {
        // AddToEndSingleStrategy keeps just the latest state, so a view attaching later gets the
        // current state, not a backlog.
        OnStateChangedCommand command = new OnStateChangedCommand(state);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchSuggestionsView view : views) {
            view.onStateChanged(state);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openShoppingListSelection(ShoppingListProductInfo productInfo) {
        // The product info is held on the command, so a queued command delivers the value given at
        // call time.
        OpenShoppingListSelectionCommand command = new OpenShoppingListSelectionCommand(productInfo);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchSuggestionsView view : views) {
            view.openShoppingListSelection(productInfo);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAgeLimitDialog() {
        // Tag and strategy are passed in by the caller here rather than fixed in the command.
        ShowAgeLimitDialogCommand command = new ShowAgeLimitDialogCommand("showAgeLimitDialog", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchSuggestionsView view : views) {
            view.showAgeLimitDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openOrderTopUpDialog(String article) {
        OpenOrderTopUpDialogCommand command = new OpenOrderTopUpDialogCommand(article);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchSuggestionsView view : views) {
            view.openOrderTopUpDialog(article);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showNeedLogin(Uri uri) {
        // Wrapped in a one-execution command, so at most one pending login prompt survives for a
        // later view, and it is removed after delivery.
        ShowNeedLoginCommand command = new ShowNeedLoginCommand(uri);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchSuggestionsView view : views) {
            view.showNeedLogin(uri);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openManualInput(ProductManualInputParams request) {
        // The params are held on the command and are delivered unchanged when the command is
        // applied later.
        OpenManualInputCommand command = new OpenManualInputCommand(request);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchSuggestionsView view : views) {
            view.openManualInput(request);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays a side effect to a view, used when a queued command is applied on attach.
     */
    public final class HandleSideEffectCommand extends ViewCommand<SearchSuggestionsView> {
        public final SearchSuggestionAction effect;

        public HandleSideEffectCommand(SearchSuggestionAction effect) {
            super("handleSideEffect", OneExecutionStateStrategy.class);
            this.effect = effect;
        }

        @Override
        public void apply(SearchSuggestionsView view) {
            view.handleSideEffect(effect);
        }
    }

    /**
     * Replays a state to a view under the onStateChanged tag.
     */
    public final class OnStateChangedCommand extends ViewCommand<SearchSuggestionsView> {
        public final SearchSuggestionsState state;

        public OnStateChangedCommand(SearchSuggestionsState state) {
            super("onStateChanged", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(SearchSuggestionsView view) {
            view.onStateChanged(state);
        }
    }

    /**
     * The article is captured on the command, so a queued dialog opens with the value given
     * at call time.
     */
    public final class OpenOrderTopUpDialogCommand extends ViewCommand<SearchSuggestionsView> {
        public final String article;

        public OpenOrderTopUpDialogCommand(String article) {
            // OneExecutionStateStrategy removes the command once it has been applied.
            super("openOrderTopUpDialog", OneExecutionStateStrategy.class);
            this.article = article;
        }

        @Override
        public void apply(SearchSuggestionsView view) {
            view.openOrderTopUpDialog(article);
        }
    }

    /**
     * Replays a manual-input request to a view, run once.
     */
    public final class OpenManualInputCommand extends ViewCommand<SearchSuggestionsView> {
        public final ProductManualInputParams request;

        public OpenManualInputCommand(ProductManualInputParams request) {
            super("openManualInput", OneExecutionStateStrategy.class);
            this.request = request;
        }

        @Override
        public void apply(SearchSuggestionsView view) {
            view.openManualInput(request);
        }
    }

    /**
     * Replays a shopping-list selection to a view, run once.
     */
    public final class OpenShoppingListSelectionCommand extends ViewCommand<SearchSuggestionsView> {
        public final ShoppingListProductInfo productInfo;

        public OpenShoppingListSelectionCommand(ShoppingListProductInfo productInfo) {
            super("openShoppingListSelection", OneExecutionStateStrategy.class);
            this.productInfo = productInfo;
        }

        @Override
        public void apply(SearchSuggestionsView view) {
            view.openShoppingListSelection(productInfo);
        }
    }

    /**
     * Carries no data. Its tag and strategy come from the caller.
     */
    public final class ShowAgeLimitDialogCommand extends ViewCommand<SearchSuggestionsView> {

        public ShowAgeLimitDialogCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public void apply(SearchSuggestionsView view) {
            view.showAgeLimitDialog();
        }
    }

    public final class ShowTextMessageCommand extends ViewCommand<SearchSuggestionsView> {
        /**
         * Mutable and set by showTextMessage after construction. It is null until set.
         */
        public String text;

        public ShowTextMessageCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public void apply(SearchSuggestionsView view) {
            view.showTextMessage(text);
        }
    }

    /**
     * Replays a message resource id under SkipStrategy, so it is never stored for later views.
     */
    public final class ShowMessageCommand extends ViewCommand<SearchSuggestionsView> {
        public final int resId;

        public ShowMessageCommand(int resId) {
            super("showMessage", SkipStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(SearchSuggestionsView view) {
            view.showMessage(resId);
        }
    }

    /**
     * Replays a login prompt with its uri, run once.
     */
    public final class ShowNeedLoginCommand extends ViewCommand<SearchSuggestionsView> {
        public final Uri uri;

        public ShowNeedLoginCommand(Uri uri) {
            super("showNeedLogin", OneExecutionStateStrategy.class);
            this.uri = uri;
        }

        @Override
        public void apply(SearchSuggestionsView view) {
            view.showNeedLogin(uri);
        }
    }
}
