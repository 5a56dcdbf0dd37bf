package app.metro.digital.leto.metro_android.new_basket.data.datasource;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses;
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import unnamed.ApiFactory;
import unnamed.ApolloRxSupport;
import unnamed.BasketAddressWithProductsQuery;
import unnamed.BasketProductInput;
import unnamed.BasketProductMapper;
import unnamed.ChangeMetroUserIdMutation;
import unnamed.CollectionUtils;
import unnamed.CookieStore;
import unnamed.FunctionWrapper;
import unnamed.IndexedFunctionAdapter;
import unnamed.Maybe2;
import unnamed.MetroContactInput;
import unnamed.ModuleLambda2;
import unnamed.MultiStepMapper;
import unnamed.RxChainsKt;
import unnamed.SchedulerProvider;
import unnamed.ShortBasketInfoQuery;
import unnamed.SingleResultMapper;
import unnamed.SwitchFunction2;
import unnamed.SwitchFunction3;
import unnamed.UpdateContactMutation;
import unnamed.UpdateProductsCountMutation;

/**
 * Remote data source for basket-related network operations.
 * Runs GraphQL queries and mutations for the basket.
 */
public final class BasketRemoteDataSource {

    /**
     * All result mapping in this class goes through basketMapper. Every request is issued on
     * scheduler.io().
     */
    public final ApiFactory apolloClient;
    public final SchedulerProvider scheduler;
    public final CookieStore basketMapper;
    public final BasketProductMapper optionalMapper;

    /**
     * Constructs a new BasketRemoteDataSource instance.
     *
     * @param apolloClient The client for network operations
     * @param scheduler The scheduler provider for managing thread operations
     * @param basketMapper Mapper for basket-related data transformations
     * @param optionalMapper Second basket mapper
     */
    public BasketRemoteDataSource(
            ApiFactory apolloClient,
            SchedulerProvider scheduler,
            CookieStore basketMapper,
            BasketProductMapper optionalMapper) {

        this.apolloClient = apolloClient;
        this.scheduler = scheduler;
        this.basketMapper = basketMapper;
        this.optionalMapper = optionalMapper;
    }

    /**
     * Fetches the basket address and products information from the remote data source.
     *
     * @return Single containing BasketAddressWithProducts
     */
    public final SingleMap getBasketAddressWithProducts() {
        BasketAddressWithProductsQuery query = new BasketAddressWithProductsQuery();
        ApiFactory apolloClient = this.apolloClient;

        // The query is sent only on subscription. The flatMap step yields the OrderDraft that
        // createBasketAddressWithProducts takes.
        SingleFlatMap operation = RxChainsKt.flatMapSingle(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(apolloClient, query), scheduler.io()),
        new SingleResultMapper(3));
        // Bound reference to basketMapper.createBasketAddressWithProducts. The name and signature
        // strings only describe the target.
        BasketRemoteDataSource$getBasketAddressWithProducts$2 createBasketAddress = new BasketRemoteDataSource$getBasketAddressWithProducts$2(1,
                basketMapper, CookieStore.class, "createBasketAddressWithProducts",
                "createBasketAddressWithProducts(Lapp/metro/digital/leto/metro_android/basket_api/BasketAddressWithProductsQuery$OrderDraft;)Lapp/metro/digital/leto/metro_android/new_basket/domain/model/BasketAddressWithProducts;",
                0);
        FunctionWrapper functionWrapper = new FunctionWrapper(0, createBasketAddress);
        IndexedFunctionAdapter mapper = new IndexedFunctionAdapter(19, functionWrapper);

