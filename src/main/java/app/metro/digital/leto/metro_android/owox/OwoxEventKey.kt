/*
 * Defines the key strings used for analytics event parameters and user properties. The keys mix
 * camelCase and snake_case spellings, so each one must be used exactly as written.
 */
package app.metro.digital.leto.metro_android.owox

object OwoxEventKey {
    const val HIT_ID = "hitId"
    const val SCREEN_NAME = "screenName"
    const val SCREEN_CLASS = "screenClass"
    const val EVENT_CONTEXT = "eventContext"
    const val PROMO_NAME = "promo_name"
    const val PAGE_TYPE = "pageType"
    const val CATEGORY_NAME = "category_name"
    const val BANNER_ID = "bannerId"
    const val BANNER_NAME = "bannerName"
    const val SUBCATEGORY_NAME = "subcategory_name"
    const val STORE_NAME = "storeName"
    const val SHIPPING_ADDRESS = "shippingAddress"
    const val SHIPPING_DATE = "shippingDate"
    const val REPLACEMENT_METHOD = "replacementMethod"
    const val EVENT_CATEGORY = "eventCategory"
    const val EVENT_ACTION = "eventAction"
    const val EVENT_LABEL = "eventLabel"
    const val CLIENT_ID = "clientId"
    const val USER_ID = "userId"
    /**
     * OwoxService stores here the MD5 of the SHA-512 of the phone number for authorized users, and
     * an empty string otherwise.
     */
    const val USER_PHONE_HASH = "userPhoneHash"
    const val CITY_ID = "cityId"
    const val CITY = "cityName"
    const val USER_AUTH = "userAuth"
    const val DEVICE_TOKEN = "deviceToken"
}
