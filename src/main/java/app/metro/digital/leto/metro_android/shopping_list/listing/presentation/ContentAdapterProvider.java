/*
 * Supplies the shopping list's product adapter: invoke builds a diffing list adapter from four
 * item delegates, which are a spacer, a loading skeleton, a product card and an open-catalog row.
 * The product card's actions are method references bound to the fragment's presenter. The
 * open-catalog row is bound to the fragment's own openCatalog, so item events go straight to those
 * objects.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.AdapterDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.SpacerAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductsListingAdapterDelegateKt;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.ProductSkeletonAdapterDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ChipClickCallback;
import unnamed.DiffListFactory;
import unnamed.DispatchLambda;
import unnamed.KPropertyArray;
import unnamed.ListItemDelegate;
import unnamed.MultiStepMapper;
import unnamed.ScreenActionHandler;
import unnamed.TaggedFunction0;

/**
 * Holds the fragment only to read its presenter and bind callbacks; getPresenter is called when
 * invoke runs, once for each bound callback.
 */
public final class ContentAdapterProvider implements Function0 {
    public final ShoppingListProductsFragment fragment;

    public ContentAdapterProvider(ShoppingListProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KPropertyArray<Object>[] kPropertyArr = ShoppingListProductsFragment.delegatedProperties;
        ListItemDelegate adapterDelegateSpacerDelegate = SpacerAdapterDelegateKt.spacerDelegate();
        ListItemDelegate productSkeleton = ProductSkeletonAdapterDelegate.createProductSkeletonAdapterDelegate();
        ShoppingListProductsFragment shoppingListProductsFragment = this.fragment;
        // Each contentAdapter$2$N wrapper is a bound method reference whose arguments are its
        // arity, the receiver (the presenter as getPresenter returns it at this moment), the
        // declaring class, the method name and its JVM descriptor. Here (ProductViewItem, int)
        // matches Function2, so a card tap passes the item and an int.
        Function2 function2 = new ShoppingListProductsFragment$contentAdapter$2$1(2, shoppingListProductsFragment.getPresenter(), ShoppingListProductsPresenter.class, "onOpenProductDetailsClicked", "onOpenProductDetailsClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;I)V", 0);
        Function1 function1 = new ShoppingListProductsFragment$contentAdapter$2$2(1, shoppingListProductsFragment.getPresenter(), ShoppingListProductsPresenter.class, "onNotifyArrivalClicked", "onNotifyArrivalClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V", 0);
        Function1 function12 = new ShoppingListProductsFragment$contentAdapter$2$3(1, shoppingListProductsFragment.getPresenter(), ShoppingListProductsPresenter.class, "onNotifyComingSoonClicked", "onNotifyComingSoonClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V", 0);
        Function1 function13 = new ShoppingListProductsFragment$contentAdapter$2$4(1, shoppingListProductsFragment.getPresenter(), ShoppingListProductsPresenter.class, "onFavoriteIconClicked", "onFavoriteIconClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V", 0);
        // The descriptor (IZ)V takes an int and a boolean, so this callback is a Function2, unlike
        // the single ProductViewItem callbacks above.
        Function2 function22 = new ShoppingListProductsFragment$contentAdapter$2$5(2, shoppingListProductsFragment.getPresenter(), ShoppingListProductsPresenter.class, "onCheckBoxChecked", "onCheckBoxChecked(IZ)V", 0);
        Function1 function14 = new ShoppingListProductsFragment$contentAdapter$2$6(1, shoppingListProductsFragment.getPresenter(), ShoppingListProductsPresenter.class, "onAgeLimitClicked", "onAgeLimitClicked(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/adapter/products_listing/ProductViewItem;)V", 0);
        // Arity 0 makes this a Function0; the card passes nothing to the promo tooltip handler.
        Function0 mnPromoTooltipClicked = new ShoppingListProductsFragment$contentAdapter$2$7(0, shoppingListProductsFragment.getPresenter(), ShoppingListProductsPresenter.class, "onMnPromoTooltipClicked", "onMnPromoTooltipClicked()V", 0);
        // createProductDelegate takes its callbacks by position. Swapping two callbacks of the
        // same Function type still compiles but sends taps to the wrong presenter method. The
        // open-catalog delegate gets an arity-0 reference bound to the fragment, not the
        // presenter.
        return DiffListFactory.create(adapterDelegateSpacerDelegate, productSkeleton,
                ProductsListingAdapterDelegateKt.createProductDelegate(function2,
                        new ChipClickCallback(14, shoppingListProductsFragment),
                        new ScreenActionHandler(11, shoppingListProductsFragment),
                        function1, function12, function14,
                        new MultiStepMapper(20),
                        function13,
                        new TaggedFunction0(19, shoppingListProductsFragment),
                        mnPromoTooltipClicked, function22, null,
                        new DispatchLambda(10, shoppingListProductsFragment),
                        2048),
                AdapterDelegates.openCatalogDelegate(new ShoppingListProductsFragment$contentAdapter$2$13(0, shoppingListProductsFragment, ShoppingListProductsFragment.class, "openCatalog", "openCatalog()V", 0)));
    }
}
