package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea;

import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.ActiveCardMapperFactory;
import unnamed.CastingMapper;
import unnamed.CheckAuthorizationMapper;
import unnamed.DelegatingCallback;
import unnamed.FunctionPredicate;
import unnamed.ListFactory2;
import unnamed.ModuleLambda;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.ProductRepository;
import unnamed.ProductReviewsApi;

/**
 * Turns each ReviewsCommand into an Observable of messages; ReviewsDetailsStore flatMaps these
 * into one stream.
 */
public final class ReviewsDetailsCommandHandler implements Function1 {

    public final ReviewsDetailsStore store;

    public ReviewsDetailsCommandHandler(ReviewsDetailsStore reviewsDetailsStore) {
        this.store = reviewsDetailsStore;
    }

    @Override
    public final Object invoke(Object o) {
        ReviewsDetailsStore reviewsDetailsStore = this.store;
        ProductReviewsApi reviewRepository = reviewsDetailsStore.reviewRepository;
        ReviewsCommand reviewsCommand = (ReviewsCommand) o;
        // The same page size is used for the first load and for later pages. ReviewsDetailsReducer
        // checks for more pages against 10, so keep the two equal.
        Integer pageSize = 10;
        // Status value of the filter added to every reviews request
        Integer status = 5;
        if (reviewsCommand instanceof ReviewsCommand.LoadProductInfoData) {
            ReviewsCommand.LoadProductInfoData loadProductInfoData = (ReviewsCommand.LoadProductInfoData) reviewsCommand;
            ProductRepository productRepository = reviewsDetailsStore.productInfoRepository;
            Observable productInfo = ObservableSchedulers.singleToRetryableIoNoDelay(productRepository.getSearchResults(loadProductInfoData.storeId, String.valueOf(loadProductInfoData.article)));
            ProductReviewsCommandHandler$loadProductInfoData$1 loadProductInfoData$1 = ProductReviewsCommandHandler$loadProductInfoData$1.INSTANCE;
            return productInfo.map(new CastingMapper(10, loadProductInfoData$1));
        } else if (reviewsCommand instanceof ReviewsCommand.CheckUserAuthorization) {
            Observable authorizationData = ObservableSchedulers.singleToRetryableIoNoDelay(reviewsDetailsStore.authorizationInteractor.authorizationApi.checkAuthorization());
            ProductReviewsCommandHandler$checkUserAuthorization$1 checkUserAuthorization$1 = ProductReviewsCommandHandler$checkUserAuthorization$1.INSTANCE;
            return authorizationData.map(new CheckAuthorizationMapper(12, checkUserAuthorization$1));
        } else if (reviewsCommand instanceof ReviewsCommand.LoadReviewsInfo) {
            ReviewsCommand.LoadReviewsInfo loadReviewsInfo = (ReviewsCommand.LoadReviewsInfo) reviewsCommand;
            int article = loadReviewsInfo.article;
            // The first load always starts at 0 and uses only the status filter; the sort may be
            // null.
            List statusFilter = ListFactory2.listOf(new GetProductReviewsRequestData.Filter(GetProductReviewsRequestData.Filter.Field.STATUS, status, 4));
            GetProductReviewsRequestData.Sort sort = loadReviewsInfo.sort;
            Integer start = Integer.valueOf(0);
            Observable reviews = ObservableSchedulers.flowableToRetryableIoNoDelay(reviewRepository.getProductReviews(new GetProductReviewsRequestData(article, start, pageSize, Integer.valueOf(4), start, sort, statusFilter)));
            ProductReviewsCommandHandler$loadReviewsInfo$1 loadReviewsInfo$1 = ProductReviewsCommandHandler$loadReviewsInfo$1.INSTANCE;
            return reviews.map(new FunctionPredicate(11, loadReviewsInfo$1));
        } else if (reviewsCommand instanceof ReviewsCommand.LoadReviewsPage) {
            ReviewsCommand.LoadReviewsPage loadReviewsPage = (ReviewsCommand.LoadReviewsPage) reviewsCommand;
            int article = loadReviewsPage.article;
            int from = loadReviewsPage.from;
            ArrayList filters = CollectionsKt.t0((Collection) loadReviewsPage.filters);
            // The status filter is appended after the filters carried by the command, so every
            // page request includes it.
            filters.add(new GetProductReviewsRequestData.Filter(GetProductReviewsRequestData.Filter.Field.STATUS, status, 4));
            GetProductReviewsRequestData.Sort sort = loadReviewsPage.sort;
            Observable reviewsPage = ObservableSchedulers.flowableToRetryableIoNoDelay(reviewRepository.getProductReviews(new GetProductReviewsRequestData(article, Integer.valueOf(from), pageSize, null, null, sort, filters, 24)));
            ProductReviewsCommandHandler$loadReviewsPage$1 loadReviewsPage$1 = ProductReviewsCommandHandler$loadReviewsPage$1.INSTANCE;
            return reviewsPage.map(new ActiveCardMapperFactory(9, loadReviewsPage$1));
        } else if (reviewsCommand instanceof ReviewsCommand.ObserveCurrentAddress) {
            // Each emitted address state is flatMapped through the callback into messages, so a
            // new address can trigger further output.
            Observable states = reviewsDetailsStore.effects.getStates();
            ModuleLambda moduleLambda = new ModuleLambda(22);
            return states.flatMap(new DelegatingCallback(22, moduleLambda));
        } else if (reviewsCommand instanceof ReviewsCommand.BasketReusable) {
            return reviewsDetailsStore.productsCount.createCountUpdate(0, 0.0F, 0).q();
        } else if (reviewsCommand instanceof ReviewsCommand.LoadProductInfoCommand) {
            // This command produces no messages; the Observable completes at once.
            return Observable.empty();
        } else {
            // Any other command reaches noWhenBranchMatched and the handler returns null rather
            // than an Observable.
            MultiAdapter2.noWhenBranchMatched();
            return null;
        }
    }
}
