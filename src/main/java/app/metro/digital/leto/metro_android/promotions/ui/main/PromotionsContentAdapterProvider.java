/*
 * Builds the content list for the promotions fragment by giving DiffListFactory.create one
 * delegate per row kind: category menu, skeletons, texts, authorization prompt, promo codes,
 * banners carousel, PDF catalogs, product slider, recipes, single banner, invite-friend banner and
 * offers. User actions inside these rows reach the fragment's presenter through bound references
 * to its handler methods. A few product slider and recipe callbacks are built on the fragment
 * itself instead. The promo codes, banners carousel, PDF catalogs and product slider delegates
 * share the fragment's savedState store. Nothing is cached, so each invoke call builds every
 * delegate anew.
 */
package app.metro.digital.leto.metro_android.promotions.ui.main;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.BannersAdapterDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.PdfCatalogsAdapterDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.ProductSliderAdapterDelegatesKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.PromoCodesAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.PromoCodesNeedAuthorizationAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.RecipesAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.SkeletonAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.TextAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.promotions.OffersSectionDelegateFactory;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.promotions.SingleBannerDelegateFactory;
import app.metro.digital.leto.metro_android.promotions.presentation.main.PromotionsPresenter;

import kotlin.jvm.functions.Function0;

import unnamed.AdapterDelegate;
import unnamed.BindingAdapterDelegate;
import unnamed.ComposeActionLambda;
import unnamed.ComposeActionLambda2;
import unnamed.ComposeEventHandler2;
import unnamed.DiffListFactory;
import unnamed.DispatchingThunk;
import unnamed.FragmentActionLambda;
import unnamed.FragmentCallbackLambda;
import unnamed.InviteFriendBannerDelegate;
import unnamed.KProperty;
import unnamed.MultiLambda;
import unnamed.SavedStateStore;
import kotlin.jvm.functions.Function3;
import unnamed.TypeCheckPredicate;
import unnamed.ViewBindingAction;
import unnamed.ViewBindingFactory;

/**
 * Holds the fragment whose presenter, savedState and own callbacks feed the delegates; invoke
 * reads them on each call, so a later call binds to whatever getPresenter() returns at that
 * moment.
 */
public final class PromotionsContentAdapterProvider implements Function0 {
    public final PromotionsFragment fragment;

