/*
 * Loads a page of product reviews and submits a new review through the GraphQL client held in
 * apolloClient. For a fetch, the domain sort and filters are turned into API enums and
 * ProductFilter objects and put into a GetReviewsQuery. The response's getReviews block goes
 * through a ProductReviewsMapper built from the date format holder. A submission builds an
 * AddReviewMutation inside the stream, sends it, and turns the answer's success flag into
 * completion or an error. Both calls subscribe on the io scheduler from SchedulerProvider, so the
 * network work and the mutation building run there and not on the calling thread.
 */
package app.metro.digital.leto.metro_android.product_reviews.data.datasource;

import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;
import app.metro.digital.leto.metro_android.reviews_api.type.FilterField;
import app.metro.digital.leto.metro_android.reviews_api.type.ReviewsSort;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddReviewMutation;
import unnamed.ApiFactory;
import unnamed.GetReviewsQuery;
import unnamed.ImageCompressTask;
import unnamed.ApolloRxSupport;
import unnamed.ProductFilter;
import unnamed.ProductReviewsData;
import unnamed.ReviewDateFormatHolder;
import unnamed.SchedulerProvider;

public final class ProductReviewsDataSource {

    /**
     * Runs both the reviews query and the add-review mutation.
     */
    public final ApiFactory apolloClient;

    /**
     * Passed to each ProductReviewsMapper, which turns the API reviews into ProductReviewsData.
     */
    public final ReviewDateFormatHolder mapper;

    /**
     * Its io scheduler is where both streams subscribe.
     */
    public final SchedulerProvider scheduler;

    public ProductReviewsDataSource(ApiFactory apiFactory, ReviewDateFormatHolder reviewDateFormatHolder, SchedulerProvider schedulerProvider) {
        this.apolloClient = apiFactory;
        this.mapper = reviewDateFormatHolder;
        this.scheduler = schedulerProvider;
    }

    /**
     * Every optional request field follows one rule: null is left out of the request.
     */
    public final Flowable<ProductReviewsData> fetchProductReviews(GetProductReviewsRequestData requestParams) {
        int article = requestParams.article;
        // Unlike the other optional fields, a null attachmentsSize is not left out: it is sent as
        // 0.
        int attachmentsSize = requestParams.attachmentsSize == null ? 0 : requestParams.attachmentsSize;
        GetProductReviewsRequestData.Sort sort = requestParams.sort;
        // A null sort is left out of the request.
        ReviewsSort reviewsSort = null;
        if (sort != null) {
            switch (sort) {
                case DATE:
                    reviewsSort = ReviewsSort.date;
                    break;
                case DATE_DESC:
                    reviewsSort = ReviewsSort.dateDesc;
                    break;
                case RATING:
                    reviewsSort = ReviewsSort.rating;
                    break;
                case RATING_DESC:
                    reviewsSort = ReviewsSort.ratingDesc;
                    break;
            }
        }
        List<GetProductReviewsRequestData.Filter> filters = requestParams.filters;
        List<ProductFilter> productFilters = null;
        if (filters != null) {
            // Sized to the input, with one ProductFilter per domain filter, kept in the same
            // order.
            productFilters = new ArrayList<>(filters.size());
            for (GetProductReviewsRequestData.Filter filter : filters) {
                FilterField filterField = null;
                switch (filter.field) {
                    case WITH_ATTACHMENT:
                        filterField = FilterField.withAttachment;
                        break;
                    case WITH_TEST:
                        filterField = FilterField.withTest;
                        break;
                    case STATUS:
                        filterField = FilterField.status;
                        break;
                    case RATING:
                        filterField = FilterField.rating;
                        break;
                }
                // A null allowedValues list is left out, while an empty list is still sent.
                productFilters.add(new ProductFilter(filterField, filter.value, filter.allowedValues));
            }
        }
        // Null filters are left out, but an empty filters list is sent with no entries, which is
        // a different query input.
        GetReviewsQuery getReviewsQuery = new GetReviewsQuery(article, requestParams.from, requestParams.size, reviewsSort, productFilters, attachmentsSize, requestParams.attachmentsFrom);
        // Built once per call and captured by the map lambda, so each response of this query uses
        // the same mapper.
        ProductReviewsMapper mapReviewsData = new ProductReviewsMapper(this.mapper);
        // toSingle turns the Apollo call into a Single that emits one response, and subscribeOn
        // makes the query start on the io scheduler.
        return ApolloRxSupport.toSingle(this.apolloClient.query(getReviewsQuery))
                .map(response -> {
                    // Any exception thrown inside map, here or below, reaches the subscriber as an
                    // onError of the Flowable.
                    GetReviewsQuery.GetReviews reviews = response.dataOrThrow().getGetReviews();
                    // A response with data but no getReviews block is reported as an error rather
                    // than as an empty page.
                    if (reviews == null) {
                        throw new IllegalStateException("No reviews in the answer");
                    }
                    return mapReviewsData.invoke(reviews);
                })
                .toFlowable()
                .subscribeOn(this.scheduler.io());
    }

    /**
     * Sends the customer's review of the article with its photos (each compressed to a JPEG first);
     * an answer without success fails.
     */
    public final Completable createReview(int article, int rating, String review, List<File> attachments) {
        // The task gets this data source and every review field; its call() must return the
        // finished AddReviewMutation.
        ImageCompressTask compress = new ImageCompressTask(this, article, rating, review, attachments);
        // fromCallable defers the task until subscription, so the work of building the mutation
        // also runs on the io scheduler set below.
        return Single.fromCallable(() -> (AddReviewMutation) compress.call())
                .flatMap(mutation -> ApolloRxSupport.toSingle(this.apolloClient.mutation(mutation)))
                .flatMapCompletable(response -> {
                    AddReviewMutation.AddReviewResult result = response.dataOrThrow().getAddReview();
                    // Both a missing addReview result and success == false end in the same
                    // IllegalStateException.
                    return result != null && result.getSuccess()
                            ? Completable.complete()
                            : Completable.error(new IllegalStateException("The review was not added"));
                })
                .subscribeOn(this.scheduler.io());
    }
}
