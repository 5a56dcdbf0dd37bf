/*
 * An app event that carries a deep-link route; equality and hash code depend on that route alone,
 * so two events for equal routes compare equal.
 */
package unnamed

class DeepLinkActionReached(val deepLink: AppRoute) : AppEvent {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true

        if (other !is DeepLinkActionReached) return false

        if (deepLink != other.deepLink) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        return deepLink.hashCode()
    }

    override fun toString(): kotlin.String {
        return "OnDeepLinkActionReached(deepLink=$deepLink)"
    }
}
