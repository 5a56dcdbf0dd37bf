/*
 * Maps each tracked analytics event to the name string sent to AppsFlyer; most names are literal
 * strings, while three come from the SDK's AFInAppEventType constants.
 */
package app.metro.digital.leto.metro_android.appsflayer

import com.appsflyer.AFInAppEventType

enum class AppsFlyerEventType(val eventName: String) {
    COMPLETE_REGISTRATION("af_complete_registration"),
    ADD_TO_CART("af_add_to_cart"),
    LOGIN("af_login"),
    SEARCH("af_search"),
    CONTENT_VIEW("af_content_view"),
    INITIATED_CHECKOUT("af_initiated_checkout"),
    REMOVE_FROM_CART("remove_from_cart"),
    LIST_VIEW(AFInAppEventType.LIST_VIEW),
    ADD_TO_WISHLIST(AFInAppEventType.ADD_TO_WISH_LIST),
    PURCHASE(AFInAppEventType.PURCHASE),
    FIRST_PURCHASE("first_purchase")
}
