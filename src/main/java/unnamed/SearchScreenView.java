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

/**
 * With Moxy, OneExecution commands run once and are not replayed when a view reattaches.
 */
public interface SearchScreenView extends MvpView {
    @OneExecution
    void addToShoppingList(ShoppingListProductInfo shoppingListProductInfo);

    @OneExecution
    void hideKeyboard();

    @OneExecution
    void openListing(ListingType listingType, AnalyticsProductSource analyticsProductSource);

    @OneExecution
    void openProduct(String str, boolean z, AnalyticsProductSource analyticsProductSource);

    @OneExecution
    void openSearch(String str, SearchSource searchSource);

    @OneExecution
    void openUri(Uri uri);

    @OneExecution
    void setLoading(boolean z);

    @OneExecution
    void showBanner(InfoBanner2 infoBanner2);

    @OneExecution
    void showCategory(ExternalRoute.ServiceRoute serviceRoute);

    @OneExecution
    void showEmptyScreen(EmptyContentScreenParams emptyContentScreenParams);

    @OneExecution
    void showError(String str);

    /**
     * Like the other one-shot navigation commands, this is lost if no view is attached when it
     * fires.
     */
    @OneExecution
    void showListing(int i, String str, boolean z);

    @OneExecution
    void showListingByType(ListingType listingType, String str, String str2);

    @OneExecution
    void showLoading();

    @OneExecution
    void showNothingFound();

    @OneExecution
    void showQuery(String str);

    @OneExecution
    void showResult(ProductManualInputParams productManualInputParams);

    @OneExecution
    void showRknInfo(RknInfo rknInfo);

    /**
     * The only AddToEndSingle command: just the latest suggestions stay in the view state and are
     * replayed to a reattached view.
     */
    @AddToEndSingle
    void showSuggestions(ListingResult listingResult);

    @OneExecution
    void showSearchText(String str);
}
