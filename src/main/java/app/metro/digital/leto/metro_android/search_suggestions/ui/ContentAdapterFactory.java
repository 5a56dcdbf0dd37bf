/*
 * Builds, when invoked, the list for the search suggestions screen: one delegate per item kind,
 * from spacers and suggestion rows to product cards, with each click routed to the fragment's
 * presenter or to the fragment itself. Each callback is a bound method reference. Its first
 * argument is the parameter count of the method named in its signature, and its receiver is read
 * when invoke runs, so the fragment's presenter must be available by then. DiffListFactory.create
 * combines all delegates into the returned object.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.SpacerAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductsListingAdapterDelegateKt;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.ProductSkeletonAdapterDelegate;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter;
import app.metro.digital.leto.metro_android.search_suggestions.ui.delegates.SearchHistoryTitleDelegateFactory;
import app.metro.digital.leto.metro_android.search_suggestions.ui.delegates.SearchSuggestionButtonDelegateFactory;
import app.metro.digital.leto.metro_android.search_suggestions.ui.delegates.SearchSuggestionCategoryDelegateFactory;
import app.metro.digital.leto.metro_android.search_suggestions.ui.delegates.SearchSuggestionsEmptyResultDelegateFactory;
import app.metro.digital.leto.metro_android.search_suggestions.ui.delegates.SearchSuggestionsListDelegateFactory;

import kotlin.jvm.functions.Function0;

import unnamed.DelegatedProperty;
import unnamed.DiffListFactory;
import unnamed.DialogStateRetainer;
import unnamed.FragmentAction;
import unnamed.LambdaDispatcher;
import unnamed.ListItemDelegate;
import unnamed.ScreenActionHandler;

/**
 * Holds the fragment so every callback created in invoke binds to it or to its presenter.
 */
public final class ContentAdapterFactory implements Function0 {
    public final ProductsSearchSuggestionsFragment fragment;

