package app.metro.digital.leto.metro_android.ordertopup.data.datasource;

import io.reactivex.internal.operators.single.SingleFlatMap;

import unnamed.RxChainsKt;
import unnamed.SchedulerProvider;
import unnamed.ApolloRxSupport;
import unnamed.ProductsCountMapper;
import unnamed.DependencyHolder3;
import unnamed.ApiFactory;
import unnamed.OrderLimitsQuery;
import unnamed.TopUpProductResponse;

/**
 * Fetches order limits and top-up product data through two separate GraphQL clients. Requests are
 * subscribed on the io scheduler.
 */
public final class OrderTopUpDataSource {
    public final DependencyHolder3 resultMapper;
    public final ApiFactory orderLimitsClient;
    public final ApiFactory productClient;
    public final SchedulerProvider scheduler;

    public OrderTopUpDataSource(ApiFactory productClient, ApiFactory orderLimitsClient, SchedulerProvider schedulerProvider, DependencyHolder3 dependencyHolder3) {
        this.productClient = productClient;
        this.orderLimitsClient = orderLimitsClient;
        this.scheduler = schedulerProvider;
        this.resultMapper = dependencyHolder3;
    }

    /**
     * Emits the limits for one order, mapped by resultMapper into the domain model.
     */
    public final SingleFlatMap getOrderLimits(String token, String id) {
        // The query takes the id first and the token second, the reverse of this method's
        // parameter order.
        OrderLimitsQuery orderLimitsQuery = new OrderLimitsQuery(id, token);
        return RxChainsKt.flatMapResponse(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.orderLimitsClient, orderLimitsQuery), this.scheduler.io()),
                new OrderTopUpDataSource$getOrderLimits$1(1, this.resultMapper, DependencyHolder3.class, "createLogisticsOrderLimitsResult",
                "createLogisticsOrderLimitsResult(Lapp/metro/digital/leto/metro_android/basket_api/OrderLimitsQuery$Data;)Lapp/metro/digital/leto/metro_android/ordertopup/domain/model/LogisticsOrderLimits;",
                0));
    }

    /**
     * Looks up one product by article number and maps it to top-up details.
     */
    public final io.reactivex.internal.operators.single.a getTopUpProductByArticle(String productArticle, String token) {
        // Integer.parseInt throws NumberFormatException for an article that is not a decimal
        // integer, before any request is made.
        TopUpProductResponse topUpProductResponse = new TopUpProductResponse(Integer.parseInt(productArticle), token);
        // The raw response goes through ProductsCountMapper first. Only its output reaches
        // createTopUpProductDetails.
        SingleFlatMap response = RxChainsKt.flatMapResponse(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.productClient, topUpProductResponse), this.scheduler.io()), new ProductsCountMapper(16));
        OrderTopUpDataSource$getTopUpProductByArticle$2 createDetails = new OrderTopUpDataSource$getTopUpProductByArticle$2(1, this.resultMapper,
                DependencyHolder3.class, "createTopUpProductDetails",
                "createTopUpProductDetails(Lapp/metro/digital/leto/metro_android/products_api/GetTopUpProductByArticleQuery$Product;)Lapp/metro/digital/leto/metro_android/ordertopup/domain/model/TopUpProductDetails;",
                0);
        return new io.reactivex.internal.operators.single.a<>(response, new TopUpProductDetailsFunction(createDetails));
    }
}
