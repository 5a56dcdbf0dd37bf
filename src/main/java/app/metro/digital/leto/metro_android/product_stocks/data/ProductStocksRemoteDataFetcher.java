/*
 * Fetches an article's availability across stores for one store id. It builds the availability
 * query, runs it as an RxJava Single through ApolloRxSupport, and maps the response to a list of
 * ProductAvailability.
 */
package app.metro.digital.leto.metro_android.product_stocks.data;

import io.reactivex.Single;

import java.util.List;

import unnamed.ApiFactory;
import unnamed.ApolloRxSupport;
import unnamed.ProductAvailability;
import unnamed.ProductAvailabilityInStoresQuery;
import unnamed.ProductStocksDataFetcher;

/**
 * Remote source for an article's stock across stores, through the products API's GraphQL client.
 */
public final class ProductStocksRemoteDataFetcher implements ProductStocksDataFetcher {
   public final ApiFactory apolloClient;

   public ProductStocksRemoteDataFetcher(ApiFactory apolloClient) {
      this.apolloClient = apolloClient;
   }

   @Override
   public final Single<List<ProductAvailability>> fetchProductAvailabilityInStores(int storeId, String article) {
      ProductAvailabilityInStoresQuery query = new ProductAvailabilityInStoresQuery(storeId, article);
      // The answer's products (at most one) go through the domain mapping below.
      return ApolloRxSupport.toSingle(apolloClient.query(query))
            .map(response -> {
               // dataOrThrow makes the Single fail when the response carries no data, rather than
               // mapping a null.
               ProductAvailabilityInStoresQuery.Search search = response.dataOrThrow().getSearch();
               ProductAvailabilityInStoresQuery.Products2 products = search == null ? null : search.getProducts();
               // Any level may be null; a missing search, products object or list becomes an empty
               // list, so the mapping never receives null.
               List<ProductAvailabilityInStoresQuery.Product2> list = products == null ? null : products.getProducts();
               return ProductAvailabilityMappingKt.mapProductAvailabilities(list == null ? java.util.Collections.emptyList() : list);
            });
   }
}
