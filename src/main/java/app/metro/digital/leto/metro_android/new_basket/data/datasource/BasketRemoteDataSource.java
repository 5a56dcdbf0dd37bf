package app.metro.digital.leto.metro_android.new_basket.data.datasource;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses;
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact;
import app.metro.digital.leto.metro_android.new_basket.domain.model.order_draft_update.ContactUpdateData;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import unnamed.ApiFactory;
import unnamed.ApiResponse;
import unnamed.ApolloRxSupport;
import unnamed.BasketAddressWithProducts;
import unnamed.BasketAddressWithProductsQuery;
import unnamed.BasketMapper;
import unnamed.BasketOrderDraft;
import unnamed.BasketOrderDraftQuery;
import unnamed.BasketProductInput;
import unnamed.BasketProductMapper;
import unnamed.BasketResponse;
import unnamed.ChangeMetroUserIdMutation;
import unnamed.GetOrderDraftAddressAndDeliveryAddressQuery;
import unnamed.GraphQLQuery;
import com.apollographql.apollo.api.Optional.Present;
import static com.apollographql.apollo.api.Optional.presentIfNotNull;
import unnamed.OrderDraftAddress;
import unnamed.OrderDraftAddressViewQuery;
import unnamed.SchedulerProvider;
import unnamed.ShortBasketInfo;
import unnamed.ShortBasketInfoQuery;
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
    public final BasketMapper basketMapper;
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
            BasketMapper basketMapper,
            BasketProductMapper optionalMapper) {

        this.apolloClient = apolloClient;
        this.scheduler = scheduler;
        this.basketMapper = basketMapper;
        this.optionalMapper = optionalMapper;
    }

    /**
     * Fetches the basket address and products information from the remote data source. An answer
     * without a draft fails.
     *
     * @return Single containing BasketAddressWithProducts
     */
    public final Single<BasketAddressWithProducts> getBasketAddressWithProducts() {
        return data(new BasketAddressWithProductsQuery()).map(data -> {
            if (data.getOrderDraft() == null) {
                throw new GraphQLException.DataError();
            }
            return basketMapper.createBasketAddressWithProducts(data.getOrderDraft());
        });
    }

    /**
     * Fetches the short basket information from the remote data source.
     *
     * @return Single containing Optional basket data, empty when the server has no draft
     */
    public final Single<Optional<ShortBasketInfo>> getShortBasketInfo() {
        return data(new ShortBasketInfoQuery())
                .map(data -> basketMapper.createShortBasketInfo(OptionalFunctionsKt.toOptional(data.getOrderDraft())));
    }

    /**
     * Updates the user's contact information in the basket.
     *
     * @param contact The contact information to update
     * @return Flowable of the order draft's contact and errors after the contact update
     */
    public final Flowable<ContactUpdateData> updateContact(Contact contact) {
        // createContactInput is static, so the input is built here without the mapper. The mapper
        // is used only on the response.
        UpdateContactMutation mutation = new UpdateContactMutation(BasketMapper.createContactInput(contact));
        return data(mutation).toFlowable().map(data -> {
            if (data.getSaveOrderDraft() == null) {
                throw new GraphQLException.DataError();
            }
            return basketMapper.createOrderDraftAfterContactUpdate(data.getSaveOrderDraft());
        });
    }

    /**
     * Hands the basket to the signed-in customer (the metro user id of the card's holder).
     *
     * @param bonuses The credit card bonuses containing user information
     * @return Single containing the optional short basket info
     */
    public final Single<Optional<ShortBasketInfo>> updateMetroUserId(CreditCardBonuses bonuses) {
        // Missing values are sent as absent inputs.
        ChangeMetroUserIdMutation mutation = new ChangeMetroUserIdMutation(
                presentIfNotNull(bonuses.getAuthPersonFirstName()),
                presentIfNotNull(bonuses.getAuthPersonLastName()),
                presentIfNotNull(bonuses.getMobilePhoneNo()));
        return data(mutation).map(data -> data.getSaveOrderDraft() == null
                ? OptionalFunctionsKt.<ShortBasketInfo>toOptional(null)
                : basketMapper.mapShortBasketInfo(data.getSaveOrderDraft()));
    }

    /**
     * Updates product counts in the basket. The request times out after 30 seconds.
     *
     * @param products List of pairs of product id and count to update
     * @return Single containing Optional basket data
     */
    public final Single<Optional<BasketResponse>> updateProductsCount(ArrayList<Pair<Integer, Integer>> products) {
        List<BasketProductInput> productInputs = new ArrayList<>(products.size());
        for (Pair<Integer, Integer> pair : products) {
            // Each element is a Pair of Numbers (product id, count).
            productInputs.add(new BasketProductInput(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue()));
        }
        // The list is always sent as Present, so an empty input sends an explicit empty list
        // rather than an absent field.
        UpdateProductsCountMutation mutation = new UpdateProductsCountMutation(new Present<>(productInputs));
        // The 30-second limit covers the request but not the final mapping. On expiry the Single
        // fails with a TimeoutException.
        return data(mutation).timeout(30L, TimeUnit.SECONDS)
                .map(data -> basketMapper.createProductsData(OptionalFunctionsKt.toOptional(data.getSaveOrderDraft())));
    }

    /** The basket's full order draft, empty when the server has none. */
    public final Flowable<Optional<BasketOrderDraft>> getBasketOrderDraft() {
        return data(new BasketOrderDraftQuery()).toFlowable().map(data -> OptionalFunctionsKt.toOptional(
                data.getOrderDraft() == null ? null : basketMapper.createBasketOrderDraft(data.getOrderDraft().getBasketOrderDraftDTO())));
    }

    /** The draft's selected address info, empty when the server has no draft. */
    public final Flowable<Optional<OrderDraftAddress>> getAddressFromOrderDraft() {
        return data(new OrderDraftAddressViewQuery()).toFlowable().map(data -> OptionalFunctionsKt.toOptional(
                data.getOrderDraft() == null ? null : basketMapper.toOrderDraftAddress(data.getOrderDraft().getSelectedAddressInfoDTO())));
    }

    /** The draft's selected address info and the customer's saved delivery addresses. */
    public final Flowable<Pair<Optional<OrderDraftAddress>, List<DeliveryAddress>>> getAddressFromOrderDraftAndDeliveryAddresses() {
        return data(new GetOrderDraftAddressAndDeliveryAddressQuery()).toFlowable().map(basketMapper::createAddressAndDeliveryAddresses);
    }

    /** Runs the operation on the io scheduler; an answer's first error, or no data, fails it. */
    private <D> Single<D> data(GraphQLQuery<D> operation) {
        return ApolloRxSupport.toSingle(apolloClient.mutation(operation))
                .subscribeOn(scheduler.io())
                .map(ApiResponse::dataOrThrow);
    }
}
