/*
 * Sealed set of analytics events, each an immutable data class whose generated equals, hashCode
 * and copy cover exactly its constructor properties. Because the interface is sealed, a when over
 * an AnalyticsEvent can be exhaustive without an else branch.
 */
package unnamed

import app.metro.digital.leto.metro_android.analytics.domain.model.ProductAvailabilitySubscriptionType
import app.metro.digital.leto.metro_android.analytics.domain.model.SessionEndReason

public sealed interface AnalyticsEvent {

    public data class CategoryViewEvent(
        val categoryPath: String
    ) : AnalyticsEvent

    public data class AddRatingEvent(
        val article: Int,
        val rating: Int,
        val withText: Boolean,
        val withAttachments: Boolean
    ): AnalyticsEvent

    public data class RegisterEvent(
        val storeId: Int
    ): AnalyticsEvent

    public data class AuthEvent(
        val storeId: Int
    ): AnalyticsEvent

    public data class ProductDetailsViewedEvent(
        val storeId: Int,
        val productArticle: Int
    ): AnalyticsEvent

    public data class AddToBasketEvent(
        val storeId: Int,
        val productArticle: Int,
    ): AnalyticsEvent

    public data class OrderEvent(
        val storeId: Int,
        val transaction: String,
        val orderItems: ArrayList<Any>
    ): AnalyticsEvent

    public data class SubscribeProductAvailabilityEvent(
        val article: Int,
        val email: String,
        val storeId: Int,
        val subscriptionType: ProductAvailabilitySubscriptionType
    ): AnalyticsEvent

    public data class SessionEndEvent(
        val sessionEndReason: SessionEndReason,
        val storeId: Int?
    ): AnalyticsEvent

    public data class EnterEvent(
        val storeId: Int
    ): AnalyticsEvent

    public data class SearchRequestEvent(
        val searchPhrase: String
    ): AnalyticsEvent

    public data class ContentViewEvent(
        val contentId: String
    ): AnalyticsEvent

    public data class ContentClickEvent(
        val contentId: String
    ): AnalyticsEvent

    public data class ShoppingListInteractionEvent(
        val articles: List<Int>,
        val isAdding: Boolean,
        val listName: String
    ): AnalyticsEvent
}
