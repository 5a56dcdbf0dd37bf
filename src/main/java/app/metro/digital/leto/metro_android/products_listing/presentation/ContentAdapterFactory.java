/*
 * Builds the list adapter for the products listing screen by creating a delegate for each kind of
 * row and passing them all to EqualsDelegationAdapter.create. Each call to invoke builds new
 * delegates, new callbacks and a new adapter, because nothing is cached. Most row actions are
 * bound method references that forward to the fragment's presenter. The RKN badge click and the
 * RKN token copy go to the fragment itself. The banner carousel and the product slider both
 * receive the fragment's savedStateHolder.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.ProductSliderAdapterDelegatesKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.SpacerAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.TextAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductsListingAdapterDelegateKt;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.CategoryDescriptionDelegate;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.EmptyFilterResultDelegate;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.ProductSkeletonAdapterDelegate;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.PromoBannerSkeletonAdapterDelegate;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.PromoBannersDelegate;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.QuickFiltersDelegate;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.QuickFiltersSkeletonDelegate;

import kotlin.jvm.functions.Function0;

import unnamed.AdapterItemDelegate;
import unnamed.BannerCarouselDelegate;
import unnamed.DispatchingFunction0;
import unnamed.DispatchingMapper;
import unnamed.EqualsDelegationAdapter;
import unnamed.FragmentActionLambda;
import unnamed.FragmentCallbackLambda;
import unnamed.KPropertyArray;
import unnamed.MathUtils;
import unnamed.SavedStateHolder;
import unnamed.ScreenLambda3;
import unnamed.StatelessDispatchLambda;
import unnamed.UiEventLambda;

/**
 * A raw Function0, so whoever calls invoke gets the adapter typed as Object and must cast it.
 * Callers that need one shared adapter must keep the first result, because every call builds
 * another.
 */
public final class ContentAdapterFactory implements Function0 {
    /**
     * Supplies the presenter, the display metrics and savedStateHolder read during invoke.
     * getPresenter() is called again for each callback, so each reference binds to whatever
     * presenter the fragment returns while the adapter is being built.
     */
    public final ProductsListingFragment fragment;

