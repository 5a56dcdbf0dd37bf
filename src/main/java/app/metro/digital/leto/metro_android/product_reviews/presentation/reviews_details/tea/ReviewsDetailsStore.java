package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.ProductReviewsApi;
import unnamed.ProductRepository;
import unnamed.RxFunctionAdapter2;
import unnamed.ShopStateRepository;

/**
 * Event source for the reviews details screen: commands pushed through next() are handled by
 * ReviewsDetailsCommandHandler.
 */
public final class ReviewsDetailsStore implements EventSource {

    public final ProductRepository productInfoRepository;

    public final ProductReviewsApi reviewRepository;

    public final AuthorizationInteractor authorizationInteractor;

    public final ProductsCountInteractor productsCount;

    public final ShopStateRepository effects;

    /**
     * A PublishSubject does not replay, so commands sent before message() is subscribed are lost.
     */
    public final PublishSubject<ReviewsCommand> actions;

    public ReviewsDetailsStore(ProductRepository productRepository, ProductReviewsApi productReviewsApi, AuthorizationInteractor authorizationInteractor2, ProductsCountInteractor productsCountInteractor, ShopStateRepository shopStateRepository) {
        this.productInfoRepository = productRepository;
        this.reviewRepository = productReviewsApi;
        this.authorizationInteractor = authorizationInteractor2;
        this.productsCount = productsCountInteractor;
        this.effects = shopStateRepository;
        this.actions = PublishSubject.create();
    }

    /* Each incoming command is handled and its messages are merged into one stream. */
    @Override
    public final Observable<ReviewsMessage> events() {
        // Each message() call builds a new handler and chain, so every subscriber runs the work
        // for every command.
        ReviewsDetailsCommandHandler reviewsDetailsCommandHandler = new ReviewsDetailsCommandHandler(this);
        RxFunctionAdapter2 functionAdapter = new RxFunctionAdapter2(18, reviewsDetailsCommandHandler);
        Observable flatMap = this.actions.flatMap(functionAdapter);
        return flatMap;
    }

    @Override
    public final void dispatch(Object o) {
        // Anything other than a ReviewsCommand throws ClassCastException here.
        ReviewsCommand reviewsCommand = (ReviewsCommand) o;
        this.actions.onNext(reviewsCommand);
    }
}
