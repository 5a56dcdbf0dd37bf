package app.metro.digital.leto.metro_android.products_filter.presentation.filter;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.FilterState;

public final class ProductsFilterStateMapper implements Function {
    public final Function1 transform;

    public ProductsFilterStateMapper(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(Object t) {
        t.getClass();
        // Only a ProductsFilterPresenter$startStateMachine$1 works as transform; another Function1
        // fails here with ClassCastException.
        return (FilterState) ((ProductsFilterPresenter$startStateMachine$1) this.transform).invoke(t);
    }
}
