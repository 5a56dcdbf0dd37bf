package app.metro.digital.leto.metro_android.product_stocks.data;

import io.reactivex.internal.operators.single.SingleFlatMap;

import unnamed.ApolloClientWrapper;
import unnamed.ApolloRxSupport;
import unnamed.DispatchingMapper;
import unnamed.ProductAvailabilityInStoresQuery;
import unnamed.ProductAvailabilityMapper;
import unnamed.ProductStocksDataFetcher;
import unnamed.ProductStocksSources;
import unnamed.RxChainsKt;

/**
 * Remote source for an article's stock across stores, built on the Apollo client held in sources.
 */
public final class ProductStocksRemoteDataFetcher implements ProductStocksDataFetcher {
   public final ProductStocksSources sources;

   public ProductStocksRemoteDataFetcher(ProductStocksSources sources) {
      this.sources = sources;
   }

   @Override
   public final io.reactivex.internal.operators.single.a fetchProductAvailabilityInStores(int storeId, String article) {
      ProductStocksSources sources = this.sources;
      ApolloClientWrapper apolloClient = sources.apolloClient;
      ProductAvailabilityInStoresQuery query = new ProductAvailabilityInStoresQuery(storeId, article);
      // The raw Apollo response goes through mapSingleCatching before the domain mapping below is
      // applied.
      SingleFlatMap data = RxChainsKt.mapSingleCatching(ApolloRxSupport.single(new com.apollographql.apollo.a<>(apolloClient, query)), new DispatchingMapper(24));
      // Binds sources.mapper.mapProductAvailability as a one-argument function. The strings name
      // that method and its List-to-List signature.
      ProductStocksRemoteDataSource$fetchProductAvailabilityInStores$2 mapProductAvailability = new ProductStocksRemoteDataSource$fetchProductAvailabilityInStores$2(1,
              sources.mapper, ProductAvailabilityMapper.class, "mapProductAvailability", "mapProductAvailability(Ljava/util/List;)Ljava/util/List;",
              0);
      // Wrapped as an RxJava Function so the mapped list takes the place of the raw query data.
      ProductStocksListMapper listMapper = new ProductStocksListMapper(mapProductAvailability);
      return new io.reactivex.internal.operators.single.a<>(data, listMapper);
   }
}
