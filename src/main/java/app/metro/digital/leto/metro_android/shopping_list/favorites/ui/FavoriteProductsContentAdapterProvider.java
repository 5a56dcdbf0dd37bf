/*
 * Builds, on each invoke, the diff-based list adapter for the favorites screen from three
 * delegates: skeleton placeholders for loading rows, a product delegate whose actions go either to
 * the fragment's presenter or to the fragment itself, and a button delegate that opens the
 * catalog. Each presenter callback is bound to whatever presenter getPresenter returns at the
 * moment invoke runs, so an adapter that is already built keeps that presenter.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.ui;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.AdapterDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductsListingAdapterDelegateKt;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.ProductSkeletonAdapterDelegate;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter;

import kotlin.jvm.functions.Function0;

import unnamed.CatalogAdapter;
import unnamed.DiffListFactory;
import unnamed.ProductsAdapterCallback;
import unnamed.ProductsListingAdapter;
import unnamed.ProductsServiceCallback;
import unnamed.SoldonometerAdapter;
import unnamed.fg5;

/**
 * Keeps only the fragment, so the adapter is assembled on demand through Function0.invoke rather
 * than when this provider is constructed.
 */
public final class FavoriteProductsContentAdapterProvider implements Function0 {
    public final FavoriteProductsFragment fragment;

    public FavoriteProductsContentAdapterProvider(FavoriteProductsFragment favoriteProductsFragment) {
        this.fragment = favoriteProductsFragment;
    }

    @Override
    public final Object invoke() {
        fg5<Object>[] kPropertyArr = FavoriteProductsFragment.$$delegatedProperties;
        // The fragment is read once, so every callback and handler below is tied to the same
        // fragment instance.
        FavoriteProductsFragment favoriteProductsFragment = this.fragment;
        // Delegates are passed in the order skeleton, product, button. Product taps,
        // notify-on-arrival, coming-soon, age-limit, favorite-icon and promo-tooltip actions call
        // the presenter methods named in each reference. The catalog, products and soldonometer
        // handlers receive the fragment instead. The button delegate sends its tap to
        // onOpenCatalogClicked.
        return DiffListFactory.create$default(ProductSkeletonAdapterDelegate.createProductSkeletonAdapterDelegate(), ProductsListingAdapterDelegateKt.createProductDelegate$default(new FavoriteProductsFragment$contentAdapter$2$1(2, favoriteProductsFragment.getPresenter(), FavoriteProductsPresenter.class, "onOpenProductDetailsClicked", "onOpenProductDetailsClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;I)V", 0), new ProductsAdapterCallback(3, favoriteProductsFragment), new ProductsServiceCallback(3, favoriteProductsFragment), new FavoriteProductsFragment$contentAdapter$2$2(1, favoriteProductsFragment.getPresenter(), FavoriteProductsPresenter.class, "onNotifyArrivalClicked", "onNotifyArrivalClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V", 0), new FavoriteProductsFragment$contentAdapter$2$3(1, favoriteProductsFragment.getPresenter(), FavoriteProductsPresenter.class, "onNotifyComingSoonClicked", "onNotifyComingSoonClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V", 0), new FavoriteProductsFragment$contentAdapter$2$5(1, favoriteProductsFragment.getPresenter(), FavoriteProductsPresenter.class, "onAgeLimitClicked", "onAgeLimitClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V", 0), new ProductsListingAdapter(8), new FavoriteProductsFragment$contentAdapter$2$4(1, favoriteProductsFragment.getPresenter(), FavoriteProductsPresenter.class, "onFavoriteIconClicked", "onFavoriteIconClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V", 0), new CatalogAdapter(5, favoriteProductsFragment), new FavoriteProductsFragment$contentAdapter$2$6(0, favoriteProductsFragment.getPresenter(), FavoriteProductsPresenter.class, "onMnPromoTooltipClicked", "onMnPromoTooltipClicked()V", 0), null, null, new SoldonometerAdapter(3, favoriteProductsFragment), 3072), AdapterDelegates.createButtonDelegate(new FavoriteProductsFragment$contentAdapter$2$12(0, favoriteProductsFragment.getPresenter(), FavoriteProductsPresenter.class, "onOpenCatalogClicked", "onOpenCatalogClicked()V", 0)));
    }
}
