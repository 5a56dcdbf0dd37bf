package unnamed;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses;
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.basket_api.type.OrderDraftMergeType;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapPublisher;

import java.util.ArrayList;

/**
 * Several methods return RxJava's internal operator classes, such as SingleFlatMap and
 * SingleFlatMapPublisher, rather than Single or Flowable. Callers are therefore bound to those
 * concrete types.
 */
public interface BasketRepository2 {

    Completable getDefaultContact();

    Completable getContactDetails(Contact contact);

    Flowable getContactFlowable(Contact contact);

    Flowable<Optional<OrderDraftAddress>> getShopProductsFlowable(ShopModel shop);

    /**
     * The shop and address variants emit Optional, so an absent draft address arrives as a value,
     * not as an error.
     */
    Flowable<Optional<OrderDraftAddress>> getAddressProductsFlowable(DeliveryAddress address);

    // The element type (ProductImage) is declared nowhere yet.
    Flowable<?> getBasketItemsFlowable();

    Single<Optional<ShortBasketInfo>> getBasketCompletable();

    SingleFlatMap getBasketExisting();

    SingleFlatMapPublisher getBasketPublisher();

    SingleFlatMap getBasketSingle();

    Single<Optional<ShortBasketInfo>> getBasketBonuses(CreditCardBonuses bonuses);

    SingleFlatMapPublisher getCheckoutPublisher();

    SingleFlatMapPublisher getOrderPublisher();

    SingleFlatMap getOrderSingleFor(OrderDraftCreate orderDraft);

    SingleFlatMap getPaymentSingle(boolean enabled);

    /**
     * Sends the (article, count) pairs as the basket's new counts; the basket that the server
     * answers, absent when it answers none.
     */
    Single<Optional<BasketResponse>> getOrderCompletable(ArrayList items);

    Completable mergeOrderDraft(OrderDraftMergeType mergeType);
}
