/*
 * Given a session string, builds a product-placement GraphQL query and returns a Single-based
 * chain yielding the mapped product list. The query carries the limit, the session argument, the
 * placement id, an AcceptContentEnumProducts resolved from the placement key, the stored session
 * id, and the filters' max price, brand and sort order, each as Present or Absent.
 * ApolloRxSupport.singleOf runs the call on the dependencies' IO scheduler,
 * RxChainsKt.flatMapSingle applies a SwitchFunction, and an AdsListingMapper wraps the context's
 * mapProducts for the final step. Unlike AdsProductsRequest, this code dereferences filters
 * without a null check.
 */
package app.metro.digital.leto.metro_android.retail_rocket.data;

import app.metro.digital.leto.metro_android.integration_api.type.AcceptContentEnumProducts;
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;

import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.jvm.functions.Function1;

import unnamed.ApiFactory;
import unnamed.ApolloRxSupport;
import unnamed.Maybe2;
import unnamed.ProductPlacementQuery2;
import unnamed.RetailRocketContext;
import unnamed.RetailRocketDependencies;
import unnamed.RetailRocketPlacementKeys;
import unnamed.RetailRocketRequest;
import unnamed.RetailRocketSource;
import unnamed.RxChainsKt;
import unnamed.SwitchFunction;

public final class AdsListingRequest implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SingleFlatMap flatMapSingle;
        Function1 mapFunction;
        AdsListingMapper mapper;
        // The invoke argument becomes the query's second field, separate from the session id
        // stored at construction.
        String session = (String) obj;
        session.getClass();
        RetailRocketDependencies retailRocketDependencies = this.remoteSource.dependencies;
        retailRocketDependencies.getClass();
        String sessionId = this.sessionId;
        // Throws NullPointerException at invoke time if the request was built with a null session
        // id.
        sessionId.getClass();
        retailRocketDependencies.config.getClass();
        AcceptContentEnumProducts.Companion.getClass();
        // The content type is looked up from the placement's key, so a placement whose key has no
        // matching raw value decides what fromRawValue returns.
        AcceptContentEnumProducts fromRawValue = AcceptContentEnumProducts.Companion.fromRawValue(RetailRocketPlacementKeys.getPlacementKey(this.placement));
        ApiFactory apiFactory = retailRocketDependencies.apiFactory;
        String id = this.placement.getId();
        // Read without a null check, so null filters make this invoke throw NullPointerException.
        RetailRocketRequest retailRocketRequest = this.filters;
        Integer num = retailRocketRequest.maxPrice;
        // Each optional filter maps null to Absent and any value to Present; for example a
        // maxPrice of 500 becomes Present(500), and a null brand becomes Absent.
        Maybe2 fromNullable = num == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present(num);
        String str = retailRocketRequest.brand;
        Maybe2 fromNullable2 = str == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present(str);
        String str2 = retailRocketRequest.sortOrder;
        ProductPlacementQuery2 productPlacementQuery2 = new ProductPlacementQuery2(this.limit, session, id, fromRawValue, sessionId, fromNullable, fromNullable2, str2 == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present(str2));
        apiFactory.getClass();
        flatMapSingle = RxChainsKt.flatMapSingle(ApolloRxSupport.singleOf(new com.apollographql.apollo.a(apiFactory, productPlacementQuery2), retailRocketDependencies.schedulers.io()), new SwitchFunction(25));
        RetailRocketContext retailRocketContext = retailRocketDependencies.context;
        // Binds mapProducts on the retail-rocket context; the descriptor string shows it takes and
        // returns a List.
        mapFunction = new PlacementsRemoteDataSource$getAdsListingProducts$2(1, retailRocketContext, RetailRocketContext.class, "mapProducts", "mapProducts(Ljava/util/List;)Ljava/util/List;", 0);
        mapper = new AdsListingMapper(mapFunction);
        return new io.reactivex.internal.operators.single.a<>(flatMapSingle, mapper);
    }

    /**
     * Stores its arguments unchecked; the null checks on session id and dependencies happen only
     * when invoke runs.
     */
    public AdsListingRequest(RetailRocketSource remoteSource, int i, String sessionId, RetailRocketPlacement placement, RetailRocketRequest filters) {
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
