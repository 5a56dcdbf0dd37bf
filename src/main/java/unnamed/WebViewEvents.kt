package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

// The web view store's messages (WebViewReducer); the view's messages are the first five.

/** The toolbar's title, also the analytics link of the deep links that the page opens. */
data class TitleReceived(val title: String)

/** A link of the page that the program opens itself (FragmentWebViewClient). */
data class UrlLoadedEvent(val uri: String)

/** The view is gone: a new view loads the page again. */
data object EnableUrlLoading

/** The view came with the page's saved state ([isB2b] true): the page is not loaded again. */
data class UserTypeReceived(val isB2b: Boolean)

/** The screen shows (address updates and the token are followed) or stops showing. */
data class ScreenActivityChanged(val isScreenActive: Boolean)

/** A message that the page posted through the metroAppBridge JavaScript interface. */
data class BridgeMessage(val message: String)

/** The cookies are set: the page may load. */
data object LoadUrl

data class OnBasketInfoReceived(val result: Resource2<Optional<ShortBasketInfo>>)

data class OnAuthorizationStatusReached(val authorizationStatus: Resource2<Boolean>)

/** The JSON that the page posts to the bridge: {"type": "..."}. */
data class WebViewMessage(val type: String?)

/** The value of a loaded optional, else null. */
fun <T> Resource2<Optional<T>>.getOrNull(): T? = dataOrNull()?.toNullable()

/** The store of the address state: the basket's store, or the nearest shop. */
val AddressState.physicalShopId: Int?
    get() = when (this) {
        is AddressState.AddressInBasket -> orderDraftAddress.storeId?.toIntOrNull()
        is AddressState.LocalAddress -> nearestShop.storeId
        AddressState.NoAddress -> null
    }
