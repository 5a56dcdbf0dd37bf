package app.metro.digital.leto.metro_android.product_reviews.data.datasource;

import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;
import app.metro.digital.leto.metro_android.reviews_api.type.FilterField;
import app.metro.digital.leto.metro_android.reviews_api.type.ReviewsSort;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiFactory;
import unnamed.GetReviewsQuery;
import unnamed.MultiAdapter2;
import unnamed.MultiStepMapper;
import unnamed.NumberUtils;
import unnamed.ApolloRxSupport;
import unnamed.RxChainsKt;
import unnamed.CollectionUtils;
import unnamed.ProductFilter;
import unnamed.ReviewDateFormatHolder;
import unnamed.SchedulerProvider;
import unnamed.OptionalInput;

/**
 * Builds a GetReviewsQuery from request data, runs it through Apollo on the io scheduler and maps
 * each response to ProductReviewsData.
 */
public final class ProductReviewsDataSource {

    public final ApiFactory apolloClient;

    public final ReviewDateFormatHolder mapper;

    public final SchedulerProvider scheduler;

    public ProductReviewsDataSource(ApiFactory apiFactory, ReviewDateFormatHolder reviewDateFormatHolder, SchedulerProvider schedulerProvider) {
        this.apolloClient = apiFactory;
        this.mapper = reviewDateFormatHolder;
        this.scheduler = schedulerProvider;
    }

    /**
     * Every optional request field follows one rule: null becomes OptionalInput.Absent and any
     * other value is wrapped in Present.
     */
    public final FlowableSubscribeOn fetchProductReviews(GetProductReviewsRequestData requestParams) {
        int article = requestParams.article;
        Integer from = requestParams.from;
        OptionalInput optionalInput = from == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(from);
        Integer size = requestParams.size;
        OptionalInput optionalInput2 = size == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(size);
        // attachmentsSize is a plain int in the query, so a null request value is sent as 0
        // instead of being left out.
        int attachmentsSize = NumberUtils.orZero(requestParams.attachmentsSize);
        Integer attachmentsFrom = requestParams.attachmentsFrom;
        OptionalInput optionalInput3 = attachmentsFrom == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(attachmentsFrom);
        GetProductReviewsRequestData.Sort sort = requestParams.sort;
        // A null sort skips the switch and is sent as Absent.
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
                // A sort constant not listed here reaches noWhenBranchMatched, and the method then
                // returns null instead of a Flowable.
                default:
                    MultiAdapter2.noWhenBranchMatched();
                    return null;
            }
        }
        OptionalInput optionalInput4 = reviewsSort == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(reviewsSort);
        List<GetProductReviewsRequestData.Filter> filters = requestParams.filters;
        ArrayList arrayList = null;
        if (filters != null) {
            Iterable<GetProductReviewsRequestData.Filter> iterable = filters;
            arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            for (GetProductReviewsRequestData.Filter filter : iterable) {
                GetProductReviewsRequestData.Filter.Field field = filter.field;
                FilterField filterField = null;
                // Switching on a null field throws NullPointerException, so every filter must
                // carry a field.
                switch (field) {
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
                    default:
                        MultiAdapter2.noWhenBranchMatched();
                        // One unlisted field abandons the whole request and returns null, even if
                        // earlier filters were converted.
                        return null;
                }
                FilterField filterField2 = filterField;
                Integer value = filter.value;
                OptionalInput optionalInput5 = value == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(value);
                List allowedValues = filter.allowedValues;
                // A null allowedValues list becomes Absent, while an empty list is still sent as
                // Present.
                arrayList.add(new ProductFilter(filterField2, optionalInput5, allowedValues == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(allowedValues)));
            }
        }
        // Null filters are sent as Absent, but an empty filters list is sent as Present with no
        // entries, which is a different query input.
        GetReviewsQuery getReviewsQuery = new GetReviewsQuery(article, optionalInput, optionalInput2, optionalInput4, arrayList == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(arrayList), attachmentsSize, optionalInput3);
        com.apollographql.apollo.a apolloCall = new com.apollographql.apollo.a<>(this.apolloClient, getReviewsQuery);
        Flowable flowable = RxChainsKt.compose(ApolloRxSupport.from(apolloCall, this.scheduler.io()), new MultiStepMapper(15));
        // Bound reference to mapReviewsData on this.mapper; the name and signature strings
        // describe that target and must stay in step with it.
        ProductReviewsRemoteDataSource$getProductReviews$2 mapReviewsData = new ProductReviewsRemoteDataSource$getProductReviews$2(1, this.mapper, ReviewDateFormatHolder.class, "mapReviewsData", "mapReviewsData(Lapp/metro/digital/leto/metro_android/reviews_api/GetReviewsQuery$GetReviews;)Lapp/metro/digital/leto/metro_android/product_reviews/domain/model/ProductReviewsData;", 0);
        ReviewsMapperFunction mapperFunction = new ReviewsMapperFunction(mapReviewsData);
        // The returned chain subscribes on the io scheduler, which is what the FlowableSubscribeOn
        // return type reflects.
        return new io.reactivex.internal.operators.flowable.b<>(flowable, mapperFunction).A(this.scheduler.io());
    }
}
