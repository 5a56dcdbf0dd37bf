/*
 * Supplies, when invoked, a new manual quantity-input state for the favorites screen. Its change
 * callback forwards an int, a double and the product info to the presenter's
 * onChangeProductCountManual, matching the referenced signature.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.ui;

import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter;

import kotlin.jvm.functions.Function0;

import unnamed.fg5;

public final class FavoriteProductsManualInputProvider implements Function0 {
    public final FavoriteProductsFragment fragment;

    public FavoriteProductsManualInputProvider(FavoriteProductsFragment favoriteProductsFragment) {
        this.fragment = favoriteProductsFragment;
    }

    @Override
    public final Object invoke() {
        fg5<Object>[] kPropertyArr = FavoriteProductsFragment.$$delegatedProperties;
        FavoriteProductsFragment favoriteProductsFragment = this.fragment;
        // The presenter is fetched on every invoke, so each returned state is tied to the
        // presenter the fragment held at that moment.
        return new BasketProductQuantityManualInputState(new FavoriteProductsFragment$manualInputState$2$1(3, favoriteProductsFragment.getPresenter(), FavoriteProductsPresenter.class, "onChangeProductCountManual", "onChangeProductCountManual(IDLapp/metro/digital/leto/metro_android/general_store/product/ProductInfo;)V", 0));
    }
}
