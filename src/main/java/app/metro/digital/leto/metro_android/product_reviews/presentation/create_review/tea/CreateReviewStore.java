package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.CreateReviewMessage;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FlatMapAdapter;
import unnamed.ProductReviewsApi;
import unnamed.ProductRepository;
import unnamed.ShopStateRepository;

/**
 * Event source for the create-review screen: actions pushed through next() are handled by
 * CreateReviewCommandHandler.
 */
public final class CreateReviewStore implements EventSource {

    public final ProductRepository productInfoRepository;

    public final ProductReviewsApi reviewRepository;

    public final AuthorizationInteractor authorizationInteractor;

    public final ShopStateRepository addressRepository;

    /**
     * A PublishSubject does not replay, so actions sent before message() is subscribed are lost.
     */
    public final PublishSubject<CreateReviewAction> actions;

    public CreateReviewStore(ProductRepository productRepository, ProductReviewsApi productReviewsApi, AuthorizationInteractor authorizationInteractor2, ShopStateRepository shopStateRepository) {
        this.productInfoRepository = productRepository;
        this.reviewRepository = productReviewsApi;
        this.authorizationInteractor = authorizationInteractor2;
        this.addressRepository = shopStateRepository;
        this.actions = PublishSubject.create();
    }

    /* Each incoming action is handled and its messages are merged into one stream. */
    @Override
    public final Observable<CreateReviewMessage> events() {
        // Each message() call builds a new handler and chain, so every subscriber runs the command
        // for every action.
        CreateReviewCommandHandler createReviewCommandHandler = new CreateReviewCommandHandler(this);
        FlatMapAdapter flatMapAdapter = new FlatMapAdapter(12, createReviewCommandHandler);
        Observable flatMap = this.actions.flatMap(flatMapAdapter);
        return flatMap;
    }

    @Override
    public final void dispatch(Object o) {
        // Anything other than a CreateReviewAction throws ClassCastException here.
        CreateReviewAction createReviewAction = (CreateReviewAction) o;
        this.actions.onNext(createReviewAction);
    }
}
