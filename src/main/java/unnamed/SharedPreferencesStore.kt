/*
 * Maps each PreferenceKey to its storage. Four keys use the manager's own getters and setters, and
 * the other seven go through its generic JSON slot under the key's own name. Reads return a Single
 * of Optional and writes return a Completable. Both defer their work until subscription, so the
 * subscriber's scheduler decides the thread, and any exception, such as the one for an unhandled
 * key, reaches the subscriber as an error. singleFor and dispatch handle the same eleven keys, and
 * a JSON key must be written with the type it is later read back as.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * [PreferenceStore] over the app's encrypted [SharedPreferencesManager]. A key it does not know
 * fails the returned source. A null value removes what a key holds.
 */
class SharedPreferencesStore(private val preferences: SharedPreferencesManager) : PreferenceStore() {

    /**
     * The cast is unchecked, so a stored value of the wrong type is not caught here but only where
     * the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> singleFor(key: PreferenceKey<out T>): Single<Optional<T>> = Single.fromCallable {
        val value: Any? = when (key) {
            PreferenceKey.ClosedEmergencyNotificationIdsKey -> preferences.getClosedNotificationIds()
            PreferenceKey.StoreIdKey -> preferences.getFamilyShopId()
            PreferenceKey.StoreNameKey -> preferences.getShopName()
            PreferenceKey.ExpressDeliveryKey -> preferences.isExpressDelivery()
            PreferenceKey.StoreCoordinatesKey -> preferences.getJson(key.key, CoordinatesShopModel::class.java)
            PreferenceKey.StoreAddressKey -> preferences.getJson(key.key, String::class.java)
            // Both keys are read as the same type, each from its own slot named by key.key.
            PreferenceKey.OrderDraftAddressKey, PreferenceKey.LastUsedDeliveryAddressKey ->
                preferences.getJson(key.key, OrderDraftAddress::class.java)
            PreferenceKey.LocalStoreKey -> preferences.getJson(key.key, ShopModel::class.java)
            PreferenceKey.ShowAdventEndTimestampKey -> preferences.getJson(key.key, Long::class.java)
            PreferenceKey.DeviceIdentifierKey -> preferences.getJson(key.key, String::class.java)
            else -> throw IllegalArgumentException("Unknown preference key: $key")
        }
        (value as T?).toOptional()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> dispatch(key: PreferenceKey<out T>, value: T): Completable = Completable.fromAction {
        when (key) {
            PreferenceKey.ClosedEmergencyNotificationIdsKey -> preferences.setClosedNotificationIds(value as List<Long>)
            // A null store id is written as 0, and below, a null express flag is written as false,
            // so for these two keys a null stores a default value.
            PreferenceKey.StoreIdKey -> preferences.setFamilyShopId(value as Int? ?: 0)
            PreferenceKey.StoreNameKey -> preferences.setShopName(value as String?)
            PreferenceKey.ExpressDeliveryKey -> preferences.setExpressDelivery(value as Boolean? ?: false)
            PreferenceKey.StoreCoordinatesKey, PreferenceKey.StoreAddressKey, PreferenceKey.OrderDraftAddressKey,
            PreferenceKey.LastUsedDeliveryAddressKey, PreferenceKey.LocalStoreKey, PreferenceKey.ShowAdventEndTimestampKey,
            PreferenceKey.DeviceIdentifierKey ->
                preferences.setJson(key.key, value)
            else -> throw IllegalArgumentException("Unknown preference key: $key")
        }
    }
}
