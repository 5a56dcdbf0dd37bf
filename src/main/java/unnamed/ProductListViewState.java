/*
 * Records each call made to a product details view as a Moxy view command and forwards it to the
 * views now attached. Each method builds a command that holds its arguments and passes it to
 * viewCommands.beforeApply. It then calls the same method on every attached view and finally calls
 * viewCommands.afterApply. The command's strategy decides whether it stays queued for views that
 * attach later. Each command's apply calls one view method with the values it stored, which is how
 * queued commands are replayed. Command names and tags are used as they stand; the method that
 * apply calls is what counts.
 */
package unnamed;

import android.net.Uri;

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ProductListViewState
    extends MvpViewState<ProductDetailsView>
    implements ProductDetailsView {

    @Override
    public void showProductCount(int countToAddToBasket) {
        OpenOrderTopUpDialogCommand command = new OpenOrderTopUpDialogCommand(countToAddToBasket);
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached.
        viewCommands.beforeApply(command);

        // With no view attached, the method returns before afterApply. Under
        // OneExecutionStateStrategy the command then stays queued and is delivered once a view
        // attaches.
        if (hasNotView()) return;

        // Every attached view receives the call, not just the first.
        for (ProductDetailsView view : views) {
            view.showProductCount(countToAddToBasket);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProductState(EmptySearchResultUiState uiState) {
        // RenderStateCommand uses AddToEndSingleStrategy, so only the latest state stays queued,
        // and a view that attaches later is shown that state alone.
        RenderStateCommand command = new RenderStateCommand(uiState);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views) {
            view.showProductState(uiState);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showRecipe(RecipeData recipe) {
        // If no view is attached, the recipe is kept and shown once, to the next view that
        // attaches.
        OpenRecipeCommand command = new OpenRecipeCommand(recipe);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views) {
            view.showRecipe(recipe);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessageCode(int messageCode) {
        // ShowMessageCodeCommand uses SkipStrategy, so the code reaches only the views attached
        // now and is never replayed.
        ShowMessageCodeCommand command = new ShowMessageCodeCommand(messageCode);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views) {
            view.showMessageCode(messageCode);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSearchQuery(String searchQuery) {
        OpenSearchSuggestionsCommand command = new OpenSearchSuggestionsCommand(searchQuery);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views) {
            view.showSearchQuery(searchQuery);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showShoppingListProduct(ShoppingListProductInfo productInfo) {
        OpenShoppingListSelectionCommand command = new OpenShoppingListSelectionCommand(productInfo);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views) {
            view.showShoppingListProduct(productInfo);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Unlike most commands here, this one receives its tag and strategy from the caller. The
        // one-execution strategy means a pending loading call is delivered once.
        ShowAgeLimitDialogCommand command = new ShowAgeLimitDialogCommand("showAgeLimitDialog", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showImage(Uri productPictureUri) {
        // The picture URI travels in ShowNeedLoginCommand, whose apply calls showImage with it.
        ShowNeedLoginCommand command = new ShowNeedLoginCommand(productPictureUri);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views) {
            view.showImage(productPictureUri);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTitle(String productTitle) {
        // The title is stored in the command's query field and passed back to showTitle on replay.
        BackToOrOpenNewSearchSuggestionsCommand command = new BackToOrOpenNewSearchSuggestionsCommand(productTitle);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views) {
            view.showTitle(productTitle);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showListingType(ListingType category) {
        OpenCategoryCommand command = new OpenCategoryCommand(category);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views) {
            view.showListingType(category);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String messageText) {
        // Under SkipStrategy, a message sent with no view attached is dropped rather than kept for
        // later.
        ShowMessageCommand command = new ShowMessageCommand("showMessage", SkipStrategy.class);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views) {
            view.showMessage(messageText);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProduct(ProductModel product, AnalyticsProductSource productSource) {
        // Product and source are kept together, so a replayed command opens the same product with
        // the same analytics source.
        OpenProductDetailsCommand command = new OpenProductDetailsCommand(product, productSource);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views) {
            view.showProduct(product, productSource);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Holds the latest UI state for showProductState.
     */
    public final class RenderStateCommand extends ViewCommand<ProductDetailsView> {
        public final EmptySearchResultUiState state;

        public RenderStateCommand(EmptySearchResultUiState state) {
            super("renderState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(ProductDetailsView view) {
            view.showProductState(state);
        }
    }

    /**
     * Replays showProduct once with the stored product and source, after which the command leaves
     * the queue.
     */
    public final class OpenProductDetailsCommand extends ViewCommand<ProductDetailsView> {
        public final ProductModel product;
        public final AnalyticsProductSource source;

        public OpenProductDetailsCommand(ProductModel product, AnalyticsProductSource source) {
            super("openProductDetails", OneExecutionStateStrategy.class);
            this.product = product;
            this.source = source;
        }

        @Override
        public void apply(ProductDetailsView view) {
            view.showProduct(product, source);
        }
    }

    /**
     * Replays showListingType with the stored listing type.
     */
    public final class OpenCategoryCommand extends ViewCommand<ProductDetailsView> {
        public final ListingType category;

        public OpenCategoryCommand(ListingType category) {
            super("openCategory", OneExecutionStateStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(ProductDetailsView view) {
            view.showListingType(category);
        }
    }

    /**
     * Replays showRecipe with the stored recipe.
     */
    public final class OpenRecipeCommand extends ViewCommand<ProductDetailsView> {
        public final RecipeData recipe;

        public OpenRecipeCommand(RecipeData recipe) {
            super("openRecipe", OneExecutionStateStrategy.class);
            this.recipe = recipe;
        }

        @Override
        public void apply(ProductDetailsView view) {
            view.showRecipe(recipe);
        }
    }

    /**
     * apply passes the stored query string to showTitle.
     */
    public final class BackToOrOpenNewSearchSuggestionsCommand extends ViewCommand<ProductDetailsView> {
        public final String query;

        public BackToOrOpenNewSearchSuggestionsCommand(String query) {
            super("backToOrOpenNewSearchSuggestions", OneExecutionStateStrategy.class);
            this.query = query;
        }

        @Override
        public void apply(ProductDetailsView view) {
            view.showTitle(query);
        }
    }

    /**
     * Replays showSearchQuery with the stored query.
     */
    public final class OpenSearchSuggestionsCommand extends ViewCommand<ProductDetailsView> {
        public final String query;

        public OpenSearchSuggestionsCommand(String query) {
            super("openSearchSuggestions", OneExecutionStateStrategy.class);
            this.query = query;
        }

        @Override
        public void apply(ProductDetailsView view) {
            view.showSearchQuery(query);
        }
    }

    /**
     * apply hands the stored URI to showImage.
     */
    public final class ShowNeedLoginCommand extends ViewCommand<ProductDetailsView> {
        public final Uri uri;

        public ShowNeedLoginCommand(Uri uri) {
            super("showNeedLogin", OneExecutionStateStrategy.class);
            this.uri = uri;
        }

        @Override
        public void apply(ProductDetailsView view) {
            view.showImage(uri);
        }
    }

    /**
     * Replays showShoppingListProduct with the stored product info.
     */
    public final class OpenShoppingListSelectionCommand extends ViewCommand<ProductDetailsView> {
        public final ShoppingListProductInfo productInfo;

        public OpenShoppingListSelectionCommand(ShoppingListProductInfo info) {
            super("openShoppingListSelection", OneExecutionStateStrategy.class);
            this.productInfo = info;
        }

        @Override
        public void apply(ProductDetailsView view) {
            view.showShoppingListProduct(productInfo);
        }
    }

    /**
     * The stored count is what showProductCount receives when the command is applied.
     */
    public final class OpenOrderTopUpDialogCommand extends ViewCommand<ProductDetailsView> {
        public final int count;

        public OpenOrderTopUpDialogCommand(int count) {
            super("openOrderTopUpDialog", OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(ProductDetailsView view) {
            view.showProductCount(count);
        }
    }

    /**
     * Carries no arguments, so every instance applies the same showLoading call.
     */
    public final class ShowAgeLimitDialogCommand extends ViewCommand<ProductDetailsView> {
        public ShowAgeLimitDialogCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        @Override
        public void apply(ProductDetailsView view) {
            view.showLoading();
        }
    }

    /**
     * Stores the message code that apply passes to showMessageCode.
     */
    public final class ShowMessageCodeCommand extends ViewCommand<ProductDetailsView> {
        public final int messageCode;

        public ShowMessageCodeCommand(int messageCode) {
            super("showMessage", SkipStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(ProductDetailsView view) {
            view.showMessageCode(messageCode);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<ProductDetailsView> {
        public ShowMessageCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        @Override
        public void apply(ProductDetailsView view) {
            view.showMessage(null);
        }
    }
}
