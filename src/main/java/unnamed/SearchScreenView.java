/*
 * Moxy view contract for the search screen: navigation targets, dialogs, messages and one rendered
 * listing state. Most commands are OneExecution, so each is shown once and then dropped from the
 * view state. This keeps a recreated view from reopening screens or dialogs.
 */
package unnamed;

import moxy.MvpView;

import android.net.Uri;

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo;
import app.metro.digital.leto.metro_android.empty_screen.EmptyContentScreenParams;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType;
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;
import moxy.viewstate.strategy.alias.Skip;

public interface SearchScreenView extends MvpView {
    /**
     * A OneExecution command sent while no view is attached waits in the view state and runs on
     * the next attach.
     */
    @OneExecution
    void openShoppingListSelection(ShoppingListProductInfo shoppingListProductInfo);

    @OneExecution
    void openBarcodeScanner();

    @OneExecution
    void openLocalProductsListing(ListingType listingType, AnalyticsProductSource analyticsProductSource);

    @OneExecution
    void openProductDetails(String slug, boolean disableAddToCartAnalytics, AnalyticsProductSource analyticsProductSource);

    @OneExecution
    void openSearchSuggestions(String str, SearchSource searchSource);

    @OneExecution
    void showNeedLogin(Uri uri);

    @OneExecution
    void navigateUp(boolean hasOpenedSearchFromListing);

    @OneExecution
    void showSpecialPricesBottomSheet(InfoBanner2 infoBanner2);

    @OneExecution
    void openBannerCustomDestination(ExternalRoute.ServiceRoute serviceRoute);

    @OneExecution
    void openEmptyContentScreen(EmptyContentScreenParams emptyContentScreenParams);

    @OneExecution
    void openOrderTopUpDialog(String article);

    @OneExecution
    void showNotifyArrivalDialog(int article, String name, boolean isNew);

    @OneExecution
    void openFilters(ListingType listingType, String filtersKey, String functionalType);

    @OneExecution
    void showAgeLimitDialog();

    @OneExecution
    void showErrorNotAvailableCategory();

    @OneExecution
    void openEmptySearchResult(String str);

    @OneExecution
    void openManualInput(ProductManualInputParams productManualInputParams);

    @OneExecution
    void showRknInfo(RknInfo rknInfo);

    /**
     * The only AddToEndSingle command: just the latest listing state stays in the view state and is
     * replayed to a reattached view.
     */
    @AddToEndSingle
    void renderState(ListingResult listingResult);

    @OneExecution
    void openMnPromoWebView(String str);

    /**
     * Skip commands are neither stored nor replayed: only a view attached at that moment shows the
     * message, so a message sent while detached is lost.
     */
    @Skip
    void showMessage(int resId);

    /**
     * Same Skip rule as the resource-id overload, for ready-made text.
     */
    @Skip
    void showMessage(String text);
}
