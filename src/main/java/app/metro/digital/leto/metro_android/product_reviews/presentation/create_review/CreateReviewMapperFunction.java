/*
 * Calls the wrapped Kotlin function on each value and casts its result to CreateReviewUiState, so
 * a result of any other type fails with ClassCastException in the stream.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.CreateReviewUiState;

/* Adapts the state mapping function to an Rx Function. */
public final class CreateReviewMapperFunction implements Function {
    public final Function1 mapper;

    public CreateReviewMapperFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return (CreateReviewUiState) this.mapper.invoke(obj);
    }
}
