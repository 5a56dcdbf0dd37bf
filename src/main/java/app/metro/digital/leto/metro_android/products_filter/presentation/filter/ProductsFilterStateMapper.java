package app.metro.digital.leto.metro_android.products_filter.presentation.filter;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ProductsFilterUiState;

public final class ProductsFilterStateMapper implements Function {
    public final Function1 transform;

    public ProductsFilterStateMapper(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(Object t) {
        t.getClass();
        // The transform must give the screen's UI state, or this fails with ClassCastException.
        return (ProductsFilterUiState) this.transform.invoke(t);
    }
}
