package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.AuthorizationInfoMapper;
import unnamed.MultiAdapter2;
import unnamed.MappingFunction;
import unnamed.ObservableSchedulers;
import unnamed.ProductRepository;
import unnamed.SelectorMapFunction;
import unnamed.TypedMapper2;

/**
 * Turns each CreateReviewAction into an Observable of messages; CreateReviewStore flatMaps these
 * into its message stream.
 */
public final class CreateReviewCommandHandler implements Function1 {

    public final CreateReviewStore store;

    public CreateReviewCommandHandler(CreateReviewStore createReviewStore) {
        this.store = createReviewStore;
    }

    @Override
    public final Object invoke(Object o) {
        CreateReviewAction createReviewAction = (CreateReviewAction) o;
        if (createReviewAction instanceof CreateReviewAction.LoadAuthorizationData) {
            Observable authorizationData = ObservableSchedulers.singleToRetryableIoNoDelay(this.store.authorizationInteractor.authorizationApi.checkAuthorization());
            CreateReviewCommandHandler$loadAuthorizationInfo$1 loadAuthorizationInfo$1 = CreateReviewCommandHandler$loadAuthorizationInfo$1.INSTANCE;
            return authorizationData.map(new AuthorizationInfoMapper(2, loadAuthorizationInfo$1));
        } else if (!(createReviewAction instanceof CreateReviewAction.LoadProductInfoData)) {
            if (createReviewAction instanceof CreateReviewAction.ConfirmReview) {
                CreateReviewAction.ConfirmReview confirmReview = (CreateReviewAction.ConfirmReview) createReviewAction;
                // Article, rating, text and attachments are all taken from the ConfirmReview
                // action as given.
                Observable confirmed = ObservableSchedulers.completableToRetryableIo(this.store.reviewRepository.createReview(confirmReview.article, confirmReview.rating, confirmReview.review, confirmReview.attachments));
                CreateReviewCommandHandler$confirmReview$1 confirmReview$1 = CreateReviewCommandHandler$confirmReview$1.INSTANCE;
                return confirmed.map(new TypedMapper2(6, confirmReview$1));
            } else if (createReviewAction instanceof CreateReviewAction.ObserveAddress) {
                Observable states = ObservableSchedulers.observableSubscribeOnIo(this.store.addressRepository.getStates());
                CreateReviewCommandHandler$observeAddress$1 observeAddress$1 = CreateReviewCommandHandler$observeAddress$1.INSTANCE;
                return states.map(new MappingFunction(5, observeAddress$1));
            } else {
                // Any other action reaches noWhenBranchMatched and the handler returns null rather
                // than an Observable.
                MultiAdapter2.noWhenBranchMatched();
                return null;
            }
        } else {
            CreateReviewAction.LoadProductInfoData loadProductInfoData = (CreateReviewAction.LoadProductInfoData) createReviewAction;
            ProductRepository productRepository = this.store.productInfoRepository;
            // The article is passed as a String, while storeId is passed unchanged.
            Observable productInfo = ObservableSchedulers.singleToRetryableIoNoDelay(productRepository.getSearchResults(loadProductInfoData.storeId, String.valueOf(loadProductInfoData.article)));
            CreateReviewCommandHandler$loadProductInfoData$1 loadProductInfoData$1 = CreateReviewCommandHandler$loadProductInfoData$1.INSTANCE;
            return productInfo.map(new SelectorMapFunction(5, loadProductInfoData$1));
        }
    }
}
