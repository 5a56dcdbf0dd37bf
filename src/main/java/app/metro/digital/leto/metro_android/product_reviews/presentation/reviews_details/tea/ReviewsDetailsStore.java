/*
 * Event source of the reviews-details screen. dispatch pushes each command into a PublishSubject.
 * events() sends every command through a new ReviewsDetailsCommandHandler and merges the resulting
 * messages. A PublishSubject does not replay, so a command dispatched before events() is
 * subscribed is lost. Each subscriber of events() runs its own handling of every later command.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea;

import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.ProductRepository;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;
import unnamed.ShopStateRepository;

public final class ReviewsDetailsStore implements EventSource<ReviewsMessage, ReviewsCommand> {

    public final ProductRepository productInfoRepository;

    public final ProductReviewsDataSource reviewRepository;

    public final UserRepository userRepository;

    /**
     * Despite its name, this is the ShopStateRepository whose states feed ObserveCurrentAddress.
     */
    public final ShopStateRepository effects;

    public final PublishSubject<ReviewsCommand> actions;

    public ReviewsDetailsStore(ProductRepository productRepository, ProductReviewsDataSource productReviewsApi, UserRepository userRepository, ShopStateRepository shopStateRepository) {
        this.productInfoRepository = productRepository;
        this.reviewRepository = productReviewsApi;
        this.userRepository = userRepository;
        this.effects = shopStateRepository;
        this.actions = PublishSubject.create();
    }

    /* Each incoming command is handled and its messages are merged into one stream. */
    @Override
    public final Observable<ReviewsMessage> events() {
        ReviewsDetailsCommandHandler reviewsDetailsCommandHandler = new ReviewsDetailsCommandHandler(this);
        // flatMap keeps all command streams running together, so their messages can interleave. An
        // exception thrown by invoke, such as for an unknown command type, ends the whole stream
        // with an error.
        return this.actions.flatMap(reviewsDetailsCommandHandler::invoke);
    }

    @Override
    public final void dispatch(ReviewsCommand reviewsCommand) {
        // Reaches only current subscribers of events().
        this.actions.onNext(reviewsCommand);
    }
}
