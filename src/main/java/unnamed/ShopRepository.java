/*
 * Maps each AddressState onto three preference keys (store id, order-draft address and local
 * store), and getUserBasket rebuilds a state from the same keys. The store id is also put into the
 * session cache. Shop selection writes name, address and coordinates, which getLocationSingle,
 * getShops and getShopCoordinates read back. Writes within one call are chained with andThen, so
 * they run in sequence.
 */
package unnamed;

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore;
import app.metro.digital.leto.metro_android.cache.session_cache.caching_handler.SessionCacheHandler;
import app.metro.digital.leto.metro_android.cache.session_cache.keys.SessionCacheKey;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The address state and the selected shop, kept in the preference store: the program's
 * [DeliveryRepository2] (the store that ShopStateRepository reads and saves). The interface's other
 * methods come from other repositories merged into it; this store serves none of them.
 */
public final class ShopRepository implements DeliveryRepository2 {
    /**
     * Session-level copy of the store id, written as a string next to the preference write.
     */
    public final SessionCacheHandler<SessionCacheKey> sessionCache;
    public final PreferenceStore store;

    public ShopRepository(PreferenceStore preferenceStore, SessionCacheHandler<SessionCacheKey> sessionCacheHandler){
        this.store = preferenceStore;
        this.sessionCache = sessionCacheHandler;
    }

    @Override
    public final Completable saveUserBasket(AddressState addressState) {
        SessionCacheKey storeIdCacheKey = SessionCacheKey.StoreId;
        // The same int i goes both into the session cache and, for the two address states, into
        // StoreIdKey.
        Integer storeId = IntegerResultMapper.toInteger(addressState);
        int i = NumberUtils.orZero(storeId);
        // This put runs as soon as saveUserBasket is called, before the returned Completable is
        // subscribed, and it stays in place if a later preference write fails.
        this.sessionCache.store.map.put(storeIdCacheKey, String.valueOf(i));
        PreferenceStore store = this.store;
        // Each state writes store id, draft address and local store in the listed order.
        if (addressState instanceof AddressState.AddressInBasket) {
            OrderDraftAddress orderDraftAddress = ((AddressState.AddressInBasket) addressState).getOrderDraftAddress();
            // Example: an AddressInBasket with draft D writes StoreId = i and OrderDraftAddress =
            // D, then clears LocalStore, so getUserBasket later takes the draft branch if D has a
            // store id.
            return store.dispatch(PreferenceKey.StoreIdKey.INSTANCE, i).andThen(
                store.dispatch(PreferenceKey.OrderDraftAddressKey.INSTANCE, orderDraftAddress)).andThen(
                store.dispatch(PreferenceKey.LocalStoreKey.INSTANCE, null));
        } else if (addressState instanceof AddressState.LocalAddress) {
            ShopModel shopModel = ((AddressState.LocalAddress) addressState).getNearestShop();
            // A LocalAddress clears the draft, which getUserBasket checks first, so a stale draft
            // cannot shadow the nearest shop.
            return store.dispatch(PreferenceKey.StoreIdKey.INSTANCE, i).andThen(
                store.dispatch(PreferenceKey.OrderDraftAddressKey.INSTANCE, null)).andThen(
                store.dispatch(PreferenceKey.LocalStoreKey.INSTANCE, shopModel));
        }
        // Any other state clears all three keys, although the session cache still received i
        // above.
        return store.dispatch(PreferenceKey.StoreIdKey.INSTANCE, null).andThen(
            store.dispatch(PreferenceKey.OrderDraftAddressKey.INSTANCE, null)).andThen(
            store.dispatch(PreferenceKey.LocalStoreKey.INSTANCE, null));
    }

    @Override
    public final Single<Optional<CoordinatesShopModel>> getShopCoordinates() {
        return this.store.singleFor(PreferenceKey.StoreCoordinatesKey.INSTANCE);
    }

    @Override
    public final Single<Optional<String>> getShops() {
        return this.store.singleFor(PreferenceKey.StoreAddressKey.INSTANCE);
    }

