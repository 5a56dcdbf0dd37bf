/*
 * Carries a delivery interval update result: an optional message and a list of errors.
 */
package unnamed

data class UpdateDeliveryIntervalResult(
    val message: String?,
    val errors: List<EditDeliveryTimeIntervalError>,
)
