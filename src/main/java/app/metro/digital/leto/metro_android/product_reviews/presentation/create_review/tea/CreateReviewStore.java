/*
 * Event source of the create-review screen. dispatch pushes each action into a PublishSubject.
 * events() sends every action through a new CreateReviewCommandHandler, which reads the four
 * repositories held here. A PublishSubject does not replay, so an action dispatched before
 * events() is subscribed is lost. Each subscriber of events() gets its own handling of every later
 * action.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea;

import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource;

import com.metro.tea.core.event_source.EventSource;
import unnamed.ImageEvent;
import unnamed.ProductRepository;
import unnamed.ShopStateRepository;

public final class CreateReviewStore implements EventSource<ImageEvent, Object> {

    public final ProductRepository productInfoRepository;

    public final ProductReviewsDataSource reviewRepository;

    public final UserRepository userRepository;

    public final ShopStateRepository addressRepository;

    /**
     * Carries dispatched actions to every current subscriber of events().
     */
    public final PublishSubject<CreateReviewAction> actions;

    public CreateReviewStore(ProductRepository productRepository, ProductReviewsDataSource productReviewsApi, UserRepository userRepository, ShopStateRepository shopStateRepository) {
        this.productInfoRepository = productRepository;
        this.reviewRepository = productReviewsApi;
        this.userRepository = userRepository;
        this.addressRepository = shopStateRepository;
        this.actions = PublishSubject.create();
    }

    /* Each incoming action is handled and its messages are merged into one stream. */
    @Override
    @SuppressWarnings("unchecked")
    public final Observable<ImageEvent> events() {
        CreateReviewCommandHandler createReviewCommandHandler = new CreateReviewCommandHandler(this);
        // flatMap subscribes to each action's stream at once, so messages of different actions can
        // interleave. An exception thrown by invoke ends the whole stream.
        return this.actions.flatMap(action -> (Observable<ImageEvent>) createReviewCommandHandler.invoke(action));
    }

    @Override
    public final void dispatch(Object o) {
        // A value that is not a CreateReviewAction fails here with ClassCastException before it
        // reaches the subject.
        CreateReviewAction createReviewAction = (CreateReviewAction) o;
        this.actions.onNext(createReviewAction);
    }
}