    public PromotionsContentAdapterProvider(PromotionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = PromotionsFragment.delegatedProperties;
        PromotionsFragment fragment = this.fragment;
        // Each presenter reference gets, as its first argument, the number of parameters in its
        // signature string: 1 here for onCategoryMenuItemClicked(CategoryMenuItemUiModel), 2 for
        // onBannerClicked(Banner, String), and 3 for onBannerVisibilityChanged(Banner, String,
        // boolean). The presenter instance is captured at the moment the reference is built.
        PromotionsFragment$contentAdapter$2$1 onCategoryMenuItemClicked = new PromotionsFragment$contentAdapter$2$1(1,
                fragment.getPresenter(), PromotionsPresenter.class, "onCategoryMenuItemClicked",
                "onCategoryMenuItemClicked(Lapp/metro/digital/leto/metro_android/category_menu/presentation/model/CategoryMenuItemUiModel;)V",
                0);
        // Category menu delegate: view binding inflater, item type check and binder
        CategoryMenuAdapterDelegateKt$categoryMenuAdapterDelegate$1 categoryMenuBinding = CategoryMenuAdapterDelegateKt$categoryMenuAdapterDelegate$1.INSTANCE;
        ViewBindingAction categoryMenuAction = new ViewBindingAction(0, onCategoryMenuItemClicked);
        TypeCheckPredicate categoryMenuCheck = TypeCheckPredicate.CATEGORY_MENU;
        // The menu binder from CategoryMenuAdapterDelegateKt is wrapped as a Function3 so
        // ViewBindingFactory can inflate category menu rows.
        ViewBindingFactory bindingFactory = new ViewBindingFactory((Function3) categoryMenuBinding);
        // The inflater, the row check and the click action together form the first of the twelve
        // delegates passed to DiffListFactory.create.
        BindingAdapterDelegate categoryMenuDelegate = new BindingAdapterDelegate<>(bindingFactory, categoryMenuCheck,
                categoryMenuAction);
        // Skeleton and text rows take no callbacks, so taps on them never reach the presenter.
        BindingAdapterDelegate adapterDelegate = SkeletonAdapterDelegateKt.skeletons();
        BindingAdapterDelegate adapterDelegate2 = TextAdapterDelegateKt.texts();
        // Taps on the authorization prompt row go to the presenter's onAuthorizeClicked, along
        // with the tapped item.
        BindingAdapterDelegate promoCodesNeedAuthorization = PromoCodesNeedAuthorizationAdapterDelegateKt
                .promoCodesNeedAuthorization(new PromotionsFragment$contentAdapter$2$2(1, fragment.getPresenter(), PromotionsPresenter.class, "onAuthorizeClicked", "onAuthorizeClicked(Lapp/metro/digital/leto/metro_android/promotions/presentation/main/PromoCodesNeedAuthorizationViewItem;)V", 0));
        // Promo code rows carry two actions, copy and rules, and each is given the tapped
        // PromoCodeViewItem. They also get the fragment's savedState store, the same one the
        // carousel, PDF catalogs and product slider receive.
        AdapterDelegate promoCodes = PromoCodesAdapterDelegateKt.promoCodes(new PromotionsFragment$contentAdapter$2$3(1, fragment.getPresenter(), PromotionsPresenter.class, "onCopyPromoCodeClicked", "onCopyPromoCodeClicked(Lapp/metro/digital/leto/metro_android/promotions/presentation/main/PromoCodeViewItem;)V", 0),
                new PromotionsFragment$contentAdapter$2$4(1, fragment.getPresenter(), PromotionsPresenter.class, "onPromoRulesClicked", "onPromoRulesClicked(Lapp/metro/digital/leto/metro_android/promotions/presentation/main/PromoCodeViewItem;)V", 0), fragment.savedState);
        PromotionsFragment$contentAdapter$2$5 onBannerClicked = new PromotionsFragment$contentAdapter$2$5(2, fragment.getPresenter(), PromotionsPresenter.class, "onBannerClicked", "onBannerClicked(Lapp/metro/digital/leto/metro_android/banners/domain/model/Banner;Ljava/lang/String;)V", 0);
        PromotionsFragment$contentAdapter$2$6 onBannerTokenClicked = new PromotionsFragment$contentAdapter$2$6(1, fragment.getPresenter(), PromotionsPresenter.class, "onBannerTokenClicked", "onBannerTokenClicked(Lapp/metro/digital/leto/metro_android/banners/domain/model/RknInfo;)V", 0);
        // The carousel is given visibility changes with three values (banner, a string, a flag),
        // clicks with two, token taps with the RknInfo alone, null in its fourth slot, and the
        // shared savedState.
        AdapterDelegate bannersCarousel = BannersAdapterDelegates.bannersCarousel(new PromotionsFragment$contentAdapter$2$7(3, fragment.getPresenter(), PromotionsPresenter.class, "onBannerVisibilityChanged", "onBannerVisibilityChanged(Lapp/metro/digital/leto/metro_android/banners/domain/model/Banner;Ljava/lang/String;Z)V", 0),
                onBannerClicked, onBannerTokenClicked, null, fragment.savedState);
        PromotionsFragment$contentAdapter$2$8 onPdfCatalogClick = new PromotionsFragment$contentAdapter$2$8(1, fragment.getPresenter(), PromotionsPresenter.class, "onPdfCatalogClick", "onPdfCatalogClick(Lapp/metro/digital/leto/metro_android/managers/promo/model/CatalogModel;)V", 0);
        // PDF catalog rows report visibility with the CatalogModel and a flag, and report clicks
        // with the CatalogModel alone.
        AdapterDelegate pdfCatalogs = PdfCatalogsAdapterDelegates.pdfCatalogs(new PromotionsFragment$contentAdapter$2$9(2, fragment.getPresenter(), PromotionsPresenter.class, "onPdfCatalogVisibilityChanged", "onPdfCatalogVisibilityChanged(Lapp/metro/digital/leto/metro_android/managers/promo/model/CatalogModel;Z)V", 0),
                onPdfCatalogClick, fragment.savedState);
        PromotionsFragment$contentAdapter$2$10 onProductSliderHalfVisibilityChanged = new PromotionsFragment$contentAdapter$2$10(2, fragment.getPresenter(), PromotionsPresenter.class, "onProductSliderHalfVisibilityChanged", "onProductSliderHalfVisibilityChanged(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/view_item/ProductSliderViewItem;Z)V", 0);
        PromotionsFragment$contentAdapter$2$11 onShowProductDetailsAction = new PromotionsFragment$contentAdapter$2$11(2, fragment.getPresenter(), PromotionsPresenter.class, "onShowProductDetailsAction", "onShowProductDetailsAction(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/view_item/ProductSliderViewItem;)V", 0);
        PromotionsFragment$contentAdapter$2$12 onOpenCatalogListFamilyAction = new PromotionsFragment$contentAdapter$2$12(1, fragment.getPresenter(), PromotionsPresenter.class, "onOpenCatalogListFamilyAction", "onOpenCatalogListFamilyAction(Lapp/metro/digital/leto/metro_android/catalog/presentation/model/SectionModel;)V", 0);
        SavedStateStore savedState = fragment.savedState;
        PromotionsFragment$contentAdapter$2$13 onAgeLimitClicked = new PromotionsFragment$contentAdapter$2$13(1, fragment.getPresenter(), PromotionsPresenter.class, "onAgeLimitClicked", "onAgeLimitClicked(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;)V", 0);
        // Delegates are passed in this order: category menu, skeletons, texts, authorization
        // prompt, promo codes, carousel, PDF catalogs, product slider, recipes, single banner,
        // invite-friend banner, offers. The product slider mixes presenter references (product
        // details, catalog family, half visibility, age limit) with callbacks built on the
        // fragment. Its null slot and its final 512 are passed as they stand. Recipes get only a
        // callback built on the fragment, and the last three delegates take presenter references
        // only.
        return DiffListFactory.create(categoryMenuDelegate, adapterDelegate, adapterDelegate2, promoCodesNeedAuthorization, promoCodes, bannersCarousel, pdfCatalogs,
                ProductSliderAdapterDelegatesKt
                        .productSlider(new FragmentActionLambda(11, fragment), onShowProductDetailsAction,
                        new ComposeEventHandler2(9, fragment), new MultiLambda(9, fragment), new ComposeActionLambda(6, fragment),
                        new ComposeActionLambda2(12, fragment), onOpenCatalogListFamilyAction,
                        onProductSliderHalfVisibilityChanged,
                        new FragmentCallbackLambda(1, fragment), null, onAgeLimitClicked,
                        savedState, 512), RecipesAdapterDelegateKt.recipes(new DispatchingThunk(11, fragment)),
                SingleBannerDelegateFactory.createSingleBannerDelegate(
                        new PromotionsFragment$contentAdapter$2$21(2, fragment.getPresenter(), PromotionsPresenter.class, "onSingleBannerClicked", "onSingleBannerClicked(Lapp/metro/digital/leto/metro_android/banners/domain/model/Banner;Ljava/lang/String;)V", 0)),
                InviteFriendBannerDelegate.inviteFriendBannerDelegate(
                        new PromotionsFragment$contentAdapter$2$22(2, fragment.getPresenter(), PromotionsPresenter.class, "onInviteFriendBannerClicked", "onInviteFriendBannerClicked(Lapp/metro/digital/leto/metro_android/banners/domain/model/Banner;Ljava/lang/String;)V", 0)),
                OffersSectionDelegateFactory.createOffersDelegate(
                        new PromotionsFragment$contentAdapter$2$23(1, fragment.getPresenter(), PromotionsPresenter.class, "onCouponOfferClicked", "onCouponOfferClicked(Lapp/metro/digital/leto/metro_android/promotions/ui/model/CouponOffer;)V", 0),
                        new PromotionsFragment$contentAdapter$2$24(1, fragment.getPresenter(), PromotionsPresenter.class, "onMetropolisOfferClicked", "onMetropolisOfferClicked(Lapp/metro/digital/leto/metro_android/promotions/ui/model/MetropolisOffer;)V", 0)));
    }
}
