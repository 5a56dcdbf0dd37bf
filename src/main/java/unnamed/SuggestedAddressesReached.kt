/*
 * Event carrying a Resource of suggested address results, compared and hashed by that single value
 * so events with equal results are equal.
 */
package unnamed

class SuggestedAddressesReached(
    val suggestedAddress: Resource<List<SuggestResult>>
) : ShopsEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestedAddressesReached) return false

        if (suggestedAddress != other.suggestedAddress) return false

        return true
    }

    override fun hashCode(): Int {
        return suggestedAddress.hashCode()
    }

    override fun toString(): String {
        return "SuggestedAddressesReached(suggestedAddress=$suggestedAddress)"
    }
}
