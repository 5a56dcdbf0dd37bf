/*
 * Immutable holder of a balance response, with card number, integer balance, digital-customer and
 * new-customer flags and a list of PrizeItem. It has value semantics over all seven constructor
 * properties.
 */
package unnamed

import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.PrizeItem

class MetropolisBalanceNew(
    val result: String,
    val cardNumber: String,
    val balance: Int,
    val isDigitalCust: Boolean,
    val isDigitalCustFrom: String,
    val isNewCust: Boolean,
    val prizeItems: List<PrizeItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is MetropolisBalanceNew) {
                // All seven properties must match; prizeItems uses List equality, so element order
                // and each PrizeItem's equals both count.
                if (this.result == other.result && this.cardNumber == other.cardNumber && this.balance == other.balance && this.isDigitalCust == other.isDigitalCust && this.isDigitalCustFrom == other.isDigitalCustFrom && this.isNewCust == other.isNewCust && this.prizeItems == other.prizeItems) {
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier polynomial over the same seven fields in declaration order,
        // keeping it consistent with equals; balance is added as its raw Int. The two locals are
        // reused accumulators.
        var result2 = result.hashCode() * 31
        var result3 = ((((result2 + cardNumber.hashCode()) * 31) + balance) * 31 + isDigitalCust.hashCode()) * 31 + isDigitalCustFrom.hashCode()
        result2 = result3 * 31 + isNewCust.hashCode()
        result3 = result2 * 31 + prizeItems.hashCode()
        return result3
    }

    override fun toString(): String {
        return "MetropolisBalanceNew(result=" + result + ", cardNumber=" + cardNumber + ", balance=" + balance + ", isDigitalCust=" + isDigitalCust + ", isDigitalCustFrom=" + isDigitalCustFrom + ", isNewCust=" + isNewCust + ", prizeItems=" + prizeItems + ")"
    }
}
