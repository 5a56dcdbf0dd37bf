/*
 * Fetches an order's limits and a top-up product's details through two separate query clients,
 * subscribing each on the scheduler's io scheduler and turning the raw response into a domain
 * model with resultMapper. Both methods only build a Single, so no query starts until it is
 * subscribed. A response without usable data fails the Single with GraphQLException.DataError
 * instead of emitting a value.
 */
package app.metro.digital.leto.metro_android.ordertopup.data.datasource;

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException;

import io.reactivex.Single;

import java.util.List;

import unnamed.ApiFactory;
import unnamed.ApolloRxSupport;
import unnamed.OrderTopUpResultMapper;
import unnamed.OrderLimitState;
import unnamed.OrderLimitsQuery;
import unnamed.SchedulerProvider;
import unnamed.TopUpProductDetails;
import unnamed.TopUpProductResponse;

public final class OrderTopUpDataSource {
    public final OrderTopUpResultMapper resultMapper;
    public final ApiFactory orderLimitsClient;
    public final ApiFactory productClient;
    public final SchedulerProvider scheduler;

    /**
     * Parameter order differs from field order: the product client comes first, the limits client
     * second.
     */
    public OrderTopUpDataSource(ApiFactory productClient, ApiFactory orderLimitsClient, SchedulerProvider schedulerProvider, OrderTopUpResultMapper resultMapper) {
        this.productClient = productClient;
        this.orderLimitsClient = orderLimitsClient;
        this.scheduler = schedulerProvider;
        this.resultMapper = resultMapper;
    }

    /**
     * Emits the limits for one order, mapped by resultMapper into the domain model. An answer
     * without limits fails with GraphQLException.DataError.
     */
    public final Single<OrderLimitState> getOrderLimits(String storeId, String orderId) {
        // The query takes the order id first and the store id second, the reverse of this method's
        // parameter order.
        OrderLimitsQuery orderLimitsQuery = new OrderLimitsQuery(orderId, storeId);
        // Built from resultMapper and the name and signature of createLogisticsOrderLimitsResult,
        // which takes OrderLimitsQuery$Data; it is invoked once per response inside map.
        OrderTopUpDataSourceGetOrderLimits1 createResult = new OrderTopUpDataSourceGetOrderLimits1(1, this.resultMapper, OrderTopUpResultMapper.class, "createLogisticsOrderLimitsResult",
                "createLogisticsOrderLimitsResult(Lapp/metro/digital/leto/metro_android/basket_api/OrderLimitsQuery$Data;)Lapp/metro/digital/leto/metro_android/ordertopup/domain/model/LogisticsOrderLimits;",
                0);
        return ApolloRxSupport.toSingle(this.orderLimitsClient.query(orderLimitsQuery)).subscribeOn(this.scheduler.io())
                .map(response -> {
                    OrderLimitState limits = (OrderLimitState) createResult.invoke(response.dataOrThrow());
                    // A null result becomes DataError, so the Single fails instead of emitting
                    // null from map.
                    if (limits == null) {
                        throw new GraphQLException.DataError();
                    }
                    return limits;
                });
    }

    /**
     * Looks up one product by article number in one store and maps it to top-up details.
     */
    public final Single<TopUpProductDetails> getTopUpProductByArticle(String productArticle, String storeId) {
        // Integer.parseInt runs when this method is called, not on subscribe, so an article such
        // as "12a" throws NumberFormatException to the caller and no Single is returned.
        TopUpProductResponse topUpProductResponse = new TopUpProductResponse(Integer.parseInt(productArticle), storeId);
        OrderTopUpDataSourceGetTopUpProductByArticle2 createDetails = new OrderTopUpDataSourceGetTopUpProductByArticle2(1, this.resultMapper,
                OrderTopUpResultMapper.class, "createTopUpProductDetails",
                "createTopUpProductDetails(Lapp/metro/digital/leto/metro_android/products_api/GetTopUpProductByArticleQuery$Product;)Lapp/metro/digital/leto/metro_android/ordertopup/domain/model/TopUpProductDetails;",
                0);
        // Only the first product found reaches createTopUpProductDetails; none found is an error.
        return ApolloRxSupport.toSingle(this.productClient.query(topUpProductResponse)).subscribeOn(this.scheduler.io())
                .map(response -> {
                    TopUpProductResponse.Search search = response.dataOrThrow().getSearch();
                    // A null search, null product list, null list of products or an empty list all
                    // end in the same DataError, so subscribers cannot tell these cases apart.
                    TopUpProductResponse.ProductList list = search != null ? search.getProducts() : null;
                    List<TopUpProductResponse.ProductDto> products = list != null ? list.getProducts() : null;
                    if (products == null || products.isEmpty()) {
                        throw new GraphQLException.DataError();
                    }
                    return products.get(0);
                })
                .map(new TopUpProductDetailsFunction(createDetails));
    }
}