    public ContentAdapterFactory(ProductsListingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the assembled EqualsDelegationAdapter.
     */
    @Override
    public final Object invoke() {
        KPropertyArray<Object>[] arr = ProductsListingFragment.$$delegatedProperties;
        EqualsDelegationAdapter.Companion companion = EqualsDelegationAdapter.Companion;
        // Spacer, text and the three skeleton rows need no callbacks, so they are created first
        // without any presenter wiring.
        AdapterItemDelegate spacerDelegate = SpacerAdapterDelegateKt.spacerDelegate();
        AdapterItemDelegate textDelegate = TextAdapterDelegateKt.texts();
        AdapterItemDelegate bannerSkeletonDelegate = PromoBannerSkeletonAdapterDelegate.createPromoBannerSkeletonAdapterDelegate(null, null);
        AdapterItemDelegate quickFiltersSkeletonDelegate = QuickFiltersSkeletonDelegate.createQuickFiltersSkeletonDelegate();
        AdapterItemDelegate productSkeletonDelegate = ProductSkeletonAdapterDelegate.createProductSkeletonAdapterDelegate();
        ProductsListingFragment listingFragment;
        // Each bound reference takes the target's parameter count first, then the receiver, the
        // declaring class, the method name and its JVM descriptor. Here 2 matches (String,
        // QuickFilterType). A change to a target method's parameters must be matched in both the
        // count and the descriptor. This line also assigns listingFragment inline, which the
        // following lines rely on.
        ProductsListingFragment$contentAdapter$2$1 onQuickFilterClicked = new ProductsListingFragment$contentAdapter$2$1(2,
                (listingFragment = this.fragment).getPresenter(), ProductsListingPresenter.class, "onQuickFilterClicked",
                "onQuickFilterClicked(Ljava/lang/String;Lapp/metro/digital/leto/metro_android/products/QuickFilterType;)V",
                0);
        // Quick filters report a view with a String, list visibility with a boolean, and clicks
        // through the reference built just above.
        AdapterItemDelegate quickFiltersDelegate = QuickFiltersDelegate.createQuickFiltersDelegate(new ProductsListingFragment$contentAdapter$2$2(1, listingFragment.getPresenter(), ProductsListingPresenter.class,
                "onQuickFilterViewed", "onQuickFilterViewed(Ljava/lang/String;)V", 0),
                new ProductsListingFragment$contentAdapter$2$3(1, listingFragment.getPresenter(), ProductsListingPresenter.class,
                "onQuickFilterListVisibilityChanged", "onQuickFilterListVisibilityChanged(Z)V", 0), onQuickFilterClicked);
        // The empty-filter-result row gets one no-argument callback to onClearFiltersClicked,
        // hence the count 0.
        AdapterItemDelegate emptyFilterResultDelegate = EmptyFilterResultDelegate.createEmptyFilterResultDelegate(new ProductsListingFragment$contentAdapter$2$4(0,
                listingFragment.getPresenter(), ProductsListingPresenter.class, "onClearFiltersClicked", "onClearFiltersClicked()V", 0));
        // Banner width: 90% of the smaller screen dimension
        int bannerWidth = MathUtils.roundToInt(Math.min(listingFragment.getResources().getDisplayMetrics().widthPixels,
                listingFragment.getResources().getDisplayMetrics().heightPixels) / 100.0 * 90.0);
        // Banner view and click callbacks carry only the PromoBannerViewItem. The half-visibility
        // callback also carries a boolean, so its count is 2.
        ProductsListingFragment$contentAdapter$2$5 onBannerViewed = new ProductsListingFragment$contentAdapter$2$5(1, listingFragment.getPresenter(),
                ProductsListingPresenter.class, "onBannerViewed",
                "onBannerViewed(Lapp/metro/digital/leto/metro_android/products_listing/presentation/model/PromoBannerViewItem;)V",
                0);
        ProductsListingFragment$contentAdapter$2$6 onBannerHalfVisibilityChanged = new ProductsListingFragment$contentAdapter$2$6(2, listingFragment.getPresenter(),
                ProductsListingPresenter.class, "onBannerHalfVisibilityChanged",
                "onBannerHalfVisibilityChanged(Lapp/metro/digital/leto/metro_android/products_listing/presentation/model/PromoBannerViewItem;Z)V",
                0);
        ProductsListingFragment$contentAdapter$2$7 onBannerClick = new ProductsListingFragment$contentAdapter$2$7(1, listingFragment.getPresenter(),
                ProductsListingPresenter.class, "onBannerClick",
                "onBannerClick(Lapp/metro/digital/leto/metro_android/products_listing/presentation/model/PromoBannerViewItem;)V",
                0);
        ProductsListingFragment fragment;
        // bannerWidth comes from the smaller display side. For a 1080×2400 screen, min is 1080,
        // and 1080 / 100 * 90 = 972.0, which rounds to 972 pixels, the same value in portrait or
        // landscape. The local fragment is assigned inline inside the badge-click argument and
        // replaces listingFragment from here on.
        BannerCarouselDelegate promoBannersDelegate = PromoBannersDelegate.createPromoBannersDelegate(bannerWidth, onBannerViewed,
                new ProductsListingFragment$contentAdapter$2$8(1, fragment = listingFragment, ProductsListingFragment.class,
                "onBannerRknBadgeClick",
                "onBannerRknBadgeClick(Lapp/metro/digital/leto/metro_android/banners/domain/model/RknInfo;)V", 0), onBannerClick,
                fragment.savedStateHolder, onBannerHalfVisibilityChanged, 64);
        // The description row takes a no-argument expand/collapse callback and a link callback
        // that receives the link as a String.
        AdapterItemDelegate descriptionDelegate = CategoryDescriptionDelegate.createCategoryDescriptionDelegate(new ProductsListingFragment$contentAdapter$2$9(0,
                fragment.getPresenter(), ProductsListingPresenter.class, "onDescriptionExpandCollapseClicked",
                "onDescriptionExpandCollapseClicked()V", 0),
                new ProductsListingFragment$contentAdapter$2$10(1, fragment.getPresenter(), ProductsListingPresenter.class,
                "onLinkClicked", "onLinkClicked(Ljava/lang/String;)V", 0));
        // Opening details from a product card passes the ProductViewItem plus an int, hence the
        // count 2.
        ProductsListingFragment$contentAdapter$2$11 onOpenProductDetailsClicked = new ProductsListingFragment$contentAdapter$2$11(2,
                fragment.getPresenter(), ProductsListingPresenter.class, "onOpenProductDetailsClicked",
                "onOpenProductDetailsClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;I)V",
                0);
        // Token copying is bound to the fragment rather than the presenter, so the class argument
        // here is ProductsListingFragment.
        ProductsListingFragment$contentAdapter$2$12 copyRknToken = new ProductsListingFragment$contentAdapter$2$12(1, fragment,
                ProductsListingFragment.class, "copyRknToken", "copyRknToken(Ljava/lang/String;)V", 0);
        ProductsListingFragment$contentAdapter$2$13 onNotifyArrivalClicked = new ProductsListingFragment$contentAdapter$2$13(1,
                fragment.getPresenter(), ProductsListingPresenter.class, "onNotifyArrivalClicked",
                "onNotifyArrivalClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V",
                0);
        ProductsListingFragment$contentAdapter$2$14 onNotifyComingSoonClicked = new ProductsListingFragment$contentAdapter$2$14(1,
                fragment.getPresenter(), ProductsListingPresenter.class, "onNotifyComingSoonClicked",
                "onNotifyComingSoonClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V",
                0);
        ProductsListingFragment$contentAdapter$2$15 onProductFavoriteIconClicked = new ProductsListingFragment$contentAdapter$2$15(1,
                fragment.getPresenter(), ProductsListingPresenter.class, "onProductFavoriteIconClicked",
                "onProductFavoriteIconClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V",
                0);
        // Card half-visibility passes the ProductViewItem and a boolean.
        ProductsListingFragment$contentAdapter$2$16 onProductHalfVisibilityChanged = new ProductsListingFragment$contentAdapter$2$16(2,
                fragment.getPresenter(), ProductsListingPresenter.class, "onProductHalfVisibilityChanged",
                "onProductHalfVisibilityChanged(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;Z)V",
                0);
        ProductsListingFragment$contentAdapter$2$17 onAgeLimitClicked = new ProductsListingFragment$contentAdapter$2$17(1,
                fragment.getPresenter(), ProductsListingPresenter.class, "onAgeLimitClicked",
                "onAgeLimitClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V",
                0);
        ProductsListingFragment$contentAdapter$2$18 onMnPromoTooltipClicked = new ProductsListingFragment$contentAdapter$2$18(0,
                fragment.getPresenter(), ProductsListingPresenter.class, "onMnPromoTooltipClicked", "onMnPromoTooltipClicked()V",
                0);
        // Assembles the product card delegate from the references above plus three fragment-bound
        // lambdas, whose numeric arguments are passed through as written. The arguments are
        // positional, so their order must follow createProductDelegate's parameter list.
        AdapterItemDelegate productDelegate = ProductsListingAdapterDelegateKt.createProductDelegate(onOpenProductDetailsClicked,
                new FragmentCallbackLambda(fragment, 0), new DispatchingFunction0(11, fragment), onNotifyArrivalClicked,
                onNotifyComingSoonClicked, onAgeLimitClicked, copyRknToken, onProductFavoriteIconClicked,
                new DispatchingMapper(16, fragment), onMnPromoTooltipClicked, null, onProductHalfVisibilityChanged,
                new FragmentActionLambda(fragment, 0), 1024);
        ProductsListingFragment$contentAdapter$2$23 onProductSliderVisibilityChanged = new ProductsListingFragment$contentAdapter$2$23(2,
                fragment.getPresenter(), ProductsListingPresenter.class, "onProductSliderVisibilityChanged",
                "onProductSliderVisibilityChanged(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/view_item/ProductSliderViewItem;Z)V",
                0);
        // Its count is 3 because the ProductModel sits between the slider item and the boolean.
        ProductsListingFragment$contentAdapter$2$24 onRecommendedProductVisibilityChanged = new ProductsListingFragment$contentAdapter$2$24(3,
                fragment.getPresenter(), ProductsListingPresenter.class, "onRecommendedProductVisibilityChanged",
                "onRecommendedProductVisibilityChanged(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/view_item/ProductSliderViewItem;Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;Z)V",
                0);
        // Detail, basket and favorite clicks from a slider all pass the ProductModel first and the
        // ProductSliderViewItem second.
        ProductsListingFragment$contentAdapter$2$25 onSliderProductDetailsClicked = new ProductsListingFragment$contentAdapter$2$25(2,
                fragment.getPresenter(), ProductsListingPresenter.class, "onSliderProductDetailsClicked",
                "onSliderProductDetailsClicked(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/view_item/ProductSliderViewItem;)V",
                0);
        ProductsListingFragment$contentAdapter$2$26 onSliderProductAddToBasketClicked = new ProductsListingFragment$contentAdapter$2$26(2,
                fragment.getPresenter(), ProductsListingPresenter.class, "onSliderProductAddToBasketClicked",
                "onSliderProductAddToBasketClicked(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/view_item/ProductSliderViewItem;)V",
                0);
        ProductsListingFragment$contentAdapter$2$27 onSliderProductFavoriteClicked = new ProductsListingFragment$contentAdapter$2$27(2,
                fragment.getPresenter(), ProductsListingPresenter.class, "onSliderProductFavoriteClicked",
                "onSliderProductFavoriteClicked(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/view_item/ProductSliderViewItem;)V",
                0);
        // This has the same presenter method name as the card's onAgeLimitClicked, but the
        // descriptor takes a ProductModel instead of a ProductViewItem. The descriptor string is
        // what selects this overload.
        ProductsListingFragment$contentAdapter$2$28 onSliderAgeLimitClicked = new ProductsListingFragment$contentAdapter$2$28(1,
                fragment.getPresenter(), ProductsListingPresenter.class, "onAgeLimitClicked",
                "onAgeLimitClicked(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;)V",
                0);
        // This is a separate copyRknToken reference from the card's, and only the slider delegate
        // uses it.
        ProductsListingFragment$contentAdapter$2$29 sliderCopyRknToken = new ProductsListingFragment$contentAdapter$2$29(1, fragment,
                ProductsListingFragment.class, "copyRknToken", "copyRknToken(Ljava/lang/String;)V", 0);
        // This is the same savedStateHolder instance the banner carousel received, now also passed
        // to the slider delegate.
        SavedStateHolder savedStateHolder = fragment.savedStateHolder;
        // Registers every delegate built above in one adapter and creates the product slider
        // delegate inline as the last argument.
        return EqualsDelegationAdapter.create(spacerDelegate, textDelegate, bannerSkeletonDelegate, quickFiltersSkeletonDelegate,
                productSkeletonDelegate, quickFiltersDelegate, emptyFilterResultDelegate, promoBannersDelegate, descriptionDelegate,
                productDelegate,
                ProductSliderAdapterDelegatesKt.createProductSliderDelegate(onProductSliderVisibilityChanged, onSliderProductDetailsClicked,
                onSliderProductAddToBasketClicked, new UiEventLambda(17, fragment), new ScreenLambda3(13, fragment),
                onSliderProductFavoriteClicked, new StatelessDispatchLambda(25), null, onRecommendedProductVisibilityChanged,
                sliderCopyRknToken, onSliderAgeLimitClicked, savedStateHolder, 128));
    }
}