    public final Single<String> getLocationSingle() {
        // The "" here and the 0 in getSelectedShopSingle are passed to singleWithKey along with
        // the stored value.
        return ObservableSchedulers.singleWithKey(
            this.store.singleFor(PreferenceKey.StoreNameKey.INSTANCE), "");
    }

    public final Single<Integer> getSelectedShopSingle() {
        return ObservableSchedulers.singleWithKey(
            this.store.singleFor(PreferenceKey.StoreIdKey.INSTANCE), 0);
    }

    @Override
    public final Single<AddressState> getUserBasket() {
        // A draft address counts only when it has a store id; otherwise the stored nearest shop, or
        // the selected shop's id from storage, and with none of them there is no address.
        return this.store.singleFor(PreferenceKey.OrderDraftAddressKey.INSTANCE).flatMap(draft -> {
            OrderDraftAddress orderDraftAddress = draft.toNullable();
            if (orderDraftAddress != null && orderDraftAddress.getStoreId() != null) {
                return Single.just(new AddressState.AddressInBasket(orderDraftAddress));
            }
            // Example: with no usable draft, no local shop and a stored id of 42, the result is a
            // LocalAddress around a ShopModel with 42 as both ids and every other field null; a
            // stored 0 or less gives NoAddress.
            return this.store.singleFor(PreferenceKey.LocalStoreKey.INSTANCE).zipWith(getSelectedShopSingle(), (shop, storeId) ->
                shop.toNullable() != null
                    ? new AddressState.LocalAddress(shop.toNullable())
                    : storeId > 0
                        ? new AddressState.LocalAddress(new ShopModel(storeId, storeId, null, null, null, null, null, null, null, null, null))
                        : AddressState.NoAddress.INSTANCE);
        });
    }

    @Override
    public final Completable selectShop(ShopModel shop) {
        PreferenceStore store = this.store;
        // andThen subscribes each write only after the previous one completes, so a failing write
        // stops the later ones.
        Completable completable = store.dispatch(PreferenceKey.StoreNameKey.INSTANCE, shop.getName());
        String address = shop.getAddress();
        // A shop without an address stores its name under StoreAddressKey, so getShops then
        // returns the name.
        if (address == null) {
            address = shop.getName();
        }
        return completable.andThen(
            store.dispatch(PreferenceKey.StoreAddressKey.INSTANCE, address)).andThen(store.dispatch(
            PreferenceKey.StoreCoordinatesKey.INSTANCE, shop.getCoordinates()));
    }

    @Override
    public final Completable setHomeDelivery(boolean isEnabled) {
        // Only ExpressDeliveryKey changes; the stored address state is left as it is.
        return this.store.dispatch(PreferenceKey.ExpressDeliveryKey.INSTANCE, isEnabled);
    }

    public final Flowable<Optional<OrderDraftAddress>> observeShops() {
        // toFlowable turns the one-time read into a Flowable that emits one value and completes,
        // so later changes to the key are not pushed to subscribers.
        return this.store.singleFor(PreferenceKey.LastUsedDeliveryAddressKey.INSTANCE).toFlowable();
    }

    @Override
    public final Flowable<DeliveryAddress> addDeliveryAddress(DeliveryAddress deliveryAddress) {
        // This method and each override below throw UnsupportedOperationException on every call.
        throw new UnsupportedOperationException("not the shop store's");
    }

    @Override
    public final Single<Integer> getBasketSize() {
        throw new UnsupportedOperationException("not the shop store's");
    }

    @Override
    public final Single<String> getUserDeliveryAddressId() {
        throw new UnsupportedOperationException("not the shop store's");
    }

    @Override
    public final Single<ShippingInfo> getUserShippingInfo() {
        throw new UnsupportedOperationException("not the shop store's");
    }

    @Override
    public final Single fetchProducts(ArrayList products) {
        throw new UnsupportedOperationException("not the shop store's");
    }

    @Override
    public final Flowable<LogisticsStore> getNearbyStores(double latitude, double longitude) {
        throw new UnsupportedOperationException("not the shop store's");
    }

    @Override
    public final Flowable<List<ShopModel>> getCachedShops() {
        throw new UnsupportedOperationException("not the shop store's");
    }

    @Override
    public final Flowable<String> observeText(int id) {
        throw new UnsupportedOperationException("not the shop store's");
    }
}
