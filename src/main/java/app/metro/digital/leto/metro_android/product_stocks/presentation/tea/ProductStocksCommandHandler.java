/*
 * Executes the screen's commands. It either reads the current address, or loads the shop list and
 * the article's availability and joins them into stock entries with store details. Each outcome,
 * success or failure, becomes one event wrapped in Resource2, so an error does not end the stream
 * that ProductStocksStore merges with flatMap. The work is subscribed on the IO scheduler.
 */
package app.metro.digital.leto.metro_android.product_stocks.presentation.tea;

import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.AddressInfoState;
import unnamed.ProductAvailability;
import unnamed.ProductStockWithStoreInfo;
import unnamed.Resource2;
import unnamed.ShopCityFilter;
import unnamed.ShopDataSources;

/**
 * Turns each ProductStocksMessage into an Observable of events. Only LoadAddress and
 * LoadProductAvailability are handled.
 */
public final class ProductStocksCommandHandler implements Function1<ProductStocksMessage, Observable<AddressInfoState>> {
   public final ProductStocksStore store;

   public ProductStocksCommandHandler(ProductStocksStore store) {
      this.store = store;
   }

   @Override
   public final Observable<AddressInfoState> invoke(ProductStocksMessage command) {
      ProductStocksStore currentStore = this.store;
      if (command instanceof ProductStocksMessage.LoadAddress) {
         // take(1) reads only the current address and completes, so each LoadAddress yields at
         // most one event.
         return currentStore.effects.getStates().take(1L)
               .map(address -> (AddressInfoState) ToAddressInfoReached.INSTANCE.invoke(new Resource2.Data<>(address)))
               .onErrorReturn(error -> ToAddressInfoReached.INSTANCE.invoke(new Resource2.Error(error)))
               .subscribeOn(Schedulers.io());
      }
      if (command instanceof ProductStocksMessage.LoadProductAvailability) {
         ProductStocksMessage.LoadProductAvailability message = (ProductStocksMessage.LoadProductAvailability) command;
         // Shops come from shopRepository and availability from localDataSource of the same
         // ShopDataSources; zip waits for both, and a failure in either becomes a
         // ProductAvailabilityReached Error event.
         ShopDataSources repository = currentStore.repository;
         int storeId = message.storeId;
         // The availability query takes the article as a String, so article 4711 becomes "4711".
         String article = String.valueOf(message.article);
         // firstOrError takes the first shop list emitted and fails if the source completes
         // without one; that list then goes through a ShopCityFilter built with the store id.
         Single<List<ShopModel>> shops = repository.shopRepository.fetchShops(false).firstOrError()
               .map(new ShopCityFilter(repository, storeId)::invoke);
         // Combine the store list with the stock availability of the article
         return Single.zip(shops, repository.localDataSource.fetchProductAvailabilityInStores(storeId, article), Pair<List<ShopModel>, List<ProductAvailability>>::new)
               .map(ProductStocksCommandHandler::joinStores)
               .toObservable()
               .map(stocks -> (AddressInfoState) ToProductAvailabilityReached.INSTANCE.invoke(new Resource2.Data<>(stocks)))
               .onErrorReturn(error -> ToProductAvailabilityReached.INSTANCE.invoke(new Resource2.Error(error)))
               .subscribeOn(Schedulers.io());
      }
      // Any other message type produces no events and completes at once.
      return Observable.empty();
   }

   /**
    * Joins each availability entry to the first shop with the same storeId. Entries are dropped
    * when no shop matches or the shop lacks a name or phone. The order of the availabilities is
    * kept.
    */
   static List<ProductStockWithStoreInfo> joinStores(Pair<List<ShopModel>, List<ProductAvailability>> shopsAndStocks) {
      List<ProductStockWithStoreInfo> result = new ArrayList<>();
      for (ProductAvailability placeData : shopsAndStocks.getSecond()) {
         ShopModel placeInCache = null;
         for (ShopModel shop : shopsAndStocks.getFirst()) {
            // The null check runs first, so a shop without a store id never matches; if ids
            // repeat, the first matching shop wins.
            if (shop.getStoreId() != null && shop.getStoreId() == placeData.getStoreId()) {
               placeInCache = shop;
               break;
            }
         }
         String name = placeInCache == null ? null : placeInCache.getName();
         String phone = placeInCache == null || placeInCache.getContacts() == null ? null : placeInCache.getContacts().getPhone();
         // Example: shops with store ids 5 and 7, and availabilities for 7 and 9, give one entry
         // for shop 7; store 9 has no shop and is dropped.
         if (name != null && phone != null) {
            result.add(new ProductStockWithStoreInfo(name, phone, placeData.getId(), placeInCache.getWorkMode(), placeData.getAvailabilityText()));
         }
      }
      return result;
   }
}
