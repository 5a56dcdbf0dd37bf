/*
 * Holds the repositories and data sources that product-details commands need, and turns dispatched
 * commands into result messages. dispatch feeds each command into a subject, and events chains
 * that subject through a ProductDetailsCommandProcessor built on this instance, which reads these
 * fields. flatMap merges the inner streams, so requests may run side by side and results may
 * arrive in another order than their commands.
 */
package app.metro.digital.leto.metro_android.product_details.messages;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import com.metro.tea.core.event_source.EventSource;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.DisposableBag;
import unnamed.ProductRepository;
import unnamed.ShopStateRepository;

/**
 * Command and event hub for product details. dispatch pushes commands in, and events turns them
 * into the results the reducer reads.
 */
public final class ProductDetailsFeature implements EventSource<ProductDetailsMessage, ProductDetailsCommand> {
   public final ShopStateRepository addressObserver;
   public final PublishSubject<ProductDetailsCommand> commands;
   public final DeeplinkIntentHandler deeplinkNavigator;
   public final ProductRepository detailsRepository;
   /**
    * Shared with the processor, which adds the address-update subscription here and clears the bag
    * on each subscribe or unsubscribe address command.
    */
   public final DisposableBag disposables;
   public final ProductsRepository productsRepository;
   public final ProductReviewsDataSource reviewsDataSource;
   public final UserInteractor userRepository;

   public ProductDetailsFeature(UserInteractor userRepository, ProductRepository detailsRepository, ProductsRepository productsRepository, ShopStateRepository addressObserver, DeeplinkIntentHandler deeplinkNavigator, ProductReviewsDataSource reviewsDataSource) {
      this.userRepository = userRepository;
      this.detailsRepository = detailsRepository;
      this.productsRepository = productsRepository;
      this.addressObserver = addressObserver;
      this.deeplinkNavigator = deeplinkNavigator;
      this.reviewsDataSource = reviewsDataSource;
      // PublishSubject keeps no history, so commands dispatched before events is subscribed are
      // dropped.
      this.commands = PublishSubject.create();
      this.disposables = new DisposableBag();
   }

   @Override
   public final Observable<ProductDetailsMessage> events() {
      ProductDetailsCommandProcessor processor = new ProductDetailsCommandProcessor(this);
      // Each call builds a fresh chain, so every subscriber of events runs its own requests for
      // the same commands.
      return this.commands.flatMap(processor::invoke);
   }

   @Override
   public final void dispatch(ProductDetailsCommand command) {
      // Calls must not overlap from several threads, since a subject expects its onNext calls in
      // sequence.
      this.commands.onNext(command);
   }
}
