/*
 * Builds a new BasketProductQuantityManualInputState on each invoke, with a callback that forwards
 * manual quantity changes to the presenter's onChangeProductCountManual.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation;

import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState;

import kotlin.jvm.functions.Function0;

import unnamed.KPropertyArray;

public final class ManualInputStateProvider implements Function0 {
    public final ProductsListingFragment fragment;

    public ManualInputStateProvider(ProductsListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KPropertyArray<Object>[] arr = ProductsListingFragment.$$delegatedProperties;
        // The count 3 matches the descriptor (int, double, ProductInfo). The presenter is read
        // from the fragment at the moment invoke runs.
        return new BasketProductQuantityManualInputState(new ProductsListingFragment$manualInputState$2$1(3, fragment.getPresenter(),
                ProductsListingPresenter.class, "onChangeProductCountManual",
                "onChangeProductCountManual(IDLapp/metro/digital/leto/metro_android/general_store/product/ProductInfo;)V",
                0));
    }
}
