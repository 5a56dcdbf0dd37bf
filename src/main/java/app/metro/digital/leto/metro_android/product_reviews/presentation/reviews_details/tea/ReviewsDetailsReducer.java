/*
 * Reducer of the reviews-details screen: for each LoadResult it returns a StateUpdate with a new
 * state, side effects and commands. Product info, the first reviews load and reviews pages update
 * the state; the first load replaces the review list and a page adds to it. Only the address
 * message issues a command, which loads product info for the new store. The authorization check
 * sets no state and only picks an effect. Both reviews paths compute a more-pages flag from the
 * page size of 10 used by ReviewsDetailsCommandHandler.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;

import unnamed.IntegerResultMapper;
import unnamed.NumberUtils;
import unnamed.ProductReviewsData;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import com.metro.tea.core.reducer.StateUpdate;

public final class ReviewsDetailsReducer implements Reducer<ProductReviewsState, ReviewsMessage.LoadResult, ReviewsSideEffect, ReviewsCommand> {
    @Override
    @SuppressWarnings("unchecked")
    public final StateUpdate<ProductReviewsState, ReviewsSideEffect, ReviewsCommand> reduce(ProductReviewsState state, ReviewsMessage.LoadResult loadResult) {
        ProductReviewsState productReviewsState = (ProductReviewsState) state;
        ReviewsMessage.LoadResult actions = (ReviewsMessage.LoadResult) loadResult;
        // Read from the current state; used by OpenCreateReview and by the product info command.
        int article = productReviewsState.article;
        if (actions instanceof ReviewsMessage.LoadResult.ProductInfoLoaded) {
            ProductReviewsState copy$default = ProductReviewsState.copy(productReviewsState, null, ((ReviewsMessage.LoadResult.ProductInfoLoaded) actions).productInfoResource, null, null, null, null, false, false, null, 2039);
            return new StateUpdate<>(copy$default, null, null);
        } else if (actions instanceof ReviewsMessage.LoadResult.ReviewInfoDataLoaded) {
            Resource2 component1 = ((ReviewsMessage.LoadResult.ReviewInfoDataLoaded) actions).reviewsInfoData;
            // When dataOf gives no data, as it may while loading or after an error, the list falls
            // back to empty and null goes to NumberUtils.orZero.
            ProductReviewsData loadedData = (ProductReviewsData) ProductReviewsReducer.dataOf(component1);
            List<ProductReviewsData.Review> loadedReviews = loadedData != null ? loadedData.getReviews() : null;
            List reviews = loadedReviews == null ? EmptyList.INSTANCE : loadedReviews;
            ProductReviewsData totalData = (ProductReviewsData) ProductReviewsReducer.dataOf(component1);
            int total = NumberUtils.orZero(totalData != null ? Integer.valueOf(totalData.getTotal()) : null);
            // Loading and Error resources pass through unchanged; only Data is rebuilt below.
            if (!(component1 instanceof Resource2.Loading)) {
                if (component1 instanceof Resource2.Data) {
                    // The Data resource is rebuilt as a ReviewsInfo summary with the same
                    // timestamp.
                    try {
                        ProductReviewsData productReviewsData = (ProductReviewsData) ((Resource2.Data) component1).getData();
                        ProductReviewsState.ReviewsInfo reviewsInfo = new ProductReviewsState.ReviewsInfo(productReviewsData.getTotal(), productReviewsData.getTotalReviews(), productReviewsData.getReviewPossible(), productReviewsData.getRating(), productReviewsData.getAttachments());
                        component1 = new Resource2.Data<>(((Resource2.Data) component1).getTimestamp(), reviewsInfo);
                    } catch (Throwable th) {
                        component1 = new Resource2.Error(((Resource2.Data) component1).getTimestamp(), th);
                    }
                } else if (!(component1 instanceof Resource2.Error)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // More pages remain while a full page of 10 came back and the total is not reached
            ProductReviewsState copy$default = ProductReviewsState.copy(productReviewsState, null, null, component1, reviews, null, null, reviews.size() == 10 && reviews.size() < total, false, null, 1743);
            return new StateUpdate<>(copy$default, null, null);
        } else if (actions instanceof ReviewsMessage.LoadResult.ReviewsPageLoaded) {
            Resource2 component22 = ((ReviewsMessage.LoadResult.ReviewsPageLoaded) actions).reviewsInfoData;
            if (component22 instanceof Resource2.Loading) {
                // The eighth argument is true only in this Loading case; it is false when the page
                // arrives as Data or Error.
                return new StateUpdate<>(ProductReviewsState.copy(productReviewsState, null, null, null, null, null, null, false, true, null, 1535), null, null);
            } else if (component22 instanceof Resource2.Data) {
                Collection<ProductReviewsData.Review> currentReviews = (Collection) productReviewsState.reviews;
                ProductReviewsData pageData = (ProductReviewsData) ((Resource2.Data) component22).getData();
                // The new list is the current reviews followed by the page's reviews, copied into
                // a new ArrayList.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.plus(currentReviews, (Iterable<ProductReviewsData.Review>) pageData.getReviews()));
                int total2 = pageData.getTotal();
                // For example, 10 held plus a page of 10 makes 20; with total 25 more remain. A
                // following page of 5 gives false because it is not full.
                return new StateUpdate<>(ProductReviewsState.copy(productReviewsState, null, null, null, arrayList, null, null, pageData.getReviews().size() == 10 && arrayList.size() < total2, false, null, 1247), null, null);
            } else if (component22 instanceof Resource2.Error) {
                // A failed page issues no effect or command.
                return new StateUpdate<>(ProductReviewsState.copy(productReviewsState, null, null, null, null, null, null, false, false, null, 1535), null, null);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (actions instanceof ReviewsMessage.LoadResult.UserAuthorizationLoaded) {
            Resource2<Boolean> component23 = ((ReviewsMessage.LoadResult.UserAuthorizationLoaded) actions).isAuthorized;
            if (component23 instanceof Resource2.Data) {
                // A signed-in user gets the review form; a signed-out user gets only the toast.
                if ((Boolean) ((Resource2.Data) component23).getData()) {
                    List effects = java.util.Arrays.asList(new ReviewsSideEffect[]{new ReviewsSideEffect.OpenCreateReview(article)});
                    return new StateUpdate<>(null, effects, null);
                }
                List effects = java.util.Arrays.asList(new ReviewsSideEffect[]{ReviewsSideEffect.ShowToast.INSTANCE});
                return new StateUpdate<>(null, effects, null);
            } else if (component23 instanceof Resource2.Error) {
                // An error in the check also opens the review form.
                List effects = java.util.Arrays.asList(new ReviewsSideEffect[]{new ReviewsSideEffect.OpenCreateReview(article)});
                return new StateUpdate<>(null, effects, null);
            } else {
                if (component23 instanceof Resource2.Loading) {
                    // Loading gives an update with no state, effects or commands.
                    return new StateUpdate<>(null, null, null);
                }
                throw new NoWhenBranchMatchedException();
            }
        } else if (actions instanceof ReviewsMessage.LoadResult.AddressInfoUpdated) {
            ReviewsMessage.LoadResult.AddressInfoUpdated addressInfoUpdated = (ReviewsMessage.LoadResult.AddressInfoUpdated) actions;
            ProductReviewsState copy$default = ProductReviewsState.copy(productReviewsState, addressInfoUpdated.address, null, null, null, null, null, false, false, null, 2043);
            // The store id is the address passed through IntegerResultMapper.toInteger and
            // NumberUtils.orZero, and the article comes from the current state.
            List commands = Collections.singletonList(new ReviewsCommand.LoadProductInfoData(article, NumberUtils.orZero(IntegerResultMapper.toInteger(addressInfoUpdated.address))));
            return new StateUpdate<>(copy$default, null, commands);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
