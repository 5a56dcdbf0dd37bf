package app.metro.digital.leto.metro_android.flow.home.hub.view;

import android.content.res.Resources;

import app.metro.digital.leto.metro_android.flow.home.hub.presenter.HubPresenter;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.BannersAdapterDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.BlackFridayBannerAdapterDelegate;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.EmergencyInfoAdapterDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.HubAdapterDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.InviteFriendAdapterDelegate;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.NotificationBannerAdapterDelegate;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.OrderInfoAdapterDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.CarouselDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.PreviouslyPurchasedProductsAdapterDelegate;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.ProductSliderAdapterDelegatesKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.RecipesAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.ShippingInfoAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.SkeletonAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.SpacerAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.StoriesAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.TextAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.UserInfoBarAdapterDelegateKt;

import kotlin.jvm.functions.Function0;

import unnamed.CaseLambda;
import unnamed.DelegateAdapter;
import unnamed.ComposeContentSwitch;
import unnamed.DispatchFunction16;
import unnamed.DispatchLambda3;
import unnamed.DialogStateRetainer;
import unnamed.ExpandDismissAction;
import unnamed.FragmentActionHandler;
import unnamed.HubLambda;
import unnamed.ItemsHandler;
import unnamed.ScreenLambda;
import unnamed.ScreenLambda2;
import unnamed.ActionLambda3;
import unnamed.CaseDispatchFunction2;
import unnamed.MultiActionFunction1;
import unnamed.UiEventLambda;

// Anonymous function provider for contentAdapter lazy delegate
public final class HubContentAdapterProvider implements Function0 {

    /**
     * Held by this provider and by every callback built in invoke that takes f, so the fragment
     * stays reachable for as long as the adapter is.
     */
    public final HubFragment fragment;

