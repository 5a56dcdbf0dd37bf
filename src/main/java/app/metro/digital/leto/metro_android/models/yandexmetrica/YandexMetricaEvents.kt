package app.metro.digital.leto.metro_android.models.yandexmetrica

/**
 * Gathers event name strings as compile-time constants, grouped by the comment above each block,
 * so callers share one spelling for each event.
 */
object YandexMetricaEvents {

    const val SEND_USER_LOCATION = "UserLocation"

    const val OPEN_BANNER = "OpenBanner"
    const val OPEN_PROMO = "OpenPromo"
    const val OPEN_COUPON = "OpenCoupon"
    const val OPEN_DEEPLINK = "OpenDeeplink"
    const val OPEN_USER_DEEPLINK = "OpenUserDeeplink"
    const val OPEN_NOTIFICATION = "OpenNotification"
    const val OPEN_PRODUCT = "OpenProduct"

    //Feedback
    const val FEEDBACK = "FeedBack"
    /**
     * Holds the same string as FEEDBACK, so events sent under either constant carry one name.
     */
    const val NAME_FEEDBACK = "FeedBack"

    const val SCAN_CODE = "ScanCode"
    const val PROFILE_SCREEN = "ProfileScreen"
    const val SHOPPING_CENTER_SELECTION = "Shopping_Center_Selection"

    //Filter Sales
    const val VIEW_SALE = "ViewSale"
    const val VIEW_CATEGORY = "ViewCategory"

    //Orders
    const val ORDERS_DELIVERY = "OrdersDelivery"
    const val ORDERS_PICKUP = "OrdersPickup"
    const val ORDERS_PICKUP_CANCEL = "OrdersPickupCancel"
    const val ORDERS_DELIVERY_CANCEL = "OrdersDeliveryCancel"

    //Home
    const val HOME_SCREEN = "HomeScreen"

    //Cart actions
    const val ADD_CART_FROM_FAVORITES = "AddCartFromFavorite"
    const val CLEAR_CART = "ClearCart"
    const val CHANGE_CART = "ChangeCart"

    //search actions
    const val SEARCH_CLICK = "search_click"
    const val SEARCH_PROMPT_CLICK = "search_prompt_click"
    const val SEARCH_SUBMIT_CLICK = "search_submit_click"
    const val REPEAT_ORDER = "RepeatOrder"

    const val BANNER_DELIVERY = "banner_delivery"

}
