package unnamed

import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

/**
 * A typed key of the preference store ([PreferenceStore]); [key] is the name the value is stored
 * under. Each key is one object, its type argument the type of its value.
 */
abstract class PreferenceKey<T>(@JvmField val key: String) {

    /** Ids of the emergency notices the user closed; stored as one comma-separated string. */
    object ClosedEmergencyNotificationIdsKey : PreferenceKey<List<Long>>("CLOSED_NOTIFICATIONS_IDS") {
        override fun toString(): String = "ClosedEmergencyNotificationIds"
    }

    // The selected shop and the address state (ShopRepository); the names are those the
    // preferences file already uses for the shop (SharedPreferencesManager).
    object StoreIdKey : PreferenceKey<Int>("SHOP_ID")

    object StoreNameKey : PreferenceKey<String>("SHOP_NAME")

    object StoreAddressKey : PreferenceKey<String>("SHOP_ADDRESS")

    object StoreCoordinatesKey : PreferenceKey<CoordinatesShopModel>("SHOP_COORDINATES")

    object ExpressDeliveryKey : PreferenceKey<Boolean>("EXPRESS_DELIVERY")

    object OrderDraftAddressKey : PreferenceKey<OrderDraftAddress>("ORDER_DRAFT_ADDRESS")

    object LastUsedDeliveryAddressKey : PreferenceKey<OrderDraftAddress>("LAST_USED_DELIVERY_ADDRESS")

    object LocalStoreKey : PreferenceKey<ShopModel>("LOCAL_STORE")

    /** Until when the advent banners may be shown (BannersRepository), in epoch milliseconds. */
    object ShowAdventEndTimestampKey : PreferenceKey<Long>("ADVENT_CAN_BE_SHOWN_TIME")

    /** The device's own id, made once (a random UUID): the session of the info banners' requests. */
    object DeviceIdentifierKey : PreferenceKey<String>("DEVICE_IDENTIFIER")
}
