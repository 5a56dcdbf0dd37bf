package unnamed;

import app.metro.digital.leto.metro_android.cache.session_cache.caching_handler.SessionCacheHandler;
import app.metro.digital.leto.metro_android.cache.session_cache.keys.SessionCacheKey;
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleZipArray;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ShopRepository implements ShopDataSource {
    public final HttpClientFactory shopStorage;
    public final SessionCacheHandler<SessionCacheKey> sessionCache;
    public final ActionDispatcher5 store;

    public ShopRepository(ActionDispatcher5 actionDispatcher5, HttpClientFactory httpClientFactory, SessionCacheHandler<SessionCacheKey> sessionCacheHandler){
        Intrinsics.checkNotNullParameter(actionDispatcher5, "store");
        Intrinsics.checkNotNullParameter(httpClientFactory, "shopStorage");
        Intrinsics.checkNotNullParameter(sessionCacheHandler, "sessionCache");
        this.store = actionDispatcher5;
        this.shopStorage = httpClientFactory;
        this.sessionCache = sessionCacheHandler;
    }

    @Override
    public final CompletableAndThenCompletable applyShopFilter(AddressState addressState) {
        Intrinsics.checkNotNullParameter(addressState, "addressState");
        SessionCacheKey storeIdCacheKey = SessionCacheKey.StoreId;
        // A missing store id becomes 0. The session cache is written immediately at call time,
        // before the returned Completable is subscribed.
        int i = NumberUtils.orZero(AddressStateKt.getStoreId(addressState));
        SessionCacheHandler<SessionCacheKey> sessionCacheHandler = this.sessionCache;
        sessionCacheHandler.getClass();
        String storeIdValue = String.valueOf(i);
        Intrinsics.checkNotNullParameter(storeIdValue, "value");
        ((ConcurrentHashMap) sessionCacheHandler.store.map).put(storeIdCacheKey, storeIdValue);
        Integer noStoreId = null;
        ActionDispatcher5 store = this.store;
        // Each state writes store id, draft address and local store in the listed order. Any other
        // state goes to throwNoWhenBranch, and null is returned if that returns.
        if (addressState instanceof AddressState.AddressInBasket) {
            PreferenceKey.StoreIdKey storeIdKey = PreferenceKey.StoreIdKey.INSTANCE;
            OrderDraftAddress orderDraftAddress = ((AddressState.AddressInBasket) addressState).orderDraftAddress;
            String storeId2 = orderDraftAddress.getStoreId();
            // Integer.parseInt runs at call time, so a non-numeric draft store id throws here. A
            // null id becomes 0.
            return store.dispatchValue(storeIdKey,
                NumberUtils.orZero(storeId2 != null ? Integer.valueOf(Integer.parseInt(storeId2)) : noStoreId)).d(
                store.dispatchValue(PreferenceKey.OrderDraftAddressKey.INSTANCE,
                    orderDraftAddress));
        } else if (addressState instanceof AddressState.LocalAddress) {
            PreferenceKey.StoreIdKey storeIdKey = PreferenceKey.StoreIdKey.INSTANCE;
            ShopModel2 shopModel = ((AddressState.LocalAddress) addressState).nearestShop;
            // A local address clears the draft address between writing the store id and the
            // nearest shop.
            return store.dispatchValue(storeIdKey,
                NumberUtils.orZero(shopModel.storeId)).d(
                store.completeOnNull(PreferenceKey.OrderDraftAddressKey.INSTANCE)).d(store.dispatchValue(
                PreferenceKey.LocalStoreKey.INSTANCE, shopModel));
        } else if (addressState.equals(AddressState.NoAddress.INSTANCE)) {
            // With no address, all three keys are cleared.
            return store.completeOnNull(PreferenceKey.StoreIdKey.INSTANCE).d(store.completeOnNull(
                PreferenceKey.OrderDraftAddressKey.INSTANCE)).d(
                store.completeOnNull(PreferenceKey.LocalStoreKey.INSTANCE));
        }
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }

    @Override
    public final Single<Optional<CoordinatesShopModel>> fetchCoordinates() {
        return this.store.singleFor(PreferenceKey.StoreCoordinatesKey.INSTANCE);
    }

    @Override
    public final Single<Optional<String>> fetchShopNames() {
        return this.store.singleFor(PreferenceKey.StoreAddressKey.INSTANCE);
    }

    @Override
    public final io.reactivex.internal.operators.single.a getLocationSingle() {
        return ObservableSchedulers.singleWithKey(
            this.store.singleFor(PreferenceKey.StoreNameKey.INSTANCE), "");
    }

    @Override
    public final io.reactivex.internal.operators.single.a getSelectedShopSingle() {
        return ObservableSchedulers.singleWithKey(
            this.store.singleFor(PreferenceKey.StoreIdKey.INSTANCE), 0);
    }

    @Override
    public final io.reactivex.internal.operators.single.a getShopSingle() {
        ActionDispatcher5 store = this.store;
        // Zips draft address, store name and selected store id into one value, then maps it.
        return new io.reactivex.internal.operators.single.a(new SingleZipArray(
            new SingleSource[]{store.singleFor(PreferenceKey.OrderDraftAddressKey.INSTANCE),
                getLocationSingle(),
                getSelectedShopSingle()}, Functions.d(new CollectorFunction(
                new ShopListCollector()))), new ResultMapper9(1, new CaseDispatchFunction2(1,
            this)));
    }

    @Override
    public final SingleFlatMap loadShopsSingle() {
        Single single = this.store.singleFor(PreferenceKey.OrderDraftAddressKey.INSTANCE);
        MultiCaseFunction3 multiCaseFunction3 = new MultiCaseFunction3(1, this);
        DispatchingFunction2 dispatchingFunction2 = new DispatchingFunction2(1, multiCaseFunction3);
        return new SingleFlatMap<>(single, dispatchingFunction2);
    }

    @Override
    public final CompletableAndThenCompletable saveShop(ShopModel shop) {
        Intrinsics.checkNotNullParameter(shop, "shop");
        PreferenceKey.StoreNameKey storeNameKey = PreferenceKey.StoreNameKey.INSTANCE;
        String name = shop.getName();
        ActionDispatcher5 store = this.store;
        Completable completable = store.dispatch(storeNameKey, name);
        PreferenceKey.StoreAddressKey storeAddressKey = PreferenceKey.StoreAddressKey.INSTANCE;
        String address = shop.getAddress();
        // A shop without an address stores its name in the address slot. Writes go in order: name,
        // address, coordinates.
        if (address == null) {
            address = shop.getName();
        }
        return completable.d(
            store.dispatch(storeAddressKey, address)).d(store.dispatch(
            PreferenceKey.StoreCoordinatesKey.INSTANCE, shop.getCoordinates()));
    }

    @Override
    public final Completable updateEnabled(boolean isEnabled) {
        PreferenceKey.ExpressDeliveryKey expressDeliveryKey = PreferenceKey.ExpressDeliveryKey.INSTANCE;
        return this.store.dispatchValue(expressDeliveryKey, Boolean.valueOf(
            isEnabled));
    }

    @Override
    public final Flowable<Optional<OrderDraftAddress>> observeShops() {
        // Emits the last-used delivery address entry as a Flowable.
        return this.store.singleFor(PreferenceKey.LastUsedDeliveryAddressKey.INSTANCE).n();
    }
}
