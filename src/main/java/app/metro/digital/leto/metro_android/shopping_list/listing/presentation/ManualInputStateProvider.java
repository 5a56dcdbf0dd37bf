/*
 * Supplies the manual quantity input state for the shopping list screen; its only callback is the
 * presenter's onChangeQtyManual.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation;

import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState;

import kotlin.jvm.functions.Function0;

import unnamed.KPropertyArray;

public final class ManualInputStateProvider implements Function0 {
    public final ShoppingListProductsFragment fragment;

    public ManualInputStateProvider(ShoppingListProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KPropertyArray<Object>[] kPropertyArr = ShoppingListProductsFragment.delegatedProperties;
        ShoppingListProductsFragment shoppingListProductsFragment = this.fragment;
        // Arity 3 matches the descriptor (I, D, ProductInfo): an int, a double and the ProductInfo
        // go to the presenter bound when invoke runs.
        return new BasketProductQuantityManualInputState(new ShoppingListProductsFragment$manualInputState$2$1(3, shoppingListProductsFragment.getPresenter(), ShoppingListProductsPresenter.class, "onChangeQtyManual", "onChangeQtyManual(IDLapp/metro/digital/leto/metro_android/general_store/product/ProductInfo;)V", 0));
    }
}
