package unnamed;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses;
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.basket_api.type.OrderDraftMergeType;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact;
import app.metro.digital.leto.metro_android.new_basket.domain.model.order_draft_update.ContactUpdateData;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The basket's order draft on the basket API (GraphQL): its short info and counts, its address,
 * store and contact, the merge of a guest basket at sign-in. Implemented by new_basket's
 * BasketRepositoryImpl.
 */
public interface BasketRepository2 {

    /** Deletes the basket's draft. */
    Completable getDefaultContact();

    /** Saves the order's contact in the draft. */
    Completable getContactDetails(Contact contact);

    /** Saves the order's contact in the draft; the draft's contact and errors after it. */
    Flowable<ContactUpdateData> getContactFlowable(Contact contact);

    /** Chooses the store for pickup; the draft's address info after it. */
    Flowable<Optional<OrderDraftAddress>> getShopProductsFlowable(ShopModel shop);

    /**
     * Chooses a delivery address; the draft's address info after it. The shop and address variants
     * emit Optional, so an absent draft address arrives as a value, not as an error.
     */
    Flowable<Optional<OrderDraftAddress>> getAddressProductsFlowable(DeliveryAddress address);

    /** The first image of each of the draft's products. */
    Flowable<List<String>> getBasketItemsFlowable();

    /** The basket's short info, asked at once. */
    Single<Optional<ShortBasketInfo>> getBasketCompletable();

    /** The basket's short info. */
    Single<Optional<ShortBasketInfo>> getShortBasketInfo();

    /** The basket's lines, errors and totals with its address. */
    Single<BasketAddressWithProducts> getBasketAddressWithProducts();

    /** The basket's full order draft. */
    Flowable<Optional<BasketOrderDraft>> getBasketOrderDraft();

    /** The draft's address info. */
    Flowable<Optional<OrderDraftAddress>> getAddressFromOrderDraft();

    /** The draft's address info and the customer's saved delivery addresses. */
    Flowable<Pair<Optional<OrderDraftAddress>, List<DeliveryAddress>>> getAddressFromOrderDraftAndDeliveryAddresses();

    /** Hands the basket to the signed-in card holder; the basket's short info after it. */
    Single<Optional<ShortBasketInfo>> getBonusesCompletable(CreditCardBonuses bonuses);

    /** Creates the draft for an order type, address or store and contact; the draft's store id. */
    Single<Optional<String>> getOrderSingleFor(OrderDraftCreate orderDraft);

    /** Confirms or withdraws the participation in the basket's promotion; the saved answer. */
    Single<Boolean> getPaymentSingle(boolean participate);

    /**
     * Sends the (article, count) pairs as the basket's new counts; the basket that the server
     * answers, absent when it answers none.
     */
    Single<Optional<BasketResponse>> getOrderCompletable(ArrayList items);

    /** Merges the guest basket into the customer's draft. */
    Completable mergeOrderDraft(OrderDraftMergeType mergeType);
}
