/*
 * Creates the manual quantity input state for basket products on the search suggestions screen,
 * routing a changed count to the presenter.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui;

import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter;

import kotlin.jvm.functions.Function0;

import unnamed.DelegatedProperty;

public final class ManualInputStateFactory implements Function0 {
    public final ProductsSearchSuggestionsFragment fragment;

    public ManualInputStateFactory(ProductsSearchSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DelegatedProperty<Object>[] delegatedProperties = ProductsSearchSuggestionsFragment.delegatedProperties;
        // Arity 3 matches the signature's int, double and ProductInfo parameters; the presenter is
        // read from the fragment when invoke runs, so it must exist by then.
        return new BasketProductQuantityManualInputState(new ProductsSearchSuggestionsFragment$manualInputState$2$1(
                3,
        fragment.getPresenter(),
        ProductsSearchSuggestionsPresenter.class,
        "onChangeProductCountManual",
        "onChangeProductCountManual(IDLapp/metro/digital/leto/metro_android/general_store/product/ProductInfo;)V",
        0));
    }
}
