/*
 * Adapts a Kotlin one-argument function to an RxJava Function. apply passes each value to the
 * wrapped transform and casts the result to ProductPriceData.
 */
package app.metro.digital.leto.metro_android.product_details.data.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ProductPriceData;

public final class ProductPriceDataMapper implements Function {
    public final Function1 transform;

    public ProductPriceDataMapper(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(Object value) {
        return (ProductPriceData) this.transform.invoke(value);
    }
}
