package app.metro.digital.leto.metro_android.products_listing.presentation.tea;

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterUseCase;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.AppSettings;
import unnamed.Clock;
import unnamed.CompositeDisposable;
import unnamed.DelegatingCallback2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.MappingFunction;
import unnamed.MappingFunction3;
import unnamed.NotificationPermissionFlows;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.ProductsListingEvent;
import unnamed.ResolvedRequest;
import unnamed.ShopStateRepository;
import unnamed.SingleFactory;
import unnamed.SingleOperatorsSource;
import unnamed.TeaStub;

/**
 * Commands come in through emit and leave as events from observeEvents. The commands subject and
 * the disposables are owned by the feature and shared by every observeEvents call.
 */
public final class ProductsListingFeature implements EventSource {
   public final TeaStub listingInteractor;
   public final ResolvedRequest categoryInteractor;
   public final ProductsRepositoryImpl productsRepository;
   public final ShopStateRepository cartStore;
   public final ProductsCountInteractor productsCountInteractor;
   public final BannerAnalytics analyticsTracker;
   public final OrderMergeStore basketSource;
   public final DeeplinkIntentHandler deeplinkRouter;
   public final Clock retailRocketRepository;
   public final CategoryFilterUseCase hruFilterSource;
   public final AppSettings searchPopularityFlags;
   public final NotificationPermissionFlows labelsSource;
   public final SingleOperatorsSource specialPriceBannerSource;
   public final SingleFactory recommendationsSource;
   public final PublishSubject<ProductListingCommand> commands;
   public final CompositeDisposable disposables;

   public ProductsListingFeature(TeaStub listingInteractor, ResolvedRequest categoryInteractor, ProductsRepositoryImpl productsRepository, ShopStateRepository cartStore, ProductsCountInteractor productsCountInteractor, BannerAnalytics analyticsTracker, OrderMergeStore basketSource, DeeplinkIntentHandler deeplinkRouter, Clock retailRocketRepository, CategoryFilterUseCase hruFilterSource, AppSettings searchPopularityFlags, NotificationPermissionFlows labelsSource, SingleOperatorsSource specialPriceBannerSource, SingleFactory recommendationsSource) {
      this.listingInteractor = listingInteractor;
      this.categoryInteractor = categoryInteractor;
      this.productsRepository = productsRepository;
      this.cartStore = cartStore;
      this.productsCountInteractor = productsCountInteractor;
      this.analyticsTracker = analyticsTracker;
      this.basketSource = basketSource;
      this.deeplinkRouter = deeplinkRouter;
      this.retailRocketRepository = retailRocketRepository;
      this.hruFilterSource = hruFilterSource;
      this.searchPopularityFlags = searchPopularityFlags;
      this.labelsSource = labelsSource;
      this.specialPriceBannerSource = specialPriceBannerSource;
      this.recommendationsSource = recommendationsSource;
      // A PublishSubject does not replay, so a command emitted before observeEvents is subscribed
      // is lost.
      this.commands = PublishSubject.create();
      // Used only by the address update commands, which add to it and clear it.
      this.disposables = new CompositeDisposable();
   }

   @Override
   public final Observable<ProductsListingEvent> events() {
      ProductsListingCommandProcessor processor = new ProductsListingCommandProcessor(this);
      DelegatingCallback2 commandMapper = new DelegatingCallback2(22, processor);
      // flatMap runs commands concurrently, so events from different commands can interleave and
      // arrive in any order.
      Observable commandEvents = this.commands.flatMap(commandMapper);
      // Count updates and order top-up are merged in independently of any command, so they are
      // live as soon as events are observed.
      Observable countUpdates = ObservableSchedulers.observableSubscribeOnIo(this.productsCountInteractor.getObserveCountUpdates());
      ProductsListingCommandHandler$subscribeToTemporaryProductCount$1 countMapper = ProductsListingCommandHandler$subscribeToTemporaryProductCount$1.INSTANCE;
      Observable countEvents = countUpdates.map(new MappingFunction(18, countMapper));
      // By merge rules, an error reaching this point ends the whole event stream, including every
      // running command.
      Observable merged = commandEvents.mergeWith(countEvents);
      Observable orderTopUp = ObservableSchedulers.observableWithErrorFallbackIo(this.basketSource.observeState());
      ProductsListingCommandHandler$subscribeToOrderTopUp$1 orderTopUpMapper = ProductsListingCommandHandler$subscribeToOrderTopUp$1.INSTANCE;
      return merged.mergeWith(orderTopUp.map(new MappingFunction3(14, orderTopUpMapper)));
   }

   @Override
   public final void dispatch(Object o) {
      // Anything but a ProductListingCommand fails this cast before it reaches the subject.
      ProductListingCommand command = (ProductListingCommand) o;
      this.commands.onNext(command);
   }
}
