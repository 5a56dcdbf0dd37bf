/*
 * Reads and changes the server-side order draft behind the basket: its pickup store or delivery
 * address, contact, promo participation and product images, plus creating, merging and deleting
 * it. Some methods hand straight off to BasketRemoteDataSource and return its stream as is. The
 * rest build a generated GraphQL operation, run it through data(), then map the unwrapped answer.
 * Address results go through the data source's basketMapper, and Completable methods discard the
 * answer. The data source is the only state, and it is read, never replaced.
 */
package app.metro.digital.leto.metro_android.new_basket.data.repository;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses;
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType;
import app.metro.digital.leto.metro_android.basket_api.type.OrderDraftMergeType;
import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketRemoteDataSource;
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact;
import app.metro.digital.leto.metro_android.new_basket.domain.model.order_draft_update.ContactUpdateData;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import unnamed.ApiFactory;
import unnamed.ApiResponse;
import unnamed.ApolloRxSupport;
import unnamed.BasketAddressWithProducts;
import unnamed.BasketMapper;
import unnamed.BasketOrderDraft;
import unnamed.BasketRepository2;
import unnamed.BasketResponse;
import unnamed.ChangePromoParticipationStatusMutation;
import unnamed.CreateOrderDraftMutation;
import unnamed.DeleteOrderDraftMutation;
import unnamed.GraphQLQuery;
import com.apollographql.apollo.api.Optional.Present;
import static com.apollographql.apollo.api.Optional.presentIfNotNull;
import unnamed.MergeBasketsMutation;
import unnamed.OrderDraftAddress;
import unnamed.OrderDraftCreate;
import unnamed.OrderDraftProductImagesQuery;
import unnamed.SaveDeliveryAddressInBasketMutation;
import unnamed.SaveShippingStoreIdInBasketMutation;
import unnamed.ShortBasketInfo;
import unnamed.UpdateContactMutation;

/**
 * Basket operations over BasketRemoteDataSource: some calls go straight to the data source, the
 * others send their own mutation with the data source's client, on its io scheduler.
 */
public final class BasketRepositoryImpl implements BasketRepository2 {
    /**
     * Supplies both the delegated streams and the client, io scheduler and basketMapper that the
     * mutation-based methods borrow; being final, it is fixed for the repository's life.
     */
    public final BasketRemoteDataSource dataSource;

    public BasketRepositoryImpl(BasketRemoteDataSource dataSource) {
        // getClass on a null argument throws NullPointerException here, so a repository is never
        // built around a missing data source.
        dataSource.getClass();
        this.dataSource = dataSource;
    }

    @Override
    public final Completable mergeOrderDraft(OrderDraftMergeType type) {
        // The merge answer carries nothing the caller needs; ignoreElement completes when the
        // mutation succeeds and passes on any error from data().
        return data(new MergeBasketsMutation(type)).ignoreElement();
    }

    @Override
    public final Single<Optional<ShortBasketInfo>> getShortBasketInfo() {
        return dataSource.getShortBasketInfo();
    }

    /**
     * Returns the same data-source call as getShortBasketInfo, so both methods give identical
     * results.
     */
    @Override
    public final Single<Optional<ShortBasketInfo>> getBasketCompletable() {
        return dataSource.getShortBasketInfo();
    }

    @Override
    public final Flowable<Optional<OrderDraftAddress>> getShopProductsFlowable(ShopModel shop) {
        Integer storeId = shop.getStoreId();
        // A null store id is left out of the mutation instead of being sent as null. Store id 42
        // is sent as the string "42". Always PICKUP here; getAddressProductsFlowable always sends
        // DELIVERY.
        SaveShippingStoreIdInBasketMutation mutation = new SaveShippingStoreIdInBasketMutation(
                presentIfNotNull(storeId == null ? null : String.valueOf(storeId.intValue())), MetroOrderType.PICKUP);
        // toFlowable turns the single answer into a one-item Flowable; a missing saveOrderDraft is
        // wrapped as toOptional(null), otherwise its selected address is converted by the data
        // source's basketMapper.
        return data(mutation).toFlowable().map(data -> OptionalFunctionsKt.toOptional(data.getSaveOrderDraft() == null ? null
                : dataSource.basketMapper.toOrderDraftAddress(data.getSaveOrderDraft().getSelectedAddressInfoDTO())));
    }

    @Override
    public final Single<Optional<BasketResponse>> getOrderCompletable(ArrayList products) {
        // The raw ArrayList is passed through unchecked and unchanged to the data source.
        return dataSource.updateProductsCount(products);
    }

    @Override
    public final Single<Optional<String>> getOrderSingleFor(OrderDraftCreate orderDraft) {
        Contact contact = orderDraft.getContact();
        // Address, shop id and contact are left out of the mutation when null; the draft's order
        // type is carried across by its raw value, and shop id 7 is sent as "7".
        CreateOrderDraftMutation mutation = new CreateOrderDraftMutation(
                presentIfNotNull(orderDraft.getAddress()),
                MetroOrderType.Companion.fromRawValue(orderDraft.getOrderType().getRawValue()),
                presentIfNotNull(orderDraft.getShopId() == null ? null : String.valueOf(orderDraft.getShopId().intValue())),
                presentIfNotNull(contact == null ? null : BasketMapper.toMetroContactInput(contact)));
        // Only the saved draft's store id is kept; toOptional receives null when the answer has no
        // saveOrderDraft.
        return data(mutation).map(data -> OptionalFunctionsKt.toOptional(data.getSaveOrderDraft() == null ? null : data.getSaveOrderDraft().getStoreId()));
    }

