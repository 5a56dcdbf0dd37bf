/*
 * Turns each CreateReviewAction dispatched to the create-review store into an Observable of
 * messages, using the repositories held by that store. The four action types are the signed-in
 * check, the product lookup, the review submission and the address states. Each result passes
 * through a mapper singleton for its action before it is merged into the store's event stream. Any
 * other action type throws NoWhenBranchMatchedException.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import unnamed.Determinate;
import unnamed.ObservableSchedulers;
import unnamed.Resource2;

public final class CreateReviewCommandHandler implements Function1 {

    public final CreateReviewStore store;

    public CreateReviewCommandHandler(CreateReviewStore createReviewStore) {
        this.store = createReviewStore;
    }

    @Override
    public final Object invoke(Object o) {
        CreateReviewAction createReviewAction = (CreateReviewAction) o;
        if (createReviewAction instanceof CreateReviewAction.LoadAuthorizationData) {
            // The signed-in flag: the local user record exists.
            Observable<Boolean> authorizationData = this.store.userRepository.isUserExists().take(1).toObservable();
            return ObservableSchedulers.observableWithErrorFallbackIo(authorizationData).map(LoadAuthorizationInfoMapper.INSTANCE::invoke);
        } else if (!(createReviewAction instanceof CreateReviewAction.LoadProductInfoData)) {
            if (createReviewAction instanceof CreateReviewAction.ConfirmReview) {
                CreateReviewAction.ConfirmReview confirmReview = (CreateReviewAction.ConfirmReview) createReviewAction;
                // Article, rating, text and attachments are all taken from the ConfirmReview
                // action as given: under way first, then done or failed.
                Observable<Determinate> confirmed = this.store.reviewRepository.createReview(confirmReview.getArticle(), confirmReview.getRating(), confirmReview.getReview(), confirmReview.getAttachments())
                        .subscribeOn(Schedulers.io())
                        .<Determinate>toSingleDefault(new Determinate.RefreshEvent())
                        .onErrorReturn(Determinate.ErrorEvent::new)
                        .toObservable()
                        .startWith(new Determinate.ClearEvent());
                return confirmed.map(ConfirmReviewMapper.INSTANCE::invoke);
            } else if (createReviewAction instanceof CreateReviewAction.ObserveAddress) {
                // There is no take(1) here, so each new address state is mapped and sent for as
                // long as the store's events are observed.
                return ObservableSchedulers.observableSubscribeOnIo(this.store.addressRepository.getStates()).map(ObserveAddressMapper.INSTANCE::invoke);
            } else {
                // Thrown for any action type other than the four handled above.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            CreateReviewAction.LoadProductInfoData loadProductInfoData = (CreateReviewAction.LoadProductInfoData) createReviewAction;
            // The product by its article in the customer's store, as the card reads it.
            Observable productInfo = this.store.productInfoRepository.getFilteredProducts(loadProductInfoData.getStoreId(), null, loadProductInfoData.getArticle(), null).take(1).toObservable();
            return ObservableSchedulers.observableWithErrorFallbackIo(productInfo).map(resource -> LoadProductInfoDataMapper.INSTANCE.invoke((Resource2) resource));
        }
    }
}
