/*
 * Forwards each value to the wrapped Kotlin function and casts the result to ProductReviewsData,
 * so a result of any other type fails with ClassCastException inside the stream.
 */
package app.metro.digital.leto.metro_android.product_reviews.data.datasource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ProductReviewsData;

/* Adapts the reviews mapping function to an Rx Function. */
public final class ReviewsMapperFunction implements Function {
    public final Function1 mapper;

    public ReviewsMapperFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return (ProductReviewsData) this.mapper.invoke(obj);
    }
}