    @Override
    public final Single<BasketAddressWithProducts> getBasketAddressWithProducts() {
        return dataSource.getBasketAddressWithProducts();
    }

    @Override
    public final Flowable<Optional<BasketOrderDraft>> getBasketOrderDraft() {
        return dataSource.getBasketOrderDraft();
    }

    @Override
    public final Flowable<Optional<OrderDraftAddress>> getAddressFromOrderDraft() {
        return dataSource.getAddressFromOrderDraft();
    }

    @Override
    public final Flowable<Pair<Optional<OrderDraftAddress>, List<DeliveryAddress>>> getAddressFromOrderDraftAndDeliveryAddresses() {
        return dataSource.getAddressFromOrderDraftAndDeliveryAddresses();
    }

    @Override
    public final Flowable<List<String>> getBasketItemsFlowable() {
        // Keeps the first image of each product: products [[a, b], null, [], [c]] give [a, c], and
        // a missing draft or product list gives an empty list rather than an error.
        return data(new OrderDraftProductImagesQuery()).toFlowable().map(data -> {
            List<String> images = new ArrayList<>();
            if (data.getOrderDraft() != null && data.getOrderDraft().getProducts() != null) {
                for (OrderDraftProductImagesQuery.Product product : data.getOrderDraft().getProducts()) {
                    if (product != null && product.getImages() != null && !product.getImages().isEmpty()) {
                        images.add(product.getImages().get(0));
                    }
                }
            }
            return images;
        });
    }

    @Override
    public final Flowable<ContactUpdateData> getContactFlowable(Contact contact) {
        return dataSource.updateContact(contact);
    }

    @Override
    public final Flowable<Optional<OrderDraftAddress>> getAddressProductsFlowable(DeliveryAddress address) {
        // Unlike the full address, the five detail fields are always sent, with null turned into
        // "" by orEmpty, so a null floor reaches the server as an empty floor; the trailing flag
        // is always false.
        SaveDeliveryAddressInBasketMutation mutation = new SaveDeliveryAddressInBasketMutation(
                presentIfNotNull(address.getFullAddress()), MetroOrderType.DELIVERY,
                new Present<>(orEmpty(address.getEntrance())), new Present<>(orEmpty(address.getFlatNumber())),
                new Present<>(orEmpty(address.getFloor())), new Present<>(orEmpty(address.getDoorPhone())),
                new Present<>(orEmpty(address.getComments())), new Present<>(Boolean.FALSE));
        return data(mutation).toFlowable().map(data -> OptionalFunctionsKt.toOptional(data.getSaveOrderDraft() == null ? null
                : dataSource.basketMapper.toOrderDraftAddress(data.getSaveOrderDraft().getSelectedAddressInfoDTO())));
    }

    @Override
    public final Single<Optional<ShortBasketInfo>> getBonusesCompletable(CreditCardBonuses bonuses) {
        // The null check runs when the method is called, before any stream exists, so a null
        // argument throws instead of producing an error signal.
        bonuses.getClass();
        return dataSource.updateMetroUserId(bonuses);
    }

    @Override
    public final Single<Boolean> getPaymentSingle(boolean participate) {
        // A missing saveOrderDraft or confirmation flag fails the Single with DataError, so it
        // emits only a real Boolean, never null.
        return data(new ChangePromoParticipationStatusMutation(participate)).map(data -> {
            if (data.getSaveOrderDraft() == null || data.getSaveOrderDraft().getPromoParticipationIsConfirmed() == null) {
                throw new GraphQLException.DataError();
            }
            return data.getSaveOrderDraft().getPromoParticipationIsConfirmed();
        });
    }

    @Override
    public final Completable getContactDetails(Contact contact) {
        // The contact is converted with BasketMapper.createContactInput; only success or failure
        // of the mutation reaches the caller.
        return data(new UpdateContactMutation(BasketMapper.createContactInput(contact))).ignoreElement();
    }

    @Override
    public final Completable getDefaultContact() {
        // Sends DeleteOrderDraftMutation and completes once the server accepts it, ignoring the
        // answer's data.
        return data(new DeleteOrderDraftMutation()).ignoreElement();
    }

    private static String orEmpty(String value) {
        // Lets the detail fields use Present, so they are always included, without carrying null.
        return value == null ? "" : value;
    }

    /** Runs the mutation with the data source's client on its io scheduler; an error answer fails it. */
    private <D> Single<D> data(GraphQLQuery<D> operation) {
        ApiFactory apiFactory = dataSource.apolloClient;
        // dataOrThrow runs after the answer arrives on the io thread, and each caller's later map
        // steps run there too.
        return ApolloRxSupport.toSingle(apiFactory.mutation(operation))
                .subscribeOn(dataSource.scheduler.io())
                .map(ApiResponse::dataOrThrow);
    }
}
