package app.metro.digital.leto.metro_android.product_stocks.presentation.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.AddressInfoState;
import com.metro.tea.core.event_source.EventSource;
import unnamed.ShopDataSources;
import unnamed.ShopStateRepository;

/**
 * Command bus for the screen. dispatch pushes messages into a PublishSubject, and events turns
 * each one into events.
 */
public final class ProductStocksStore implements EventSource<AddressInfoState, ProductStocksMessage> {
   public final ShopStateRepository effects;
   public final ShopDataSources repository;
   public final PublishSubject<ProductStocksMessage> processCommands;

   public ProductStocksStore(ShopStateRepository effects, ShopDataSources repository) {
      this.effects = effects;
      this.repository = repository;
      this.processCommands = PublishSubject.create();
   }

   @Override
   public final Observable<AddressInfoState> events() {
      ProductStocksCommandHandler handler = new ProductStocksCommandHandler(this);
      // A PublishSubject does not replay, so messages dispatched before events is subscribed
      // are lost. Each call builds a fresh handler chain.
      return this.processCommands.flatMap(handler::invoke);
   }

   @Override
   public final void dispatch(ProductStocksMessage command) {
      this.processCommands.onNext(command);
   }
}
