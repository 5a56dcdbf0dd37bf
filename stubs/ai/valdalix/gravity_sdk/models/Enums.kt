// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package ai.valdalix.gravity_sdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a content is put on the screen. */
enum class DeliveryMethod { UNKNOWN, INLINE, SNACK_BAR, MODAL, BOTTOM_SHEET, FULL_SCREEN }

/** The look of a snackbar content. */
enum class TemplateSystemName { SNACKBAR_1, SNACKBAR_2, UNKNOWN }

/** What was done with a recommended product. */
enum class ProductAction { VISIBLE_IMPRESSION, CLICK, UNKNOWN }

/** Where a followed URL opens. */
enum class FollowUrlType { BROWSER, WEBVIEW }

/** Whether the user lets the app post notifications. */
@Serializable
enum class NotificationPermissionStatus {
    @SerialName("granted") GRANTED,
    @SerialName("denied") DENIED,
    @SerialName("unknown") UNKNOWN,
}

/** The kind of screen that asks for content. */
@Serializable
enum class ContextType { HOMEPAGE, CATEGORY, PRODUCT, CART, SEARCH, OTHER }
