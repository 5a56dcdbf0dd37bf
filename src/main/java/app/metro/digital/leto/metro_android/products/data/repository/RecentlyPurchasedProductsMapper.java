/*
 * Adapts a Kotlin function to an RxJava Function: apply throws NullPointerException for a null
 * response through getClass, then passes the response to the function and casts the result to
 * Products.
 */
package app.metro.digital.leto.metro_android.products.data.repository;

import app.metro.digital.leto.metro_android.products.domain.model.Products;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RecentlyPurchasedProductsMapper implements Function {

    /** Function reference to the product mapper's createProducts. */
    public final Function1 source;

    public RecentlyPurchasedProductsMapper(Function1 function) {
        this.source = function;
    }

    @Override
    public final Object apply(Object response) {
        response.getClass();
        return (Products) source.invoke(response);
    }
}
