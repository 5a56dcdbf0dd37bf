/*
 * Supplies, on demand, a diff-list adapter holding a skeleton delegate and a promo banners
 * delegate whose callbacks all go to the fragment's presenter. Nothing is built at construction;
 * resources and the presenter are read only when invoke runs, so the fragment must provide them by
 * then.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation;

import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.PromoBannerSkeletonAdapterDelegate;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.PromoBannersDelegate;

import kotlin.jvm.functions.Function0;

import unnamed.CashbackConverter;
import unnamed.DiffListFactory;

/**
 * Lazily builds the retail rocket banners adapter for a [CategoriesFragment].
 */
public final class CategoriesRetailRocketBannersFactory implements Function0 {
    public final CategoriesFragment fragment;

    public CategoriesRetailRocketBannersFactory(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Each call to invoke builds a new adapter and new delegates.
        return DiffListFactory.createAdapter(
                PromoBannerSkeletonAdapterDelegate.createPromoBannerSkeletonAdapterDelegate(null, null),
                PromoBannersDelegate.createPromoBannersDelegate(
                        CashbackConverter.roundToInt(Math.min(fragment.getResources().getDisplayMetrics().widthPixels, fragment.getResources().getDisplayMetrics().heightPixels) / 100.0d * 90.0),
                        new CategoriesFragment$retailRocketBannersAdapter$2$1(1, fragment.getPresenter(), CategoriesPresenter.class,
                                "onBannerViewed",
                                "onBannerViewed(Lapp/metro/digital/leto/metro_android/products_listing/presentation/model/PromoBannerViewItem;)V",
                                0),
                        new CategoriesFragment$retailRocketBannersAdapter$2$3(1, fragment.getPresenter(), CategoriesPresenter.class,
                                "onBannerRknBadgeClick",
                                "onBannerRknBadgeClick(Lapp/metro/digital/leto/metro_android/banners/domain/model/RknInfo;)V",
                                0),
                        new CategoriesFragment$retailRocketBannersAdapter$2$2(1, fragment.getPresenter(), CategoriesPresenter.class,
                                "onBannerClicked",
                                "onBannerClicked(Lapp/metro/digital/leto/metro_android/products_listing/presentation/model/PromoBannerViewItem;)V",
                                0),
                        fragment.stateSaver,
                        new CategoriesFragment$retailRocketBannersAdapter$2$4(2, fragment.getPresenter(), CategoriesPresenter.class,
                                "onBannerHalfVisibilityChanged",
                                "onBannerHalfVisibilityChanged(Lapp/metro/digital/leto/metro_android/products_listing/presentation/model/PromoBannerViewItem;Z)V",
                                0),
                        64));
    }
}
