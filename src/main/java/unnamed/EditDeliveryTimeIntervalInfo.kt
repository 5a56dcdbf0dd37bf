/*
 * Result of editing a delivery time interval: a success flag plus any errors returned.
 */
package unnamed

class EditDeliveryTimeIntervalInfo(
    val errors: List<EditDeliveryTimeIntervalError>,
    val success: Boolean
) {
    /**
     * Two instances are equal only when both success and the whole errors list match, with the
     * list compared element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditDeliveryTimeIntervalInfo) return false
        return success == other.success && errors == other.errors
    }

    /**
     * Combines the same two fields used by equals, so equal instances always hash alike.
     */
    override fun hashCode(): Int = success.hashCode() * 31 + errors.hashCode()

    override fun toString(): String = "EditDeliveryTimeIntervalInfo(success=$success, errors=$errors)"
}
