/*
 * Subscription states: guest, loading, not subscribed, or subscribed with a count.
 */
package unnamed

sealed class SubscriptionState {
    data object Guest : SubscriptionState()
    data object Loading : SubscriptionState()
    data object NotSubscribed : SubscriptionState()
    data class Subscribed(val count: String) : SubscriptionState()
}
