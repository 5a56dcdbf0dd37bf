/*
 * Adapts a Kotlin function to an RxJava Function for shopping-list filters: a null response fails
 * at getClass with NullPointerException, otherwise the function's result is cast to
 * ProductFiltersData.
 */
package app.metro.digital.leto.metro_android.products_filter.data.datasource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ProductFiltersData;

public final class ShoppingListFiltersMapper implements Function {

    /** Function reference to the filter mapper's mapToProductFilters. */
    public final Function1 source;

    public ShoppingListFiltersMapper(Function1 function) {
        this.source = function;
    }

    @Override
    public final Object apply(Object response) {
        response.getClass();
        return (ProductFiltersData) source.invoke(response);
    }
}
