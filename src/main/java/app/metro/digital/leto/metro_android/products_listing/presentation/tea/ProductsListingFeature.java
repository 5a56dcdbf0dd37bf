/*
 * Turns listing commands into one stream of events for the listing screen. Commands given to
 * dispatch go into a PublishSubject. events() flat-maps each command through a
 * ProductsListingCommandProcessor and merges in two streams that run regardless of commands:
 * per-product count updates and order top-up status. The subject does not replay, so commands
 * dispatched before events() is subscribed are lost. The processor reads its dependencies and the
 * shared disposables straight from this object's fields.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea;

import app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterUseCase;

import app.metro.digital.leto.metro_android.analytics.domain.BannersAnalyticsInteractor;
import app.metro.digital.leto.metro_android.catalog.data.repository.CatalogRepository;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import unnamed.AppSettings;
import unnamed.Clock;
import com.metro.tea.core.event_source.EventSource;
import unnamed.NotificationPermissionFlows;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.Event;
import unnamed.ShopStateRepository;
import unnamed.SingleFactory;
import unnamed.SingleOperatorsSource;
import unnamed.TeaStub;

public final class ProductsListingFeature implements EventSource<Event, ProductListingCommand> {
   public final TeaStub listingInteractor;
   public final CatalogRepository categoryInteractor;
   public final ProductsRepository productsRepository;
   public final ShopStateRepository cartStore;
   public final ProductsCountInteractor productsCountInteractor;
   public final BannersAnalyticsInteractor analyticsTracker;
   public final OrderMergeStore basketSource;
   public final DeeplinkIntentHandler deeplinkRouter;
   public final Clock retailRocketRepository;
   public final CategoryFilterUseCase hruInteractor;
   public final AppSettings searchPopularityFlags;
   public final NotificationPermissionFlows labelsSource;
   public final SingleOperatorsSource specialPriceBannerSource;
   public final SingleFactory recommendationsSource;
   /**
    * A hot channel with no buffer: a command reaches only the subscribers present when it is
    * dispatched.
    */
   public final PublishSubject<ProductListingCommand> commands;
   /**
    * Holds the address-update subscription. The processor calls clear rather than dispose on it,
    * so it stays usable for the next subscribe command.
    */
   public final CompositeDisposable disposables;

   public ProductsListingFeature(TeaStub listingInteractor, CatalogRepository categoryInteractor, ProductsRepository productsRepository, ShopStateRepository cartStore, ProductsCountInteractor productsCountInteractor, BannersAnalyticsInteractor analyticsTracker, OrderMergeStore basketSource, DeeplinkIntentHandler deeplinkRouter, Clock retailRocketRepository, CategoryFilterUseCase hruInteractor, AppSettings searchPopularityFlags, NotificationPermissionFlows labelsSource, SingleOperatorsSource specialPriceBannerSource, SingleFactory recommendationsSource) {
      this.listingInteractor = listingInteractor;
      this.categoryInteractor = categoryInteractor;
      this.productsRepository = productsRepository;
      this.cartStore = cartStore;
      this.productsCountInteractor = productsCountInteractor;
      this.analyticsTracker = analyticsTracker;
      this.basketSource = basketSource;
      this.deeplinkRouter = deeplinkRouter;
      this.retailRocketRepository = retailRocketRepository;
      this.hruInteractor = hruInteractor;
      this.searchPopularityFlags = searchPopularityFlags;
      this.labelsSource = labelsSource;
      this.specialPriceBannerSource = specialPriceBannerSource;
      this.recommendationsSource = recommendationsSource;
      this.commands = PublishSubject.create();
      this.disposables = new CompositeDisposable();
   }

   @Override
   public final Observable<Event> events() {
      // A new processor is made on each call to events(), but every processor shares this
      // feature's fields, including disposables.
      ProductsListingCommandProcessor processor = new ProductsListingCommandProcessor(this);
      // flatMap keeps the streams of earlier commands running while later ones start, so events
      // from long-lived streams such as filters or basket updates interleave with page loads.
      Observable<Event> commandEvents = this.commands.flatMap(command -> (Observable<Event>) processor.invoke(command));
      Observable<Event> countEvents = ObservableSchedulers.observableSubscribeOnIo(this.productsCountInteractor.allCountsUpdates())
            .map(OnTempProductCountUpdatedMapper.INSTANCE::invoke);
      // Count updates start when events() is subscribed, without any command; mergeWith ends the
      // whole merged stream if either source errors.
      Observable<Event> merged = commandEvents.mergeWith(countEvents);
      Observable<Event> orderTopUp = ObservableSchedulers.observableWithErrorFallbackIo(this.basketSource.observeState())
            .map(OrderTopUpStatusChangedMapper.INSTANCE::invoke);
      return merged.mergeWith(orderTopUp);
   }

   @Override
   public final void dispatch(ProductListingCommand command) {
      // Delivered synchronously to the flatMap in events(); if nothing is subscribed yet, the
      // command is dropped.
      this.commands.onNext(command);
   }
}