    public HubContentAdapterProvider(HubFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call builds a new adapter with new callback objects. Nothing here caches the result, so
     * two calls give two independent adapters that share no item state.
     */
    @Override
    public final Object invoke() {
        // Each presenter callback below calls f.getPresenter() once, at build time, and keeps that
        // presenter. If the fragment later swaps its presenter, this adapter keeps calling the old
        // one until it is rebuilt.
        HubFragment f = this.fragment;
        // Resources are read only once, when the adapter is built, so the category carousel item
        // width below stays fixed for the adapter's life. A later change in screen width, such as
        // rotation, needs a new adapter. The width is the screen width minus one size_32 and two
        // size_8, split three ways with integer division. For example, on a 1080px screen where
        // size_32 is 96px and size_8 is 24px: (1080 - 96 - 48) / 3 = 312px. A remainder is
        // dropped, so 937 / 3 also gives 312. A screen narrower than the subtracted sizes gives a
        // negative width.
        Resources resources = f.getResources();
        
        // In every HubFragment$contentAdapter$2$N call, the leading number equals the parameter
        // count in the signature string. For example, it is 0 for storiesLoaded()V, 2 for
        // onBannerSelectAction(Banner, String) and 3 for onBannerVisibilityChanged(Banner, String,
        // Z). When a presenter method changes, keep that number, the name string and the signature
        // string in step. Several presenter methods are bound more than once: onShowOrderAction in
        // orderInfoProgress and orderInfoRepeat, changeTopUpStatus in two callbacks of
        // orderInfoProgress, onCopyRknTokenClicked in the product slider and the category
        // carousel, and onAgeLimitClicked in the product slider and spec products. Renaming one of
        // them affects every place that binds it. The product slider and the banners carousel
        // share the same f.stateStore instance.
        return DelegateAdapter.create(
                SkeletonAdapterDelegateKt.skeletons(),
                TextAdapterDelegateKt.texts(),
                EmergencyInfoAdapterDelegates.emergencyInfoWidgetAdapterDelegate(
                        new HubFragment$contentAdapter$2$1(1, f.getPresenter(), 
                                HubPresenter.class, "onCloseEmergencyNotificationWidget", 
                                "onCloseEmergencyNotificationWidget(J)V", 0)),
                UserInfoBarAdapterDelegateKt.userInfoBarCarousel(
                        new HubFragment$contentAdapter$2$2(1, f.getPresenter(), 
                                HubPresenter.class, "onUserInfoBarAction", 
                                "onUserInfoBarAction(Lapp/metro/digital/leto/metro_android/profile/domain/entity/UserInfoBarItem;)V", 0)),
                ShippingInfoAdapterDelegateKt.shippingInfo(
                        new ExpandDismissAction(6, f)),
                StoriesAdapterDelegateKt.listStories(
                        new HubFragment$contentAdapter$2$4(0, f.getPresenter(), 
                                HubPresenter.class, "storiesStartedLoading", 
                                "storiesStartedLoading()V", 0),
                        new HubFragment$contentAdapter$2$5(0, f.getPresenter(), 
                                HubPresenter.class, "storiesLoaded", 
                                "storiesLoaded()V", 0),
                        new HubFragment$contentAdapter$2$6(1, f.getPresenter(), 
                                HubPresenter.class, "storiesLoadingError", 
                                "storiesLoadingError(Ljava/lang/Throwable;)V", 0),
                        new HubFragment$contentAdapter$2$7(1, f.getPresenter(), 
                                HubPresenter.class, "onStoriesClicked", 
                                "onStoriesClicked(Ljava/lang/String;)V", 0)),
                PreviouslyPurchasedProductsAdapterDelegate.previouslyPurchasedProductsWidget(
                        new HubFragment$contentAdapter$2$8(0, f.getPresenter(), 
                                HubPresenter.class, "onPreviouslyPurchasedProductsWidgetClicked", 
                                "onPreviouslyPurchasedProductsWidgetClicked()V", 0),
                        new HubFragment$contentAdapter$2$9(1, f.getPresenter(), 
                                HubPresenter.class, "onPreviouslyPurchasedVisibilityChanged", 
                                "onPreviouslyPurchasedVisibilityChanged(Z)V", 0)),
                OrderInfoAdapterDelegates.orderInfoProgress(
                        new HubFragment$contentAdapter$2$10(1, f.getPresenter(), 
                                HubPresenter.class, "onShowOrderAction", 
                                "onShowOrderAction(Ljava/lang/String;)V", 0),
                        new HubFragment$contentAdapter$2$11(1, f.getPresenter(), 
                                HubPresenter.class, "changeTopUpStatus", 
                                "changeTopUpStatus(Z)V", 0),
                        new HubFragment$contentAdapter$2$12(1, f.getPresenter(), 
                                HubPresenter.class, "changeTopUpStatus", 
                                "changeTopUpStatus(Z)V", 0)),
                OrderInfoAdapterDelegates.orderInfoRepeat(
                        new HubFragment$contentAdapter$2$13(1, f.getPresenter(), 
                                HubPresenter.class, "onShowOrderAction", 
                                "onShowOrderAction(Ljava/lang/String;)V", 0)),
                InviteFriendAdapterDelegate.inviteFriendSection(
                        new CaseLambda(12, f)),
                NotificationBannerAdapterDelegate.enableNotificationsBanner(
                        new HubFragment$contentAdapter$2$15(0, f.getPresenter(), 
                                HubPresenter.class, "onEnableNotificationsFromBanner", 
                                "onEnableNotificationsFromBanner()V", 0),
                        new HubFragment$contentAdapter$2$16(0, f.getPresenter(), 
                                HubPresenter.class, "onCloseNotificationsBanner", 
                                "onCloseNotificationsBanner()V", 0),
                        new HubFragment$contentAdapter$2$17(0, f.getPresenter(), 
                                HubPresenter.class, "onNotificationBannerViewed", 
                                "onNotificationBannerViewed()V", 0)),
                BlackFridayBannerAdapterDelegate.blackFridayBanner(
                        new HubFragment$contentAdapter$2$18(0, f.getPresenter(), 
                                HubPresenter.class, "onBlackFridaySubscribeBtnClicked", 
                                "onBlackFridaySubscribeBtnClicked()V", 0)),
                ProductSliderAdapterDelegatesKt.productSlider(
                        new ActionLambda3(0, f),
                        f.stateStore,
                        new HubFragment$contentAdapter$2$20(1, f.getPresenter(), 
                                HubPresenter.class, "onOpenCatalogListFamilyAction", 
                                "onOpenCatalogListFamilyAction(" +
                                        "Lapp/metro/digital/leto/metro_android/catalog/presentation/model/SectionModel;)V", 0),
                        new HubFragment$contentAdapter$2$21(1, f.getPresenter(), 
                                HubPresenter.class, "onCopyRknTokenClicked", 
                                "onCopyRknTokenClicked(Ljava/lang/String;)V", 0),
                        new HubFragment$contentAdapter$2$22(1, f.getPresenter(), 
                                HubPresenter.class, "onAgeLimitClicked", 
                                "onAgeLimitClicked(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;)V", 0),
                        new ScreenLambda(5, f),
                        new HubFragment$contentAdapter$2$19(2, f.getPresenter(), 
                                HubPresenter.class, "onSliderShowProductDetailsAction", 
                                "onSliderShowProductDetailsAction(" +
                                        "Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;" +
                                        "Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/view_item/ProductSliderViewItem;)V", 0),
                        new FragmentActionHandler(f, 1),
                        new DispatchLambda3(3, f),
                        new ScreenLambda2(5, f),
                        new UiEventLambda(6, f),
                        new ComposeContentSwitch(4, f)),
                // Category carousel delegate
                CarouselDelegates.createCarouselDelegate(
                        (resources.getDisplayMetrics().widthPixels 
                                - resources.getDimensionPixelSize(www.metro.com.R.dimen.size_32) 
                                - resources.getDimensionPixelSize(www.metro.com.R.dimen.size_8) * 2) / 3,
                        new HubFragment$contentAdapter$2$30(1, f.getPresenter(), 
                                HubPresenter.class, "onOpenCatalogCategory", 
                                "onOpenCatalogCategory(Lapp/metro/digital/leto/metro_android/products/category/popularCategory/PopularCategoryItem;)V", 0),
                        new HubFragment$contentAdapter$2$31(1, f.getPresenter(), 
                                HubPresenter.class, "onCopyRknTokenClicked", 
                                "onCopyRknTokenClicked(Ljava/lang/String;)V", 0)),
                // Spec products delegate
                HubAdapterDelegates.specProducts(
                        new DialogStateRetainer(9, f),
                        new MultiActionFunction1(18, f),
                        new HubFragment$contentAdapter$2$32(1, f.getPresenter(), 
                                HubPresenter.class, "onAgeLimitClicked", 
                                "onAgeLimitClicked(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;)V", 0),
                        new DispatchFunction16(14, f),
                        new CaseDispatchFunction2(12, f),
                        new ItemsHandler(8, f)),
                // Banners delegate
                BannersAdapterDelegates.bannersCarousel(
                        new HubFragment$contentAdapter$2$38(3, f.getPresenter(), 
                                HubPresenter.class, "onBannerVisibilityChanged", 
                                "onBannerVisibilityChanged(Lapp/metro/digital/leto/metro_android/" +
                                        "banners/domain/model/Banner;Ljava/lang/String;Z)V", 0),
                        new HubFragment$contentAdapter$2$40(2, f.getPresenter(), 
                                HubPresenter.class, "onBannerSelectAction", 
                                "onBannerSelectAction(Lapp/metro/digital/leto/metro_android/" +
                                        "banners/domain/model/Banner;Ljava/lang/String;)V", 0),
                        new HubFragment$contentAdapter$2$41(1, f.getPresenter(), 
                                HubPresenter.class, "onRknBadgeClicked", 
                                "onRknBadgeClicked(Lapp/metro/digital/leto/metro_android/" +
                                        "banners/domain/model/RknInfo;)V", 0),
                        new HubFragment$contentAdapter$2$39(2, f.getPresenter(), 
                                HubPresenter.class, "onBannerHalfVisibilityChanged", 
                                "onBannerHalfVisibilityChanged(Lapp/metro/digital/leto/" +
                                        "metro_android/banners/domain/model/Banner;Z)V", 0),
                        f.stateStore),
                // Recipes delegate
                RecipesAdapterDelegateKt.recipes(
                        new HubLambda(4, f)),
                // Spacer delegate
                SpacerAdapterDelegateKt.spacerDelegate()
        );
    }
}
