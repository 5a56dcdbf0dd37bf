package app.metro.digital.leto.metro_android.product_details.messages;

import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.AppSettings;
import unnamed.Clock;
import unnamed.DisposableBag;
import unnamed.DispatchingFunction2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.NotificationPermissionFlows;
import unnamed.PriceFormatter;
import unnamed.ProductRepository;
import unnamed.ProductReviewsApi;
import unnamed.ShopStateRepository;
import unnamed.SingleFactory;

/**
 * Command and event hub for product details. dispatch pushes commands in, and observeEvents turns
 * them into events.
 */
public final class ProductDetailsFeature implements EventSource {
   public final AppSettings abVariants;
   public final ShopStateRepository addressObserver;
   public final PublishSubject<ProductDetailsCommand> commands;
   public final SingleFactory companiesRepository;
   public final DeeplinkIntentHandler deeplinkNavigator;
   public final ProductRepository detailsRepository;
   public final DisposableBag disposables;
   public final NotificationPermissionFlows labelsRepository;
   public final ProductReviewsApi reviewsRepository;
   public final ProductsRepositoryImpl productsRepository;
   public final Clock retailRocketRepository;
   public final PriceFormatter sessionProvider;
   public final UserInteractor userRepository;

   public ProductDetailsFeature(UserInteractor userRepository, ProductRepository detailsRepository, ProductsRepositoryImpl productsRepository, AppSettings abVariants, SingleFactory companiesRepository, GravityInteractor interactor, ShopStateRepository addressObserver, PriceFormatter sessionProvider, ProductReviewsApi reviewsRepository, DeeplinkIntentHandler deeplinkNavigator, Clock retailRocketRepository, NotificationPermissionFlows labelsRepository) {
      this.userRepository = userRepository;
      this.detailsRepository = detailsRepository;
      this.productsRepository = productsRepository;
      this.abVariants = abVariants;
      this.companiesRepository = companiesRepository;
      this.addressObserver = addressObserver;
      this.sessionProvider = sessionProvider;
      this.reviewsRepository = reviewsRepository;
      this.deeplinkNavigator = deeplinkNavigator;
      this.retailRocketRepository = retailRocketRepository;
      this.labelsRepository = labelsRepository;
      // PublishSubject keeps no history, so commands dispatched before observeEvents is subscribed
      // are dropped.
      this.commands = PublishSubject.create();
      // One bag is shared by every processor this feature creates. Only the address-update
      // branches add to it or clear it.
      this.disposables = new DisposableBag();
   }

   @Override
   public final Observable<ProductDetailsEvent> events() {
      // A fresh processor is made per call, and each subscriber runs every command on its own.
      // With two subscribers, each command triggers two requests.
      ProductDetailsCommandProcessor processor = new ProductDetailsCommandProcessor(this);
      DispatchingFunction2 mapper = new DispatchingFunction2(22, processor);
      // flatMap runs command streams concurrently, so a slow command's events can arrive after a
      // later command's. Long-lived streams such as address updates keep emitting alongside the
      // others.
      Observable events = this.commands.flatMap(mapper);
      return events;
   }

   @Override
   public final void dispatch(Object command) {
      // Non-command arguments throw ClassCastException here, before reaching the subject.
      ProductDetailsCommand productCommand = (ProductDetailsCommand) command;
      this.commands.onNext(productCommand);
   }
}