    public ContentAdapterFactory(ProductsSearchSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DelegatedProperty<Object>[] delegatedProperties = ProductsSearchSuggestionsFragment.delegatedProperties;
        // The spacer, skeleton and empty-result delegates take no callback.
        ListItemDelegate spacerDelegate = SpacerAdapterDelegateKt.spacerDelegate();
        ProductsSearchSuggestionsFragment fragment = this.fragment;
        // Arity 2: the suggestion text and a boolean, as the signature's String and Z parameters
        // show.
        ListItemDelegate suggestionsListDelegate = SearchSuggestionsListDelegateFactory.searchSuggestionsListDelegate(new ProductsSearchSuggestionsFragment$contentAdapter$2$1(
                2,
                fragment.getPresenter(),
                ProductsSearchSuggestionsPresenter.class,
                "onSearchSuggestionClick",
                "onSearchSuggestionClick(Ljava/lang/String;Z)V",
                0));
        // Clearing the history takes no argument, hence arity 0.
        ListItemDelegate historyTitleDelegate = SearchHistoryTitleDelegateFactory.searchHistoryTitleDelegate(new ProductsSearchSuggestionsFragment$contentAdapter$2$2(
                0,
                fragment.getPresenter(),
                ProductsSearchSuggestionsPresenter.class,
                "onClearSearchHistoryClick",
                "onClearSearchHistoryClick()V",
                0));
        // Buttons and categories pass their clicked view item to the presenter, hence arity 1.
        ListItemDelegate buttonDelegate = SearchSuggestionButtonDelegateFactory.searchSuggestionButtonDelegate(new ProductsSearchSuggestionsFragment$contentAdapter$2$3(
                1,
                fragment.getPresenter(),
                ProductsSearchSuggestionsPresenter.class,
                "onButtonClick",
                "onButtonClick(Lapp/metro/digital/leto/metro_android/search_suggestions/presentation/model/SearchSuggestionButtonViewItem;)V",
                0));
        ListItemDelegate categoryDelegate = SearchSuggestionCategoryDelegateFactory.searchSuggestionCategoryDelegate(new ProductsSearchSuggestionsFragment$contentAdapter$2$4(
                1,
                fragment.getPresenter(),
                ProductsSearchSuggestionsPresenter.class,
                "onSearchSuggestionCategoryClick",
                "onSearchSuggestionCategoryClick(Lapp/metro/digital/leto/metro_android/search_suggestions/presentation/model/SearchSuggestionCategoryViewItem;)V",
                0));
        ListItemDelegate skeletonDelegate = ProductSkeletonAdapterDelegate.createProductSkeletonAdapterDelegate();
        ListItemDelegate emptyResultDelegate = SearchSuggestionsEmptyResultDelegateFactory.searchSuggestionsEmptyResultDelegate();
        // Opening product details gets the product item and an int, arity 2; the other product
        // callbacks below take the item only, except the tooltip one.
        ProductsSearchSuggestionsFragment$contentAdapter$2$5 openProductDetails = new ProductsSearchSuggestionsFragment$contentAdapter$2$5(
                2,
                fragment.getPresenter(),
                ProductsSearchSuggestionsPresenter.class,
                "onOpenProductDetailsClicked",
                "onOpenProductDetailsClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;I)V",
                0);
        // The only reference bound to the fragment instead of the presenter, so copying the token
        // is handled by the screen itself.
        ProductsSearchSuggestionsFragment$contentAdapter$2$6 copyRknToken = new ProductsSearchSuggestionsFragment$contentAdapter$2$6(
                1, fragment, ProductsSearchSuggestionsFragment.class, "copyRknToken", "copyRknToken(Ljava/lang/String;)V", 0);
        // Both notify references take the product item, so the presenter learns which product the
        // arrival or coming-soon alert is for.
        ProductsSearchSuggestionsFragment$contentAdapter$2$7 notifyArrival = new ProductsSearchSuggestionsFragment$contentAdapter$2$7(
                1,
                fragment.getPresenter(),
                ProductsSearchSuggestionsPresenter.class,
                "onNotifyArrivalClicked",
                "onNotifyArrivalClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V",
                0);
        ProductsSearchSuggestionsFragment$contentAdapter$2$8 notifyComingSoon = new ProductsSearchSuggestionsFragment$contentAdapter$2$8(
                1,
                fragment.getPresenter(),
                ProductsSearchSuggestionsPresenter.class,
                "onNotifyComingSoonClicked",
                "onNotifyComingSoonClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V",
                0);
        // Favorite toggling, like the other product actions, goes to the presenter instance read
        // when this adapter was built.
        ProductsSearchSuggestionsFragment$contentAdapter$2$9 favoriteIcon = new ProductsSearchSuggestionsFragment$contentAdapter$2$9(
                1,
                fragment.getPresenter(),
                ProductsSearchSuggestionsPresenter.class,
                "onProductFavoriteIconClicked",
                "onProductFavoriteIconClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V",
                0);
        ProductsSearchSuggestionsFragment$contentAdapter$2$10 ageLimit = new ProductsSearchSuggestionsFragment$contentAdapter$2$10(
                1,
                fragment.getPresenter(),
                ProductsSearchSuggestionsPresenter.class,
                "onAgeLimitClicked",
                "onAgeLimitClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V",
                0);
        // Arity 0: the tooltip click carries no product.
        ProductsSearchSuggestionsFragment$contentAdapter$2$11 mnPromoTooltip = new ProductsSearchSuggestionsFragment$contentAdapter$2$11(
                0,
                fragment.getPresenter(),
                ProductsSearchSuggestionsPresenter.class,
                "onMnPromoTooltipClicked",
                "onMnPromoTooltipClicked()V",
                0);
        // Delegates are handed over in one call, with the product delegate last; besides the
        // references above, its constructor receives four fragment-bound handlers created inline
        // and two null slots.
        return DiffListFactory.create(spacerDelegate, suggestionsListDelegate, historyTitleDelegate, buttonDelegate,
                categoryDelegate, skeletonDelegate, emptyResultDelegate,
                ProductsListingAdapterDelegateKt.createProductDelegate(openProductDetails,
                        new LambdaDispatcher(8, fragment), new DialogStateRetainer(18, fragment), notifyArrival,
                        notifyComingSoon, ageLimit, copyRknToken, favoriteIcon, new FragmentAction(13, fragment),
                        mnPromoTooltip, null, null, new ScreenActionHandler(10, fragment), 3072));
    }
}
