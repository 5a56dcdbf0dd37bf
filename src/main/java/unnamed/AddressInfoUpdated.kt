/*
 * Wraps an AddressState as a CategoryRecommendationsState whose equality, hash and text form all
 * rest on that address alone.
 */
package unnamed

class AddressInfoUpdated(
    val address: AddressState
) : CategoryRecommendationsState {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AddressInfoUpdated) {
            return false
        }

        // Equality delegates to AddressState's own equals, so two instances match exactly when
        // their addresses do.
        if (address != other.address) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    override fun toString(): String {
        return "AddressInfoUpdated(address=$address)"
    }
}
