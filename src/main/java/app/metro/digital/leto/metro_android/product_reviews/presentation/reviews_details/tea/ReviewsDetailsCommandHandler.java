/*
 * Turns each ReviewsCommand from the reviews-details store into an Observable of ReviewsMessage,
 * using that store's repositories. Every reviews request asks for pages of 10 and adds a STATUS
 * filter. The first load starts at 0 with only that filter, while a page load adds it to the
 * caller's filters. The address command streams every address state, and LoadProductInfoCommand
 * emits nothing. Any other command type throws NoWhenBranchMatchedException.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea;

import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import unnamed.ObservableSchedulers;
import unnamed.ProductRepository;
import unnamed.Resource2;
import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource;

public final class ReviewsDetailsCommandHandler implements Function1<Object, Observable<ReviewsMessage>> {

    public final ReviewsDetailsStore store;

    public ReviewsDetailsCommandHandler(ReviewsDetailsStore reviewsDetailsStore) {
        this.store = reviewsDetailsStore;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Observable<ReviewsMessage> invoke(Object o) {
        ReviewsDetailsStore reviewsDetailsStore = this.store;
        ProductReviewsDataSource reviewRepository = reviewsDetailsStore.reviewRepository;
        ReviewsCommand reviewsCommand = (ReviewsCommand) o;
        // ReviewsDetailsReducer treats a page of exactly 10 reviews as a sign that more remain, so
        // a change here must be matched there.
        Integer pageSize = 10;
        // Status value of the filter added to every reviews request
        Integer status = 5;
        if (reviewsCommand instanceof ReviewsCommand.LoadProductInfoData) {
            ReviewsCommand.LoadProductInfoData loadProductInfoData = (ReviewsCommand.LoadProductInfoData) reviewsCommand;
            ProductRepository productRepository = reviewsDetailsStore.productInfoRepository;
            // The product by its article in the customer's store, as the card reads it.
            Observable productInfo = productRepository.getFilteredProducts(loadProductInfoData.storeId, null, loadProductInfoData.article, null).take(1).toObservable();
            return ObservableSchedulers.observableWithErrorFallbackIo(productInfo).map(resource -> ProductReviewsCommandHandlerLoadProductInfoData1.INSTANCE.invoke((Resource2) resource));
        } else if (reviewsCommand instanceof ReviewsCommand.CheckUserAuthorization) {
            // The signed-in flag: the local user record exists.
            Observable<Boolean> authorizationData = reviewsDetailsStore.userRepository.isUserExists().take(1).toObservable();
            return ObservableSchedulers.observableWithErrorFallbackIo(authorizationData).map(ProductReviewsCommandHandlerCheckUserAuthorization1.INSTANCE::invoke);
        } else if (reviewsCommand instanceof ReviewsCommand.LoadReviewsInfo) {
            ReviewsCommand.LoadReviewsInfo loadReviewsInfo = (ReviewsCommand.LoadReviewsInfo) reviewsCommand;
            int article = loadReviewsInfo.article;
            // The status filter is the only filter of the first load; its allowedValues is null.
            List statusFilter = Collections.singletonList(new GetProductReviewsRequestData.Filter(GetProductReviewsRequestData.Filter.Field.STATUS, status, null));
            GetProductReviewsRequestData.Sort sort = loadReviewsInfo.sort;
            // The same 0 is used as the start offset and in the fifth argument.
            Integer start = Integer.valueOf(0);
            // The first load passes 4 and 0 where a page load passes null and null.
            Observable reviews = reviewRepository.fetchProductReviews(new GetProductReviewsRequestData(article, start, pageSize, Integer.valueOf(4), start, sort, statusFilter)).toObservable();
            return ObservableSchedulers.observableWithErrorFallbackIo(reviews).map(resource -> ProductReviewsCommandHandlerLoadReviewsInfo1.INSTANCE.invoke((Resource2) resource));
        } else if (reviewsCommand instanceof ReviewsCommand.LoadReviewsPage) {
            ReviewsCommand.LoadReviewsPage loadReviewsPage = (ReviewsCommand.LoadReviewsPage) reviewsCommand;
            int article = loadReviewsPage.article;
            int from = loadReviewsPage.from;
            // The caller's filters are copied, so appending the status filter never changes the
            // list held by the command.
            ArrayList<GetProductReviewsRequestData.Filter> filters = new ArrayList<>(loadReviewsPage.filters);
            // Appended after the caller's filters; a caller filter on STATUS is sent alongside
            // this one, not replaced.
            filters.add(new GetProductReviewsRequestData.Filter(GetProductReviewsRequestData.Filter.Field.STATUS, status, null));
            GetProductReviewsRequestData.Sort sort = loadReviewsPage.sort;
            // from is the offset of the next page; the reducer appends the page it gets back to
            // the reviews it already holds.
            Observable reviewsPage = reviewRepository.fetchProductReviews(new GetProductReviewsRequestData(article, Integer.valueOf(from), pageSize, null, null, sort, filters)).toObservable();
            return ObservableSchedulers.observableWithErrorFallbackIo(reviewsPage).map(resource -> ProductReviewsCommandHandlerLoadReviewsPage1.INSTANCE.invoke((Resource2) resource));
        } else if (reviewsCommand instanceof ReviewsCommand.ObserveCurrentAddress) {
            // Each address state becomes AddressInfoUpdated, and the reducer answers that with
            // LoadProductInfoData, so every address change reloads the product.
            return ObservableSchedulers.observableSubscribeOnIo(reviewsDetailsStore.effects.getStates()).map(ReviewsMessage.LoadResult.AddressInfoUpdated::new);
        } else if (reviewsCommand instanceof ReviewsCommand.LoadProductInfoCommand) {
            // Completes at once without a message.
            return Observable.empty();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
