/*
 * Moxy view state for a product search and listing screen: each SearchScreenView call is wrapped
 * in a command, registered with the command queue under the command's strategy, forwarded to every
 * attached view, then reported back to the queue. Commands the queue keeps are replayed through
 * their apply() when a view attaches, so a recreated screen still receives them. renderState uses
 * AddToEndSingleStrategy and keeps only the newest state; both showMessage overloads use
 * SkipStrategy and are lost when no view is attached; every other command uses
 * OneExecutionStateStrategy and is delivered once.
 */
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

public final class ProductListingViewState extends MvpViewState<SearchScreenView> implements SearchScreenView {
    /**
     * Queued under OneExecutionStateStrategy: with no view attached the params wait in the queue
     * and are applied once on the next attach.
     */
    @Override
    public void openEmptyContentScreen(EmptyContentScreenParams emptyContentScreenParams) {
        OpenEmptyContentScreenCommand openEmptyContentScreenCommand = new OpenEmptyContentScreenCommand(emptyContentScreenParams);
        // beforeApply has to run before the view check, because it is what stores the command for
        // a later replay when no view is attached.
        this.viewCommands.beforeApply(openEmptyContentScreenCommand);
        // Returning here skips afterApply, so a one-shot command stays queued instead of being
        // removed.
        if (this.hasNotView()) {
            return;
        }
        // Attached views are called directly with the method arguments; the command's apply is
        // only used by the queue on replay.
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openEmptyContentScreen(emptyContentScreenParams);
        }
        // For a one-shot strategy this removes the command, so a view attached later does not
        // receive it a second time.
        this.viewCommands.afterApply(openEmptyContentScreenCommand);
    }

    /**
     * Article number, name and isNew are captured in the command, so a deferred delivery shows the
     * dialog with the values from call time.
     */
    @Override
    public void showNotifyArrivalDialog(int article, String name, boolean isNew) {
        ShowNotifyArrivalDialogCommand showNotifyArrivalDialogCommand = new ShowNotifyArrivalDialogCommand(article, name, isNew);
        this.viewCommands.beforeApply(showNotifyArrivalDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showNotifyArrivalDialog(article, name, isNew);
        }
        this.viewCommands.afterApply(showNotifyArrivalDialogCommand);
    }

    /**
     * Delivered once, either to the views attached now or to the next view that attaches.
     */
    @Override
    public void openFilters(ListingType listingType, String filtersKey, String functionalType) {
        OpenFiltersCommand openFiltersCommand = new OpenFiltersCommand(listingType, filtersKey, functionalType);
        this.viewCommands.beforeApply(openFiltersCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openFilters(listingType, filtersKey, functionalType);
        }
        this.viewCommands.afterApply(openFiltersCommand);
    }

    /**
     * The flag travels unchanged to every view and is kept in the queue while none is attached.
     */
    @Override
    public void navigateUp(boolean hasOpenedSearchFromListing) {
        NavigateUpCommand navigateUpCommand = new NavigateUpCommand(hasOpenedSearchFromListing);
        this.viewCommands.beforeApply(navigateUpCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).navigateUp(hasOpenedSearchFromListing);
        }
        this.viewCommands.afterApply(navigateUpCommand);
    }

    /**
     * SkipStrategy stores nothing in the queue, so a message sent while no view is attached is
     * dropped rather than shown later.
     */
    @Override
    public void showMessage(int resId) {
        ShowMessageResIdCommand showMessageResIdCommand = new ShowMessageResIdCommand(resId);
        this.viewCommands.beforeApply(showMessageResIdCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showMessage(resId);
        }
        this.viewCommands.afterApply(showMessageResIdCommand);
    }

    /**
     * The banner object is handed by reference to each view and to the command; this code makes no
     * copy.
     */
    @Override
    public void showSpecialPricesBottomSheet(InfoBanner2 infoBanner2) {
        ShowSpecialPricesBottomSheetCommand showSpecialPricesBottomSheetCommand = new ShowSpecialPricesBottomSheetCommand(infoBanner2);
        this.viewCommands.beforeApply(showSpecialPricesBottomSheetCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showSpecialPricesBottomSheet(infoBanner2);
        }
        this.viewCommands.afterApply(showSpecialPricesBottomSheetCommand);
    }

    /**
     * The command class is named for banner destinations, but its tag is the method name
     * openBannerCustomDestination.
     */
    @Override
    public void openBannerCustomDestination(ExternalRoute.ServiceRoute serviceRoute) {
        OpenBannerDestinationCommand openBannerDestinationCommand = new OpenBannerDestinationCommand(serviceRoute);
        this.viewCommands.beforeApply(openBannerDestinationCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openBannerCustomDestination(serviceRoute);
        }
        this.viewCommands.afterApply(openBannerDestinationCommand);
    }

    /**
     * The argument-free command receives its tag and strategy here instead of fixing them in its
     * own constructor.
     */
    @Override
    public void openBarcodeScanner() {
        OpenBarcodeScannerCommand openBarcodeScannerCommand = new OpenBarcodeScannerCommand("openBarcodeScanner", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(openBarcodeScannerCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openBarcodeScanner();
        }
        this.viewCommands.afterApply(openBarcodeScannerCommand);
    }

    /**
     * The string is stored in the command as query and replayed once if no view is present yet.
     */
    @Override
    public void openEmptySearchResult(String str) {
        OpenEmptySearchResultCommand openEmptySearchResultCommand = new OpenEmptySearchResultCommand(str);
        this.viewCommands.beforeApply(openEmptySearchResultCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openEmptySearchResult(str);
        }
        this.viewCommands.afterApply(openEmptySearchResultCommand);
    }

    /**
     * AddToEndSingleStrategy replaces any earlier queued renderState command, so a view attaching
     * later receives only the newest ListingResult rather than every intermediate one.
     */
    @Override
    public void renderState(ListingResult listingResult) {
        RenderStateCommand renderStateCommand = new RenderStateCommand(listingResult);
        this.viewCommands.beforeApply(renderStateCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).renderState(listingResult);
        }
        // afterApply leaves this command in the queue, which is what lets a recreated view restore
        // the last rendered state.
        this.viewCommands.afterApply(renderStateCommand);
    }

    /**
     * Product info for the shopping list picker; one-shot like the other navigation commands.
     */
    @Override
    public void openShoppingListSelection(ShoppingListProductInfo shoppingListProductInfo) {
        OpenShoppingListSelectionCommand openShoppingListSelectionCommand = new OpenShoppingListSelectionCommand(shoppingListProductInfo);
        this.viewCommands.beforeApply(openShoppingListSelectionCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openShoppingListSelection(shoppingListProductInfo);
        }
        this.viewCommands.afterApply(openShoppingListSelectionCommand);
    }

    /**
     * The tag passed here is the method name, the same way the other commands tag themselves.
     */
    @Override
    public void showAgeLimitDialog() {
        ShowAgeLimitDialogCommand showAgeLimitDialogCommand = new ShowAgeLimitDialogCommand("showAgeLimitDialog", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showAgeLimitDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showAgeLimitDialog();
        }
        this.viewCommands.afterApply(showAgeLimitDialogCommand);
    }

    /**
     * article is a String here, unlike the int article of showNotifyArrivalDialog.
     */
    @Override
    public void openOrderTopUpDialog(String article) {
        OpenOrderTopUpDialogCommand openOrderTopUpDialogCommand = new OpenOrderTopUpDialogCommand(article);
        this.viewCommands.beforeApply(openOrderTopUpDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openOrderTopUpDialog(article);
        }
        this.viewCommands.afterApply(openOrderTopUpDialogCommand);
    }

    /**
     * The command holds the Uri until it is delivered, so the value stays reachable while queued.
     */
    @Override
    public void showNeedLogin(Uri uri) {
        ShowNeedLoginCommand showNeedLoginCommand = new ShowNeedLoginCommand(uri);
        this.viewCommands.beforeApply(showNeedLoginCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showNeedLogin(uri);
        }
        this.viewCommands.afterApply(showNeedLoginCommand);
    }

    /**
     * The manual input parameters reach each attached view unchanged.
     */
    @Override
    public void openManualInput(ProductManualInputParams productManualInputParams) {
        OpenManualInputCommand openManualInputCommand = new OpenManualInputCommand(productManualInputParams);
        this.viewCommands.beforeApply(openManualInputCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openManualInput(productManualInputParams);
        }
        this.viewCommands.afterApply(openManualInputCommand);
    }

    /**
     * Queued once under OneExecutionStateStrategy, like the dialogs above.
     */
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

    /**
     * The string is kept in the command's url field until it is delivered.
     */
    @Override
    public void openMnPromoWebView(String str) {
        OpenMnPromoWebViewCommand openMnPromoWebViewCommand = new OpenMnPromoWebViewCommand(str);
        this.viewCommands.beforeApply(openMnPromoWebViewCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openMnPromoWebView(str);
        }
        this.viewCommands.afterApply(openMnPromoWebViewCommand);
    }

    /**
     * Same shape as openBarcodeScanner: no arguments, with tag and strategy supplied at the call
     * site.
     */
    @Override
    public void showErrorNotAvailableCategory() {
        ShowErrorNotAvailableCategoryCommand showErrorNotAvailableCategoryCommand = new ShowErrorNotAvailableCategoryCommand("showErrorNotAvailableCategory", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showErrorNotAvailableCategoryCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showErrorNotAvailableCategory();
        }
        this.viewCommands.afterApply(showErrorNotAvailableCategoryCommand);
    }

    /**
     * Both the listing type and the analytics source are captured, so a deferred delivery uses the
     * values from call time.
     */
    @Override
    public void openLocalProductsListing(ListingType listingType, AnalyticsProductSource analyticsProductSource) {
        OpenLocalProductsListingCommand openLocalProductsListingCommand = new OpenLocalProductsListingCommand(listingType, analyticsProductSource);
        this.viewCommands.beforeApply(openLocalProductsListingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openLocalProductsListing(listingType, analyticsProductSource);
        }
        this.viewCommands.afterApply(openLocalProductsListingCommand);
    }

    /**
     * Shares the showMessage tag and SkipStrategy with the resource-id overload; nothing is
     * queued, so with no view attached the text is dropped.
     */
    @Override
    public void showMessage(String str) {
        ShowMessageTextCommand showMessageTextCommand = new ShowMessageTextCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(showMessageTextCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).showMessage(str);
        }
        this.viewCommands.afterApply(showMessageTextCommand);
    }

    /**
     * All three arguments are forwarded in order: slug, the add-to-cart analytics flag, then the
     * analytics source.
     */
    @Override
    public void openProductDetails(String slug, boolean disableAddToCartAnalytics, AnalyticsProductSource analyticsProductSource) {
        OpenProductDetailsCommand openProductDetailsCommand = new OpenProductDetailsCommand(slug, disableAddToCartAnalytics, analyticsProductSource);
        this.viewCommands.beforeApply(openProductDetailsCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openProductDetails(slug, disableAddToCartAnalytics, analyticsProductSource);
        }
        this.viewCommands.afterApply(openProductDetailsCommand);
    }

    /**
     * Text and search source go straight to the views; the command stores them as text and param.
     */
    @Override
    public void openSearchSuggestions(String str, SearchSource searchSource) {
        OpenSearchSuggestionsCommand openSearchSuggestionsCommand = new OpenSearchSuggestionsCommand(str, searchSource);
        this.viewCommands.beforeApply(openSearchSuggestionsCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SearchScreenView> it = this.views.iterator();
        while (it.hasNext()) {
            ((SearchScreenView) it.next()).openSearchSuggestions(str, searchSource);
        }
        this.viewCommands.afterApply(openSearchSuggestionsCommand);
    }

    /**
     * Replayed with its stored ListingResult whenever a view attaches while it is the newest
     * queued renderState command.
     */
    public final class RenderStateCommand extends ViewCommand<SearchScreenView> {
        public final ListingResult state;

        public RenderStateCommand(ListingResult listingResult) {
            // The tag is the method name and the strategy is fixed in the constructor, so callers
            // cannot change how it is queued.
            super("renderState", AddToEndSingleStrategy.class);
            this.state = listingResult;
        }

        /**
         * Called by the queue on replay; direct delivery in renderState does not go through it.
         */
        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.renderState(this.state);
        }
    }

    /**
     * Holds the three filter arguments for a single deferred delivery.
     */
    public final class OpenFiltersCommand extends ViewCommand<SearchScreenView> {
        public final String filtersKey;
        public final ListingType listingType;
        public final String functionalType;

        public OpenFiltersCommand(ListingType listingType, String filtersKey, String functionalType) {
            super("openFilters", OneExecutionStateStrategy.class);
            this.listingType = listingType;
            this.filtersKey = filtersKey;
            this.functionalType = functionalType;
        }

        /**
         * Fields are declared in a different order from the view's parameters; apply passes
         * listingType, filtersKey, functionalType in the order the view expects.
         */
        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openFilters(this.listingType, this.filtersKey, this.functionalType);
        }
    }

    /**
     * Carries the service route for a one-shot replay.
     */
    public final class OpenBannerDestinationCommand extends ViewCommand<SearchScreenView> {
        public final ExternalRoute.ServiceRoute destination;

        public OpenBannerDestinationCommand(ExternalRoute.ServiceRoute serviceRoute) {
            super("openBannerCustomDestination", OneExecutionStateStrategy.class);
            this.destination = serviceRoute;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openBannerCustomDestination(this.destination);
        }
    }

    /**
     * Carries the info object for a one-shot replay.
     */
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
     * Takes tag and strategy from its caller; the only caller here passes the method name and
     * OneExecutionStateStrategy.
     */
    public final class ShowErrorNotAvailableCategoryCommand extends ViewCommand<SearchScreenView> {
        public ShowErrorNotAvailableCategoryCommand(String str, Class cls) {
            super(str, cls);
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showErrorNotAvailableCategory();
        }
    }

    /**
     * Same as the class above: tag and strategy come from the single caller in openBarcodeScanner.
     */
    public final class OpenBarcodeScannerCommand extends ViewCommand<SearchScreenView> {
        public OpenBarcodeScannerCommand(String str, Class cls) {
            super(str, cls);
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openBarcodeScanner();
        }
    }

    /**
     * Carries the Uri for a one-shot replay.
     */
    public final class ShowNeedLoginCommand extends ViewCommand<SearchScreenView> {
        public final Uri uri;

        public ShowNeedLoginCommand(Uri uri) {
            super("showNeedLogin", OneExecutionStateStrategy.class);
            this.uri = uri;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showNeedLogin(this.uri);
        }
    }

    /**
     * Carries the product info for a one-shot replay.
     */
    public final class OpenShoppingListSelectionCommand extends ViewCommand<SearchScreenView> {
        public final ShoppingListProductInfo productInfo;

        public OpenShoppingListSelectionCommand(ShoppingListProductInfo shoppingListProductInfo) {
            super("openShoppingListSelection", OneExecutionStateStrategy.class);
            this.productInfo = shoppingListProductInfo;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openShoppingListSelection(this.productInfo);
        }
    }

    /**
     * Fields are declared in a different order from the constructor arguments; only the
     * constructor and apply fix the order used.
     */
    public final class OpenProductDetailsCommand extends ViewCommand<SearchScreenView> {
        public final boolean disableAddToCartAnalytics;
        public final String slug;
        public final AnalyticsProductSource source;

        public OpenProductDetailsCommand(String slug, boolean disableAddToCartAnalytics, AnalyticsProductSource analyticsProductSource) {
            super("openProductDetails", OneExecutionStateStrategy.class);
            this.slug = slug;
            this.disableAddToCartAnalytics = disableAddToCartAnalytics;
            this.source = analyticsProductSource;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openProductDetails(this.slug, this.disableAddToCartAnalytics, this.source);
        }
    }

    /**
     * Captures article, name and isNew exactly as passed, for replay to a view that attaches
     * later.
     */
    public final class ShowNotifyArrivalDialogCommand extends ViewCommand<SearchScreenView> {
        public final int article;
        public final String name;
        public final boolean isNew;

        public ShowNotifyArrivalDialogCommand(int article, String name, boolean isNew) {
            super("showNotifyArrivalDialog", OneExecutionStateStrategy.class);
            this.article = article;
            this.name = name;
            this.isNew = isNew;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showNotifyArrivalDialog(this.article, this.name, this.isNew);
        }
    }

    /**
     * Carries the String article for a one-shot replay.
     */
    public final class OpenOrderTopUpDialogCommand extends ViewCommand<SearchScreenView> {
        public final String article;

        public OpenOrderTopUpDialogCommand(String article) {
            super("openOrderTopUpDialog", OneExecutionStateStrategy.class);
            this.article = article;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openOrderTopUpDialog(this.article);
        }
    }

    /**
     * Tag and strategy come from showAgeLimitDialog, which passes the method name and
     * OneExecutionStateStrategy.
     */
    public final class ShowAgeLimitDialogCommand extends ViewCommand<SearchScreenView> {
        public ShowAgeLimitDialogCommand(String str, Class cls) {
            super(str, cls);
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showAgeLimitDialog();
        }
    }

    /**
     * Carries the query for a one-shot replay.
     */
    public final class OpenEmptySearchResultCommand extends ViewCommand<SearchScreenView> {
        public final String query;

        public OpenEmptySearchResultCommand(String str) {
            super("openEmptySearchResult", OneExecutionStateStrategy.class);
            this.query = str;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openEmptySearchResult(this.query);
        }
    }

    /**
     * The search source is stored as param and the query as text; apply passes text first.
     */
    public final class OpenSearchSuggestionsCommand extends ViewCommand<SearchScreenView> {
        public final SearchSource param;
        public final String text;

        public OpenSearchSuggestionsCommand(String str, SearchSource searchSource) {
            super("openSearchSuggestions", OneExecutionStateStrategy.class);
            this.text = str;
            this.param = searchSource;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openSearchSuggestions(this.text, this.param);
        }
    }

    /**
     * Carries the flag for a one-shot replay.
     */
    public final class NavigateUpCommand extends ViewCommand<SearchScreenView> {
        public final boolean hasOpenedSearchFromListing;

        public NavigateUpCommand(boolean hasOpenedSearchFromListing) {
            super("navigateUp", OneExecutionStateStrategy.class);
            this.hasOpenedSearchFromListing = hasOpenedSearchFromListing;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.navigateUp(this.hasOpenedSearchFromListing);
        }
    }

    /**
     * Carries the params for a one-shot replay.
     */
    public final class OpenEmptyContentScreenCommand extends ViewCommand<SearchScreenView> {
        public final EmptyContentScreenParams params;

        public OpenEmptyContentScreenCommand(EmptyContentScreenParams emptyContentScreenParams) {
            super("openEmptyContentScreen", OneExecutionStateStrategy.class);
            this.params = emptyContentScreenParams;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openEmptyContentScreen(this.params);
        }
    }

    /**
     * Carries the string for a one-shot replay.
     */
    public final class OpenMnPromoWebViewCommand extends ViewCommand<SearchScreenView> {
        public final String url;

        public OpenMnPromoWebViewCommand(String str) {
            super("openMnPromoWebView", OneExecutionStateStrategy.class);
            this.url = str;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openMnPromoWebView(this.url);
        }
    }

    /**
     * Carries the manual input parameters for a one-shot replay.
     */
    public final class OpenManualInputCommand extends ViewCommand<SearchScreenView> {
        public final ProductManualInputParams input;

        public OpenManualInputCommand(ProductManualInputParams productManualInputParams) {
            super("openManualInput", OneExecutionStateStrategy.class);
            this.input = productManualInputParams;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openManualInput(this.input);
        }
    }

    /**
     * Carries the listing type and analytics source for a one-shot replay.
     */
    public final class OpenLocalProductsListingCommand extends ViewCommand<SearchScreenView> {
        public final ListingType listingType;
        public final AnalyticsProductSource source;

        public OpenLocalProductsListingCommand(ListingType listingType, AnalyticsProductSource analyticsProductSource) {
            super("openLocalProductsListing", OneExecutionStateStrategy.class);
            this.listingType = listingType;
            this.source = analyticsProductSource;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.openLocalProductsListing(this.listingType, this.source);
        }
    }

    /**
     * Carries the banner object for a one-shot replay.
     */
    public final class ShowSpecialPricesBottomSheetCommand extends ViewCommand<SearchScreenView> {
        public final InfoBanner2 prices;

        public ShowSpecialPricesBottomSheetCommand(InfoBanner2 infoBanner2) {
            super("showSpecialPricesBottomSheet", OneExecutionStateStrategy.class);
            this.prices = infoBanner2;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showSpecialPricesBottomSheet(this.prices);
        }
    }

    /**
     * Its tag showMessage is shared with the text overload's command.
     */
    public final class ShowMessageResIdCommand extends ViewCommand<SearchScreenView> {
        public final int messageResId;

        public ShowMessageResIdCommand(int i) {
            super("showMessage", SkipStrategy.class);
            this.messageResId = i;
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showMessage(this.messageResId);
        }
    }

    public final class ShowMessageTextCommand extends ViewCommand<SearchScreenView> {
        /**
         * Tag and strategy come from the caller, which passes showMessage and SkipStrategy.
         */
        public ShowMessageTextCommand(String str, Class cls) {
            super(str, cls);
        }

        public final void apply(SearchScreenView searchScreenView) {
            searchScreenView.showMessage(null);
        }
    }
}
