/*
 * Given a session string, builds a product-placement GraphQL query and returns a Single-based
 * chain whose result is an AdsProducts value. The query carries the limit, the session argument,
 * the placement id, an AcceptContentEnumProducts resolved from the placement key, the stored
 * session id, and the optional max price, brand and sort order, each as Present or Absent.
 * ApolloRxSupport.singleOf runs the call on the dependencies' IO scheduler,
 * RxChainsKt.flatMapSingle applies a ProductsCountMapper, and an AdsProductsMapper wraps the
 * context's mapProducts for the last step. Unlike AdsListingRequest, a null filters object is
 * accepted and sends all three filters as Absent.
 */
package app.metro.digital.leto.metro_android.retail_rocket.data;

import app.metro.digital.leto.metro_android.integration_api.type.AcceptContentEnumProducts;
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;

import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.jvm.functions.Function1;

import unnamed.ApiFactory;
import unnamed.ApolloRxSupport;
import unnamed.Maybe2;
import unnamed.ProductPlacementQuery;
import unnamed.ProductsCountMapper;
import unnamed.RetailRocketContext;
import unnamed.RetailRocketDependencies;
import unnamed.RetailRocketPlacementKeys;
import unnamed.RetailRocketRequest;
import unnamed.RetailRocketSource;
import unnamed.RxChainsKt;

public final class AdsProductsRequest implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SingleFlatMap flatMapSingle;
        Function1 mapFunction;
        AdsProductsMapper mapper;
        Integer num;
        String str2;
        String str3;
        String str = (String) obj;
        // Throws NullPointerException on a null session argument before any query is built.
        str.getClass();
        RetailRocketDependencies retailRocketDependencies = this.remoteSource.dependencies;
        retailRocketDependencies.getClass();
        String sessionId = this.sessionId;
        sessionId.getClass();
        RetailRocketPlacement retailRocketPlacement = this.placement;
        // The placement is checked for null here because both its key and its id feed the query.
        retailRocketPlacement.getClass();
        retailRocketDependencies.config.getClass();
        AcceptContentEnumProducts.Companion.getClass();
        // The placement key picks the accepted content type sent with the query.
        AcceptContentEnumProducts fromRawValue = AcceptContentEnumProducts.Companion.fromRawValue(RetailRocketPlacementKeys.getPlacementKey(retailRocketPlacement));
        ApiFactory apiFactory = retailRocketDependencies.apiFactory;
        String id = retailRocketPlacement.getId();
        RetailRocketRequest retailRocketRequest = this.filters;
        // Each filter becomes Absent when filters itself is null or the field is null; for example
        // filters with maxPrice 500 and no brand give Present(500), Absent and then the sort
        // order's state.
        ProductPlacementQuery productPlacementQuery = new ProductPlacementQuery(this.limit, str, id, fromRawValue, sessionId, (retailRocketRequest == null || (num = retailRocketRequest.maxPrice) == null) ? Maybe2.Absent.INSTANCE : new Maybe2.Present(num), (retailRocketRequest == null || (str2 = retailRocketRequest.brand) == null) ? Maybe2.Absent.INSTANCE : new Maybe2.Present(str2), (retailRocketRequest == null || (str3 = retailRocketRequest.sortOrder) == null) ? Maybe2.Absent.INSTANCE : new Maybe2.Present(str3));
        apiFactory.getClass();
        // The query's Single is subscribed on the IO scheduler taken from the retail-rocket
        // dependencies.
        flatMapSingle = RxChainsKt.flatMapSingle(ApolloRxSupport.singleOf(new com.apollographql.apollo.a(apiFactory, productPlacementQuery), retailRocketDependencies.schedulers.io()), new ProductsCountMapper(18));
        RetailRocketContext retailRocketContext = retailRocketDependencies.context;
        // Binds mapProducts on the retail-rocket context; the descriptor shows it takes a List and
        // returns AdsProducts, so the result type differs from the listing request.
        mapFunction = new PlacementsRemoteDataSource$getAdsProducts$2(1, retailRocketContext, RetailRocketContext.class, "mapProducts", "mapProducts(Ljava/util/List;)Lapp/metro/digital/leto/metro_android/retail_rocket/domain/model/AdsProducts;", 0);
        mapper = new AdsProductsMapper(mapFunction);
        return new io.reactivex.internal.operators.single.a<>(flatMapSingle, mapper);
    }

    /**
     * Stores its arguments unchecked; filters may be null, while null session id or placement fail
     * only when invoke runs.
     */
    public AdsProductsRequest(RetailRocketSource remoteSource, int i, String sessionId, RetailRocketPlacement placement, RetailRocketRequest filters) {
        this.remoteSource = remoteSource;
        this.limit = i;
        this.sessionId = sessionId;
        this.placement = placement;
        this.filters = filters;
    }

    public final RetailRocketRequest filters;
    public final int limit;
    public final RetailRocketPlacement placement;
    public final String sessionId;
    public final RetailRocketSource remoteSource;
}
