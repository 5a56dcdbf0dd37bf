/*
 * Holds five reviews-details collaborators, each stored unchanged from the constructor. The field
 * names do not follow the types: initialState holds a ProductReviewsReducer, basketStore a
 * BasketReducer and basketReducer a CommonBasketCommandHandler.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea;

import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketReducer;
import app.metro.digital.leto.metro_android.general_store.basket.tea.CommonBasketCommandHandler;

public final class ReviewsDetailsDependencies {

    public final ProductReviewsReducer initialState;

    public final ReviewsDetailsReducer reducer;

    public final ReviewsDetailsStore store;

    public final BasketReducer basketStore;

    public final CommonBasketCommandHandler basketReducer;

    public ReviewsDetailsDependencies(ProductReviewsReducer productReviewsReducer, ReviewsDetailsReducer reviewsDetailsReducer, ReviewsDetailsStore reviewsDetailsStore, BasketReducer basketReducer2, CommonBasketCommandHandler commonBasketCommandHandler) {
        this.initialState = productReviewsReducer;
        this.reducer = reviewsDetailsReducer;
        this.store = reviewsDetailsStore;
        this.basketStore = basketReducer2;
        this.basketReducer = commonBasketCommandHandler;
    }
}