        return new SingleMap<>(operation, mapper);
    }

    /**
     * Fetches the short basket information from the remote data source.
     *
     * @return Single containing Optional basket data
     */
    public final SingleMap getShortBasketInfo() {
        ShortBasketInfoQuery query = new ShortBasketInfoQuery();
        ApiFactory apolloClient = this.apolloClient;

        // The flatMap step yields an Optional, which is the input createShortBasketInfo expects.
        SingleFlatMap operation = RxChainsKt.flatMapSingle(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(apolloClient, query), scheduler.io()),
        new SwitchFunction2(1));
        BasketRemoteDataSource$getShortBasketInfo$2 createShortBasketInfo = new BasketRemoteDataSource$getShortBasketInfo$2(1,
                basketMapper, CookieStore.class,
                "createShortBasketInfo",
                "createShortBasketInfo(Lapp/metro/digital/leto/metro_android/core/optional/Optional;)Lapp/metro/digital/leto/metro_android/core/optional/Optional;",
                0);
        ShortBasketInfoFunction shortBasketInfoFunction = new ShortBasketInfoFunction(createShortBasketInfo);

        return new SingleMap<>(operation, shortBasketInfoFunction);
    }

    /**
     * Updates the user's contact information in the basket.
     *
     * @param contact The contact information to update
     * @return Flowable of the order draft after the contact update
     */
    public final FlowableMap updateContact(Contact contact) {

        CookieStore mapper = this.basketMapper;
        // createContactInput is static, so the input is built here without the mapper. The mapper
        // is used only on the response.
        MetroContactInput contactInput = CookieStore.createContactInput(contact);
        UpdateContactMutation mutation = new UpdateContactMutation(contactInput);
        ApiFactory apolloClient = this.apolloClient;
        // Unlike the other requests, this one is built on a Flowable, so the result is a
        // FlowableMap rather than a Single.
        Flowable flowable = RxChainsKt.mapFlowableCatching(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(apolloClient, mutation), this.scheduler.io()),
        new MultiStepMapper(6));
        // Maps the SaveOrderDraft of the response to an OrderDraftAfterContactUpdate.
        BasketRemoteDataSource$updateContact$2 createOrderDraft = new BasketRemoteDataSource$updateContact$2(1, mapper,
                CookieStore.class,
                "createOrderDraftAfterContactUpdate",
                "createOrderDraftAfterContactUpdate(Lapp/metro/digital/leto/metro_android/basket_api/UpdateContactMutation$SaveOrderDraft;)Lapp/metro/digital/leto/metro_android/new_basket/domain/model/order_draft_update/OrderDraftAfterContactUpdate;",
                0);
        UpdateContactFunction updateContactFunction = new UpdateContactFunction(createOrderDraft);

        return new FlowableMap<>(flowable, updateContactFunction);
    }

    /**
     * Updates the metro user ID in the basket.
     *
     * @param creditCardBonuses The credit card bonuses containing user information
     * @return Single containing the optional short basket info
     */
    public final SingleMap updateMetroUserId(CreditCardBonuses creditCardBonuses) {
        // bonuses must not be null. Each getter is read once into a local, so the null check and
        // the Present value see the same result.
        CreditCardBonuses bonuses = creditCardBonuses;
        String authPersonFirstName;
        String authPersonLastName;
        String mobilePhoneNo;
        // Missing values are sent as absent inputs.
        ChangeMetroUserIdMutation mutation = new ChangeMetroUserIdMutation(
                (authPersonFirstName = bonuses.getAuthPersonFirstName()) == null ? Maybe2.Absent.INSTANCE
                        : new Maybe2.Present<>(authPersonFirstName),
                (authPersonLastName = bonuses.getAuthPersonLastName()) == null ? Maybe2.Absent.INSTANCE
                        : new Maybe2.Present<>(authPersonLastName),
                (mobilePhoneNo = bonuses.getMobilePhoneNo()) == null ? Maybe2.Absent.INSTANCE
                        : new Maybe2.Present<>(mobilePhoneNo));
        ApiFactory apolloClient = this.apolloClient;
        SingleFlatMap operation = RxChainsKt.flatMapSingle(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(apolloClient, mutation), scheduler.io()),
        new ModuleLambda2(4));
        // Maps the SaveOrderDraft of the response to an optional short basket info, the same
        // result type as getShortBasketInfo.
        BasketRemoteDataSource$updateMetroUserId$2 mapShortBasketInfo = new BasketRemoteDataSource$updateMetroUserId$2(1,
                basketMapper, CookieStore.class,
                "mapShortBasketInfo",
                "mapShortBasketInfo(Lapp/metro/digital/leto/metro_android/basket_api/ChangeMetroUserIdMutation$SaveOrderDraft;)Lapp/metro/digital/leto/metro_android/core/optional/Optional;",
                0);
        MetroUserIdFunction metroUserIdFunction = new MetroUserIdFunction(mapShortBasketInfo);

        return new SingleMap<>(operation, metroUserIdFunction);
    }

    /**
     * Updates product counts in the basket. The request times out after 30 seconds.
     *
     * @param products List of pairs of product id and count to update
     * @return Single containing Optional basket data
     */
    public final SingleMap updateProductsCount(ArrayList products) {
        ArrayList basketProducts = products;
        // The list is presized from the input via collectionSizeOrDefault, with 10 as the default.
        Collection productInputs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(basketProducts, 10));
        Iterator iterator = basketProducts.iterator();

        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            // Each element must be a Pair of Numbers (product id, count), or the cast throws.
            // intValue narrows: Pair(7L, 3) gives BasketProductInput(7, 3), but a Long above
            // Integer.MAX_VALUE wraps.
            int first = ((Number) pair.getFirst()).intValue();
            int second = ((Number) pair.getSecond()).intValue();
            productInputs.add(new BasketProductInput(first, second));
        }

        // The list is always sent as Present, so an empty input sends an explicit empty list
        // rather than an absent field.
        Maybe2.Present productsInput = new Maybe2.Present<>(productInputs);
        UpdateProductsCountMutation mutation = new UpdateProductsCountMutation(productsInput);
        ApiFactory apolloClient = this.apolloClient;

        // The 30-second limit covers the request and the flatMap step but not the final mapping.
        // On expiry the Single fails with a TimeoutException.
        Single operation = RxChainsKt.flatMapSingle(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(apolloClient, mutation), scheduler.io()),
         new SwitchFunction3(1)).timeout(30L, TimeUnit.SECONDS);
        BasketRemoteDataSource$updateProductsCount$3 createProductsData = new BasketRemoteDataSource$updateProductsCount$3(1,
                basketMapper, CookieStore.class, "createProductsData",
                "createProductsData(Lapp/metro/digital/leto/metro_android/core/optional/Optional;)Lapp/metro/digital/leto/metro_android/core/optional/Optional;",
                0);
        ProductsCountFunction productsCountFunction = new ProductsCountFunction(createProductsData);

        return new SingleMap<>(operation, productsCountFunction);
    }
}
