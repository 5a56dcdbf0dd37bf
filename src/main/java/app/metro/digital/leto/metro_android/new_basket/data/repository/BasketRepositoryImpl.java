package app.metro.digital.leto.metro_android.new_basket.data.repository;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses;
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType;
import app.metro.digital.leto.metro_android.basket_api.type.OrderDraftMergeType;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketRemoteDataSource;
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.b;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapPublisher;
import io.reactivex.internal.operators.single.SingleMap;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import unnamed.AddressModel;
import unnamed.ApiFactory;
import unnamed.ApolloRxSupport;
import unnamed.ApolloSingle;
import unnamed.BasketCallFunction;
import unnamed.BasketRepository2;
import unnamed.CaseDispatchFunction;
import unnamed.ChangePromoParticipationStatusMutation;
import unnamed.CookieRepository;
import unnamed.CookieStore;
import unnamed.CreateOrderDraftMutation;
import unnamed.DelegatingFunction;
import unnamed.DeleteDraftResultMapper;
import unnamed.DeleteOrderDraftMutation;
import unnamed.DeliveryAddressResultMapper;
import unnamed.DispatchFunction15;
import unnamed.FlatMapFunction;
import unnamed.FlowableToCompletable;
import unnamed.FunctionHub;
import unnamed.Input;
import unnamed.MergeBasketsMutation;
import unnamed.MergeResultMapper;
import unnamed.MetroContactInput;
import unnamed.OrderDraftCreate;
import unnamed.OrderDraftProductImages;
import unnamed.OrderDraftProductImagesQuery;
import unnamed.OrderDraftResultMapper;
import unnamed.ProductImagesResultMapper;
import unnamed.PromoStatusResultMapper;
import unnamed.RxChainsKt;
import unnamed.SaveDeliveryAddressInBasketMutation;
import unnamed.SaveShippingStoreIdInBasketMutation;
import unnamed.ShopModeResultMapper;
import unnamed.SingleProvider;
import unnamed.SingleToCompletable;
import unnamed.UpdateContactMutation;

/**
 * Basket operations over BasketRemoteDataSource. Some calls go straight to the data source. The
 * read calls run only after singleProvider's single emits, so an error from that single ends the
 * chain before the data source is called.
 */
public final class BasketRepositoryImpl implements BasketRepository2 {
    public final BasketRemoteDataSource dataSource;
    public final CookieRepository schedulers;
    public final SingleProvider singleProvider;

    public BasketRepositoryImpl(BasketRemoteDataSource dataSource, CookieRepository schedulers, SingleProvider singleProvider) {
        // The getClass() calls act as null checks: a null dependency throws NullPointerException
        // here rather than on first use.
        dataSource.getClass();
        schedulers.getClass();
        singleProvider.getClass();
        this.dataSource = dataSource;
        this.schedulers = schedulers;
        this.singleProvider = singleProvider;
    }

