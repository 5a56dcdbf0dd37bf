package app.metro.digital.leto.metro_android.product_stocks.presentation.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.AddressInfoState;
import unnamed.BasketUpdateMapper;
import com.metro.tea.core.event_source.EventSource;
import unnamed.ShopDataSources;
import unnamed.ShopStateRepository;

/**
 * Command bus for the screen. dispatch pushes messages into a PublishSubject, and getUpdates turns
 * each one into events.
 */
public final class ProductStocksStore implements EventSource {
   public final ShopStateRepository effects;
   public final ShopDataSources repository;
   public final PublishSubject<ProductStocksMessage> processCommands;

   public ProductStocksStore(ShopStateRepository effects, ShopDataSources repository) {
      this.effects = effects;
      this.repository = repository;
      this.processCommands = new PublishSubject<>();
   }

   @Override
   public final Observable<AddressInfoState> events() {
      ProductStocksCommandHandler handler = new ProductStocksCommandHandler(this);
      BasketUpdateMapper mapper = new BasketUpdateMapper(25, handler);
      // A PublishSubject does not replay, so messages dispatched before getUpdates is subscribed
      // are lost. Each call builds a fresh handler chain.
      Observable observable = this.processCommands.flatMap(mapper);
      return observable;
   }

   @Override
   public final void dispatch(Object value) {
      ProductStocksMessage command = (ProductStocksMessage) value;
      // A value that is not a ProductStocksMessage fails the cast with ClassCastException before
      // it reaches the subject.
      this.processCommands.onNext(command);
   }
}
