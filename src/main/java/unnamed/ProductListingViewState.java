package unnamed;

import android.net.Uri;

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo;
import app.metro.digital.leto.metro_android.empty_screen.EmptyContentScreenParams;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType;
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state for SearchScreenView. Every method wraps its arguments in a command, lets that
 * command's strategy record it in viewCommands, and then calls the same method on each attached
 * view. Recorded commands are replayed to a view when it attaches. A call made while no view is
 * attached is therefore kept, unless its strategy drops it.
 */
public final class ProductListingViewState extends MvpViewState<SearchScreenView> implements SearchScreenView {
    @Override
    public void showEmptyScreen(EmptyContentScreenParams emptyContentScreenParams) {
        OpenEmptyContentScreenCommand openEmptyContentScreenCommand = new OpenEmptyContentScreenCommand(emptyContentScreenParams);
        // beforeApply must come before the view check. The strategy has to record the command even
        // when no view is attached, or it could not be replayed later.
        this.viewCommands.beforeApply(openEmptyContentScreenCommand);
        // With no view attached the method returns here and afterApply never runs. A one-execution
        // command therefore stays queued and runs once on the next attach. Several such calls
        // queue several commands, which are replayed in call order.
        if (this.hasNotView()) {
            return;
        }
        // More than one view may be attached. Each one receives the same call, in iteration order.
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showEmptyScreen(emptyContentScreenParams);
        }
        // For OneExecutionStateStrategy this removes the command after delivery, so it is not
        // replayed again when a view reattaches.
        this.viewCommands.afterApply(openEmptyContentScreenCommand);
    }

    @Override
    public void showListing(int i, String str, boolean z) {
        ShowNotifyArrivalDialogCommand showNotifyArrivalDialogCommand = new ShowNotifyArrivalDialogCommand(i, str, z);
        this.viewCommands.beforeApply(showNotifyArrivalDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showListing(i, str, z);
        }
        this.viewCommands.afterApply(showNotifyArrivalDialogCommand);
    }

    @Override
    public void showListingByType(ListingType listingType, String str, String str2) {
        OpenFiltersCommand openFiltersCommand = new OpenFiltersCommand(listingType, str, str2);
        this.viewCommands.beforeApply(openFiltersCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showListingByType(listingType, str, str2);
        }
        this.viewCommands.afterApply(openFiltersCommand);
    }

    @Override
    public void setLoading(boolean z) {
        NavigateUpCommand navigateUpCommand = new NavigateUpCommand(z);
        this.viewCommands.beforeApply(navigateUpCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).setLoading(z);
        }
        this.viewCommands.afterApply(navigateUpCommand);
    }

    @Override
    public void showMessageResId(int resId) {
        // ShowMessageResIdCommand uses SkipStrategy, which never keeps the command. A message sent
        // while no view is attached is dropped, not replayed.
        ShowMessageResIdCommand showMessageResIdCommand = new ShowMessageResIdCommand(resId);
        this.viewCommands.beforeApply(showMessageResIdCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showMessageResId(resId);
        }
        this.viewCommands.afterApply(showMessageResIdCommand);
    }

    @Override
    public void showBanner(InfoBanner2 infoBanner2) {
        ShowSpecialPricesBottomSheetCommand showSpecialPricesBottomSheetCommand = new ShowSpecialPricesBottomSheetCommand(infoBanner2);
        this.viewCommands.beforeApply(showSpecialPricesBottomSheetCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showBanner(infoBanner2);
        }
        this.viewCommands.afterApply(showSpecialPricesBottomSheetCommand);
    }

    @Override
    public void showCategory(ExternalRoute.ServiceRoute serviceRoute) {
        OpenBannerDestinationCommand openBannerDestinationCommand = new OpenBannerDestinationCommand(serviceRoute);
        this.viewCommands.beforeApply(openBannerDestinationCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showCategory(serviceRoute);
        }
        this.viewCommands.afterApply(openBannerDestinationCommand);
    }

    @Override
    public void hideKeyboard() {
        // Tag and strategy are passed in here instead of being fixed inside the command class.
        // Changing the strategy here changes replay behaviour for this call only.
        OpenBarcodeScannerCommand openBarcodeScannerCommand = new OpenBarcodeScannerCommand("openBarcodeScanner", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(openBarcodeScannerCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).hideKeyboard();
        }
        this.viewCommands.afterApply(openBarcodeScannerCommand);
    }

    @Override
    public void showQuery(String str) {
        OpenEmptySearchResultCommand openEmptySearchResultCommand = new OpenEmptySearchResultCommand(str);
        this.viewCommands.beforeApply(openEmptySearchResultCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showQuery(str);
        }
        this.viewCommands.afterApply(openEmptySearchResultCommand);
    }

    @Override
    public void showSuggestions(ListingResult listingResult) {
        // Tag renderState with AddToEndSingleStrategy. Each new result replaces the previously
        // queued one, so a view that attaches later sees only the latest ListingResult, not every
        // intermediate one.
        RenderStateCommand renderStateCommand = new RenderStateCommand(listingResult);
        this.viewCommands.beforeApply(renderStateCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showSuggestions(listingResult);
        }
        this.viewCommands.afterApply(renderStateCommand);
    }

    @Override
    public void addToShoppingList(ShoppingListProductInfo shoppingListProductInfo) {
        OpenShoppingListSelectionCommand openShoppingListSelectionCommand = new OpenShoppingListSelectionCommand(shoppingListProductInfo);
        this.viewCommands.beforeApply(openShoppingListSelectionCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).addToShoppingList(shoppingListProductInfo);
        }
        this.viewCommands.afterApply(openShoppingListSelectionCommand);
    }

    @Override
    public void showLoading() {
        // OneExecutionStateStrategy is passed explicitly. A call made while detached runs exactly
        // once when a view attaches.
        ShowAgeLimitDialogCommand showAgeLimitDialogCommand = new ShowAgeLimitDialogCommand("showAgeLimitDialog", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showAgeLimitDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showLoading();
        }
        this.viewCommands.afterApply(showAgeLimitDialogCommand);
    }

    @Override
    public void showError(String str) {
        OpenOrderTopUpDialogCommand openOrderTopUpDialogCommand = new OpenOrderTopUpDialogCommand(str);
        this.viewCommands.beforeApply(openOrderTopUpDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showError(str);
        }
        this.viewCommands.afterApply(openOrderTopUpDialogCommand);
    }

    @Override
    public void openUri(Uri uri) {
        ShowNeedLoginCommand showNeedLoginCommand = new ShowNeedLoginCommand(uri);
        this.viewCommands.beforeApply(showNeedLoginCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openUri(uri);
        }
        this.viewCommands.afterApply(showNeedLoginCommand);
    }

    @Override
    public void showResult(ProductManualInputParams productManualInputParams) {
        OpenManualInputCommand openManualInputCommand = new OpenManualInputCommand(productManualInputParams);
        this.viewCommands.beforeApply(openManualInputCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showResult(productManualInputParams);
        }
        this.viewCommands.afterApply(openManualInputCommand);
    }

    @Override
    public void showRknInfo(RknInfo rknInfo) {
        ShowRknInfoCommand showRknInfoCommand = new ShowRknInfoCommand(rknInfo);
        this.viewCommands.beforeApply(showRknInfoCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showRknInfo(rknInfo);
        }
        this.viewCommands.afterApply(showRknInfoCommand);
    }

    @Override
    public void showSearchText(String str) {
        OpenMnPromoWebViewCommand openMnPromoWebViewCommand = new OpenMnPromoWebViewCommand(str);
        this.viewCommands.beforeApply(openMnPromoWebViewCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showSearchText(str);
        }
        this.viewCommands.afterApply(openMnPromoWebViewCommand);
    }

    @Override
    public void showNothingFound() {
        ShowErrorNotAvailableCategoryCommand showErrorNotAvailableCategoryCommand = new ShowErrorNotAvailableCategoryCommand("showErrorNotAvailableCategory", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showErrorNotAvailableCategoryCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showNothingFound();
        }
        this.viewCommands.afterApply(showErrorNotAvailableCategoryCommand);
    }

    @Override
    public void openListing(ListingType listingType, AnalyticsProductSource analyticsProductSource) {
        OpenLocalProductsListingCommand openLocalProductsListingCommand = new OpenLocalProductsListingCommand(listingType, analyticsProductSource);
        this.viewCommands.beforeApply(openLocalProductsListingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openListing(listingType, analyticsProductSource);
        }
        this.viewCommands.afterApply(openLocalProductsListingCommand);
    }

    @Override
    public void showMessageText(String str) {
        // SkipStrategy keeps nothing. This call reaches only the views attached right now and is
        // never replayed.
        ShowMessageTextCommand showMessageTextCommand = new ShowMessageTextCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(showMessageTextCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showMessageText(null);
        }
        this.viewCommands.afterApply(showMessageTextCommand);
    }

    @Override
    public void openProduct(String str, boolean z, AnalyticsProductSource analyticsProductSource) {
        OpenProductDetailsCommand openProductDetailsCommand = new OpenProductDetailsCommand(str, z, analyticsProductSource);
        this.viewCommands.beforeApply(openProductDetailsCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openProduct(str, z, analyticsProductSource);
        }
        this.viewCommands.afterApply(openProductDetailsCommand);
    }

    @Override
    public void openSearch(String str, SearchSource searchSource) {
        OpenSearchSuggestionsCommand openSearchSuggestionsCommand = new OpenSearchSuggestionsCommand(str, searchSource);
        this.viewCommands.beforeApply(openSearchSuggestionsCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openSearch(str, searchSource);
        }
        this.viewCommands.afterApply(openSearchSuggestionsCommand);
    }

    /**
     * Command behind showSuggestions. The shared tag together with AddToEndSingleStrategy keeps at
     * most one instance in the queue, always the newest.
     */
    public final class RenderStateCommand extends ViewCommand<SearchScreenView> {
        public final ListingResult state;

        public RenderStateCommand(ListingResult listingResult) {
            super("renderState", AddToEndSingleStrategy.class);
            this.state = listingResult;
        }

        /**
         * Replays the stored result to a view that attaches after the original call.
         */
        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showSuggestions(this.state);
        }
    }

    /**
     * Holds the three showListingByType arguments. apply can then repeat the call unchanged, once,
     * on the next attach.
     */
    public final class OpenFiltersCommand extends ViewCommand<SearchScreenView> {
        public final String firstValue;
        public final ListingType listingType;
        public final String secondValue;

        public OpenFiltersCommand(ListingType listingType, String str, String str2) {
            super("openFilters", OneExecutionStateStrategy.class);
            this.listingType = listingType;
            this.firstValue = str;
            this.secondValue = str2;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showListingByType(this.listingType, this.firstValue, this.secondValue);
        }
    }

    public final class OpenBannerDestinationCommand extends ViewCommand<SearchScreenView> {
        public final ExternalRoute.ServiceRoute destination;

        public OpenBannerDestinationCommand(ExternalRoute.ServiceRoute serviceRoute) {
            super("openBannerCustomDestination", OneExecutionStateStrategy.class);
            this.destination = serviceRoute;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showCategory(this.destination);
        }
    }

    public final class ShowRknInfoCommand extends ViewCommand<SearchScreenView> {
        public final RknInfo rknInfo;

        public ShowRknInfoCommand(RknInfo rknInfo) {
            super("showRknInfo", OneExecutionStateStrategy.class);
            this.rknInfo = rknInfo;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showRknInfo(this.rknInfo);
        }
    }

    /**
     * Carries no arguments, so tag and strategy come from the caller. Replay just repeats the bare
     * call.
     */
    public final class ShowErrorNotAvailableCategoryCommand extends ViewCommand<SearchScreenView> {
        public ShowErrorNotAvailableCategoryCommand(String str, Class cls) {
            super(str, cls);
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showNothingFound();
        }
    }

    /**
     * Carries no arguments, so tag and strategy come from the caller. Replay just repeats the bare
     * call.
     */
    public final class OpenBarcodeScannerCommand extends ViewCommand<SearchScreenView> {
        public OpenBarcodeScannerCommand(String str, Class cls) {
            super(str, cls);
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.hideKeyboard();
        }
    }

    public final class ShowNeedLoginCommand extends ViewCommand<SearchScreenView> {
        public final Uri uri;

        public ShowNeedLoginCommand(Uri uri) {
            super("showNeedLogin", OneExecutionStateStrategy.class);
            this.uri = uri;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openUri(this.uri);
        }
    }

    public final class OpenShoppingListSelectionCommand extends ViewCommand<SearchScreenView> {
        public final ShoppingListProductInfo productInfo;

        public OpenShoppingListSelectionCommand(ShoppingListProductInfo shoppingListProductInfo) {
            super("openShoppingListSelection", OneExecutionStateStrategy.class);
            this.productInfo = shoppingListProductInfo;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.addToShoppingList(this.productInfo);
        }
    }

    /**
     * Captures the openProduct arguments at call time. apply forwards them in the original order:
     * id, flag, then source.
     */
    public final class OpenProductDetailsCommand extends ViewCommand<SearchScreenView> {
        public final boolean param;
        public final String productId;
        public final AnalyticsProductSource source;

        public OpenProductDetailsCommand(String str, boolean z, AnalyticsProductSource analyticsProductSource) {
            super("openProductDetails", OneExecutionStateStrategy.class);
            this.productId = str;
            this.param = z;
            this.source = analyticsProductSource;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openProduct(this.productId, this.param, this.source);
        }
    }

    /**
     * Fields hold the showListing arguments in call order. apply passes them back in that same
     * order.
     */
    public final class ShowNotifyArrivalDialogCommand extends ViewCommand<SearchScreenView> {
        public final int messageCode;
        public final String productId;
        public final boolean state;

        public ShowNotifyArrivalDialogCommand(int i, String str, boolean z) {
            super("showNotifyArrivalDialog", OneExecutionStateStrategy.class);
            this.messageCode = i;
            this.productId = str;
            this.state = z;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showListing(this.messageCode, this.productId, this.state);
        }
    }

    public final class OpenOrderTopUpDialogCommand extends ViewCommand<SearchScreenView> {
        public final String orderId;

        public OpenOrderTopUpDialogCommand(String str) {
            super("openOrderTopUpDialog", OneExecutionStateStrategy.class);
            this.orderId = str;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showError(this.orderId);
        }
    }

    /**
     * Carries no arguments, so tag and strategy are supplied by the caller, which passes
     * OneExecutionStateStrategy.
     */
    public final class ShowAgeLimitDialogCommand extends ViewCommand<SearchScreenView> {
        public ShowAgeLimitDialogCommand(String str, Class cls) {
            super(str, cls);
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showLoading();
        }
    }

    public final class OpenEmptySearchResultCommand extends ViewCommand<SearchScreenView> {
        public final String query;

        public OpenEmptySearchResultCommand(String str) {
            super("openEmptySearchResult", OneExecutionStateStrategy.class);
            this.query = str;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showQuery(this.query);
        }
    }

    public final class OpenSearchSuggestionsCommand extends ViewCommand<SearchScreenView> {
        public final SearchSource param;
        public final String text;

        public OpenSearchSuggestionsCommand(String str, SearchSource searchSource) {
            super("openSearchSuggestions", OneExecutionStateStrategy.class);
            this.text = str;
            this.param = searchSource;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openSearch(this.text, this.param);
        }
    }

    public final class NavigateUpCommand extends ViewCommand<SearchScreenView> {
        public final boolean locationToShare;

        public NavigateUpCommand(boolean z) {
            super("navigateUp", OneExecutionStateStrategy.class);
            this.locationToShare = z;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.setLoading(this.locationToShare);
        }
    }

    public final class OpenEmptyContentScreenCommand extends ViewCommand<SearchScreenView> {
        public final EmptyContentScreenParams params;

        public OpenEmptyContentScreenCommand(EmptyContentScreenParams emptyContentScreenParams) {
            super("openEmptyContentScreen", OneExecutionStateStrategy.class);
            this.params = emptyContentScreenParams;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showEmptyScreen(this.params);
        }
    }

    public final class OpenMnPromoWebViewCommand extends ViewCommand<SearchScreenView> {
        public final String url;

        public OpenMnPromoWebViewCommand(String str) {
            super("openMnPromoWebView", OneExecutionStateStrategy.class);
            this.url = str;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showSearchText(this.url);
        }
    }

    public final class OpenManualInputCommand extends ViewCommand<SearchScreenView> {
        public final ProductManualInputParams input;

        public OpenManualInputCommand(ProductManualInputParams productManualInputParams) {
            super("openManualInput", OneExecutionStateStrategy.class);
            this.input = productManualInputParams;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showResult(this.input);
        }
    }

    public final class OpenLocalProductsListingCommand extends ViewCommand<SearchScreenView> {
        public final ListingType listingType;
        public final AnalyticsProductSource source;

        public OpenLocalProductsListingCommand(ListingType listingType, AnalyticsProductSource analyticsProductSource) {
            super("openLocalProductsListing", OneExecutionStateStrategy.class);
            this.listingType = listingType;
            this.source = analyticsProductSource;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openListing(this.listingType, this.source);
        }
    }

    public final class ShowSpecialPricesBottomSheetCommand extends ViewCommand<SearchScreenView> {
        public final InfoBanner2 prices;

        public ShowSpecialPricesBottomSheetCommand(InfoBanner2 infoBanner2) {
            super("showSpecialPricesBottomSheet", OneExecutionStateStrategy.class);
            this.prices = infoBanner2;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showBanner(this.prices);
        }
    }

    /**
     * The tag showMessage is also given to ShowMessageTextCommand. Any strategy that matches
     * commands by tag treats the two as the same kind.
     */
    public final class ShowMessageResIdCommand extends ViewCommand<SearchScreenView> {
        public final int messageResId;

        public ShowMessageResIdCommand(int i) {
            // SkipStrategy means this command is never stored for replay.
            super("showMessage", SkipStrategy.class);
            this.messageResId = i;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showMessageResId(this.messageResId);
        }
    }

    /**
     * Tag and strategy come from the caller. The only caller shown passes showMessage with
     * SkipStrategy.
     */
    public final class ShowMessageTextCommand extends ViewCommand<SearchScreenView> {
        public ShowMessageTextCommand(String str, Class cls) {
            super(str, cls);
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showMessageText(null);
        }
    }
}