    @Override
    public final FlowableToCompletable mergeOrderDraft(OrderDraftMergeType type) {
        type.getClass();
        BasketRemoteDataSource basketRemoteDataSource = this.dataSource;
        basketRemoteDataSource.getClass();
        ApiFactory apiFactory = basketRemoteDataSource.apolloClient;
        MergeBasketsMutation mutation = new MergeBasketsMutation(type);
        apiFactory.getClass();
        // The response stream runs on the data source's scheduler, and each response passes
        // through MergeResultMapper.
        Flowable flowable = RxChainsKt.mapFlowableCatching(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(apiFactory, mutation),
                basketRemoteDataSource.scheduler.getScheduler()), new MergeResultMapper(4));
        return new FlowableToCompletable<>(flowable);
    }

    @Override
    public final SingleFlatMap getShortBasketInfo() {
        BasketRepositoryImpl$getShortBasketInfo$1 function = new BasketRepositoryImpl$getShortBasketInfo$1(0, dataSource,
                BasketRemoteDataSource.class, "getShortBasketInfo", "getShortBasketInfo()Lio/reactivex/Single;", 0);
        SingleMap single = singleProvider.getSingle();
        BasketCallFunction callFunction = new BasketCallFunction(0, this, function);
        DelegatingFunction delegatingFunction = new DelegatingFunction(4, callFunction);
        return new SingleFlatMap<>(single, delegatingFunction);
    }

    @Override
    public final SingleMap getBasketCompletable() {
        return dataSource.getShortBasketInfo();
    }

    @Override
    public final Flowable<Optional<AddressModel>> getShopProductsFlowable(ShopModel shop) {
        shop.getClass();
        BasketRemoteDataSource basketRemoteDataSource = this.dataSource;
        basketRemoteDataSource.getClass();
        ApiFactory apiFactory = basketRemoteDataSource.apolloClient;
        Integer storeId = shop.getStoreId();
        String str = null;
        // A null store id becomes Input.Absent, so the field is left out of the mutation instead
        // of being sent as null. Store id 42 is sent as the string "42".
        if (storeId != null) {
            str = String.valueOf(storeId.intValue());
        }
        Input x = str == null ? Input.Absent.INSTANCE : new Input.Present<>(str);
        // Always PICKUP here; getAddressProductsFlowable always sends DELIVERY.
        MetroOrderType metroOrderType = MetroOrderType.PICKUP;
        SaveShippingStoreIdInBasketMutation mutation = new SaveShippingStoreIdInBasketMutation(x, metroOrderType);
        apiFactory.getClass();
        return RxChainsKt.mapFlowableCatching(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(apiFactory, mutation),
                basketRemoteDataSource.scheduler.getScheduler()), new ShopModeResultMapper(1, basketRemoteDataSource));
    }

    @Override
    public final SingleMap getOrderCompletable(ArrayList products) {
        return dataSource.updateProductsCount(products);
    }

    @Override
    public final SingleFlatMap getOrderSingleFor(OrderDraftCreate orderDraft) {
        orderDraft.getClass();
        BasketRemoteDataSource basketRemoteDataSource = this.dataSource;
        basketRemoteDataSource.getClass();
        Contact contact = orderDraft.contact;
        String shopIdText = null;
        MetroContactInput metroContactInput;
        // The contact is converted only when present; a null contact ends up as Absent in the
        // mutation's last argument.
        if (contact != null) {
            basketRemoteDataSource.basketMapper.getClass();
            metroContactInput = CookieStore.toMetroContactInput(contact);
        } else {
            metroContactInput = null;
        }
        ApiFactory apiFactory = basketRemoteDataSource.apolloClient;
        String str = orderDraft.address;
        Input x = str == null ? Input.Absent.INSTANCE : new Input.Present<>(str);
        MetroOrderType.Companion companion = MetroOrderType.Companion;
        String rawValue = orderDraft.orderType.getRawValue();
        companion.getClass();
        // The draft's order type is translated by its raw string, so both enums must use the same
        // raw values.
        MetroOrderType fromRawValue = MetroOrderType.Companion.fromRawValue(rawValue);
        Integer shopId = orderDraft.shopId;
        if (shopId != null) {
            shopIdText = String.valueOf(shopId.intValue());
        }
        Input x2 = shopIdText == null ? Input.Absent.INSTANCE : new Input.Present<>(shopIdText);
        Input x3 = metroContactInput == null ? Input.Absent.INSTANCE : new Input.Present<>(metroContactInput);
        CreateOrderDraftMutation mutation = new CreateOrderDraftMutation(x, fromRawValue, x2, x3);
        apiFactory.getClass();
        ApolloSingle single = ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(apiFactory, mutation),
                basketRemoteDataSource.scheduler.getScheduler());
        // The response is first mapped through FunctionHub and then flat-mapped by
        // OrderDraftResultMapper; the flat map sees the mapped value, not the raw response.
        DispatchFunction15 dispatchFunction = new DispatchFunction15(2);
        FunctionHub functionHub = new FunctionHub(dispatchFunction);
        return RxChainsKt.flatMapSingle(new SingleMap<>(single, functionHub), new OrderDraftResultMapper(2));
    }

    @Override
    public final SingleFlatMap getBasketAddressWithProducts() {
        BasketRepositoryImpl$getBasketAddressWithProducts$1 function = new BasketRepositoryImpl$getBasketAddressWithProducts$1(0,
                dataSource, BasketRemoteDataSource.class, "getBasketAddressWithProducts",
                "getBasketAddressWithProducts()Lio/reactivex/Single;", 0);
        SingleMap single = singleProvider.getSingle();
        BasketCallFunction callFunction = new BasketCallFunction(0, this, function);
        DelegatingFunction delegatingFunction = new DelegatingFunction(4, callFunction);
        return new SingleFlatMap<>(single, delegatingFunction);
    }

    @Override
    public final SingleFlatMapPublisher getBasketOrderDraft() {
        return createPublisher(new BasketRepositoryImpl$getBasketOrderDraft$1(0, dataSource, BasketRemoteDataSource.class,
                "getBasketOrderDraft", "getBasketOrderDraft()Lio/reactivex/Flowable;", 0));
    }

    @Override
    public final SingleFlatMapPublisher getAddressFromOrderDraft() {
        return createPublisher(new BasketRepositoryImpl$getAddressFromOrderDraft$1(0, dataSource, BasketRemoteDataSource.class,
                "getAddressFromOrderDraft", "getAddressFromOrderDraft()Lio/reactivex/Flowable;", 0));
    }

    @Override
    public final SingleFlatMapPublisher getAddressFromOrderDraftAndDeliveryAddresses() {
        return createPublisher(new BasketRepositoryImpl$getAddressFromOrderDraftAndDeliveryAddresses$1(0, dataSource,
                BasketRemoteDataSource.class, "getAddressFromOrderDraftAndDeliveryAddresses",
                "getAddressFromOrderDraftAndDeliveryAddresses()Lio/reactivex/Flowable;", 0));
    }

    @Override
    public final Flowable<OrderDraftProductImages> getBasketItemsFlowable() {
        BasketRemoteDataSource basketRemoteDataSource = this.dataSource;
        ApiFactory apiFactory = basketRemoteDataSource.apolloClient;
        OrderDraftProductImagesQuery query = new OrderDraftProductImagesQuery();
        apiFactory.getClass();
        return RxChainsKt.mapFlowableCatching(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(apiFactory, query),
                basketRemoteDataSource.scheduler.getScheduler()), new ProductImagesResultMapper(3, basketRemoteDataSource));
    }

    @Override
    public final b getContactFlowable(Contact contact) {
        return dataSource.updateContact(contact);
    }

    @Override
    public final Flowable<Optional<AddressModel>> getAddressProductsFlowable(DeliveryAddress address) {
        address.getClass();
        BasketRemoteDataSource basketRemoteDataSource = this.dataSource;
        basketRemoteDataSource.getClass();
        ApiFactory apiFactory = basketRemoteDataSource.apolloClient;
        String fullAddress = address.getFullAddress();
        Input x = fullAddress == null ? Input.Absent.INSTANCE : new Input.Present<>(fullAddress);
        MetroOrderType metroOrderType = MetroOrderType.DELIVERY;
        // Unlike the full address, these detail fields are always Present. A null value is sent as
        // "", so a missing floor reaches the server as an empty string rather than an omitted
        // field.
        String entrance = address.getEntrance();
        Input x2 = new Input.Present<>(entrance == null ? "" : entrance);
        String floor = address.getFloor();
        Input x3 = new Input.Present<>(floor == null ? "" : floor);
        String flatNumber = address.getFlatNumber();
        Input x4 = new Input.Present<>(flatNumber == null ? "" : flatNumber);
        String comments = address.getComments();
        Input x5 = new Input.Present<>(comments == null ? "" : comments);
        String doorPhone = address.getDoorPhone();
        Input x6 = new Input.Present<>(doorPhone == null ? "" : doorPhone);
        // Argument order: entrance, flat number, floor, door phone, comments
        SaveDeliveryAddressInBasketMutation mutation = new SaveDeliveryAddressInBasketMutation(x, metroOrderType, x2, x4, x3, x6, x5,
                new Input.Present<>(Boolean.FALSE));
        apiFactory.getClass();
        return RxChainsKt.mapFlowableCatching(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(apiFactory, mutation),
                basketRemoteDataSource.scheduler.getScheduler()), new DeliveryAddressResultMapper(3, basketRemoteDataSource));
    }

    @Override
    public final SingleMap getBonusesCompletable(CreditCardBonuses bonuses) {
        bonuses.getClass();
        return dataSource.updateMetroUserId(bonuses);
    }

    @Override
    public final SingleFlatMap getPaymentSingle(boolean participate) {
        BasketRemoteDataSource basketRemoteDataSource = this.dataSource;
        ApiFactory apiFactory = basketRemoteDataSource.apolloClient;
        ChangePromoParticipationStatusMutation mutation = new ChangePromoParticipationStatusMutation(participate);
        apiFactory.getClass();
        return RxChainsKt.flatMapSingle(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(apiFactory, mutation),
                basketRemoteDataSource.scheduler.getScheduler()), new PromoStatusResultMapper(3));
    }

    @Override
    public final SingleToCompletable getContactDetails(Contact contact) {
        BasketRemoteDataSource basketRemoteDataSource = this.dataSource;
        basketRemoteDataSource.getClass();
        ApiFactory apiFactory = basketRemoteDataSource.apolloClient;
        basketRemoteDataSource.basketMapper.getClass();
        String firstName = contact.getFirstName();
        Input x = firstName == null ? Input.Absent.INSTANCE : new Input.Present<>(firstName);
        String lastName = contact.getLastName();
        Input x2 = lastName == null ? Input.Absent.INSTANCE : new Input.Present<>(lastName);
        String email = contact.getEmail();
        Input x3 = email == null ? Input.Absent.INSTANCE : new Input.Present<>(email);
        String phone = contact.getPhone();
        Input x4 = phone == null ? Input.Absent.INSTANCE : new Input.Present<>(phone);
        boolean sendEmail = contact.getSendEmail();
        MetroContactInput contactInput = new MetroContactInput(x, x2, x3, x4, sendEmail);
        UpdateContactMutation mutation = new UpdateContactMutation(contactInput);
        apiFactory.getClass();
        ApolloSingle single = ApolloRxSupport.toSingleNoScheduler(new com.apollographql.apollo.a<>(apiFactory, mutation));
        return new SingleToCompletable<>(single);
    }

    @Override
    public final SingleToCompletable getDefaultContact() {
        BasketRemoteDataSource basketRemoteDataSource = this.dataSource;
        ApiFactory apiFactory = basketRemoteDataSource.apolloClient;
        DeleteOrderDraftMutation mutation = new DeleteOrderDraftMutation();
        apiFactory.getClass();
        SingleFlatMap map = RxChainsKt.flatMapSingle(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(apiFactory, mutation),
                basketRemoteDataSource.scheduler.getScheduler()), new DeleteDraftResultMapper(1));
        return new SingleToCompletable<>(map);
    }

    /**
     * Flat-maps the provider's single into the publisher produced by the given data source call.
     */
    public final SingleFlatMapPublisher createPublisher(Function0 function0) {
        SingleMap single = singleProvider.getSingle();
        // Binds this repository and the data source call; the flat map invokes it only after the
        // provider's single succeeds.
        CaseDispatchFunction caseDispatchFunction = new CaseDispatchFunction(1, this, function0);
        FlatMapFunction flatMapFunction = new FlatMapFunction(2, caseDispatchFunction);
        return new SingleFlatMapPublisher<>(single, flatMapFunction);
    }
}
