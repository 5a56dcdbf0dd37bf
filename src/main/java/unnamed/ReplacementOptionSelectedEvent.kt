/*
 * Event carrying one chosen CheckoutReplacementOption; equality and hashing depend only on that
 * option, and toString labels it OnReplacementOptionSelected instead of the class name.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption

class ReplacementOptionSelectedEvent(
    val option: CheckoutReplacementOption
) : ReplacementEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplacementOptionSelectedEvent) return false
        return option == other.option
    }

    override fun hashCode(): Int {
        return option.hashCode()
    }

    override fun toString(): String {
        return "OnReplacementOptionSelected(option=$option)"
    }

}
