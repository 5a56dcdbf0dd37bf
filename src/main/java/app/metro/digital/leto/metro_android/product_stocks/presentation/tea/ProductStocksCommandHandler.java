package app.metro.digital.leto.metro_android.product_stocks.presentation.tea;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import unnamed.Address;
import unnamed.AuthorizationInfoMapper;
import unnamed.DispatchFunction13;
import unnamed.FlatMapFunction;
import unnamed.NoWhenBranch;
import unnamed.ObservableSchedulers;
import unnamed.PairFunction2;
import unnamed.RxFunctionAdapter2;
import unnamed.SelectorMapFunction;
import unnamed.ShopCityFilter;
import unnamed.ShopDataSources;

/**
 * Turns each ProductStocksMessage into an Observable of events. Only LoadAddress and
 * LoadProductAvailability are handled; any other message reaches NoWhenBranch.fail().
 */
public final class ProductStocksCommandHandler implements Function1 {
   public final ProductStocksStore store;

   public ProductStocksCommandHandler(ProductStocksStore store) {
      this.store = store;
   }

   @Override
   public final Object invoke(Object value) {
      ProductStocksMessage command = (ProductStocksMessage) value;
      boolean isLoadAddress = command instanceof ProductStocksMessage.LoadAddress;
      ProductStocksStore currentStore = this.store;
      if (isLoadAddress) {
         // take(1) reads only the current address and then completes. Without it the inner stream
         // would stay open and stay merged into the store's updates.
         Observable<Address> addressState = currentStore.effects.getAddressState().take(1L);
         Observable observable = ObservableSchedulers.observableWithErrorFallbackIo(addressState);
         ProductStocksCommandHandler$loadAddress$1 toEvent = ProductStocksCommandHandler$loadAddress$1.INSTANCE;
         return observable.map(new SelectorMapFunction(17, toEvent));
      }
      if (command instanceof ProductStocksMessage.LoadProductAvailability) {
         ProductStocksMessage.LoadProductAvailability message = (ProductStocksMessage.LoadProductAvailability) command;
         ShopDataSources repository = currentStore.repository;
         int storeId = message.storeId;
         // The message carries the article as an int, but the availability query takes it as a
         // String.
         String article = String.valueOf(message.article);
         Single shops = repository.shopsRepository.loadShops(false).o();
         ShopCityFilter cityFilter = new ShopCityFilter(repository, storeId);
         FlatMapFunction filterShops = new FlatMapFunction(23, cityFilter);
         // Combine the store list with the stock availability of the article
         Single zipped = Single.p(new io.reactivex.internal.operators.single.a<>(shops, filterShops), repository.localDataSource.fetchProductAvailabilityInStores(storeId, article), PairFunction2.instance);
         DispatchFunction13 combine = new DispatchFunction13(14, repository);
         RxFunctionAdapter2 combineAdapter = new RxFunctionAdapter2(19, combine);
         Observable observable = ObservableSchedulers.singleToRetryableIoNoDelay(new io.reactivex.internal.operators.single.a<>(zipped, combineAdapter));
         ProductStocksCommandHandler$loadProductAvailability$1 toEvent = ProductStocksCommandHandler$loadProductAvailability$1.INSTANCE;
         return observable.map(new AuthorizationInfoMapper(14, toEvent));
      }
      NoWhenBranch.fail();
      return null;
   }
}
