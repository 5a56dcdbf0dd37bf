/*
 * Adapts a Kotlin one-argument function to an RxJava Function. apply passes each value to the
 * wrapped transform and casts the result to ProductDetails for use in Flowable.map.
 */
package app.metro.digital.leto.metro_android.product_details.data;

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SearchProductMapper implements Function {
    public final Function1 transform;

    public SearchProductMapper(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(Object value) {
        return (ProductDetails) this.transform.invoke(value);
    }
}
