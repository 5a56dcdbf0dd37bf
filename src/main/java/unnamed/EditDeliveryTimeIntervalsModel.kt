/*
 * Result of editing delivery time intervals: a success flag, the intervals with their price,
 * optional surge amount, service and start and end Dates, and any errors.
 */
package unnamed

import java.util.Date

data class EditDeliveryTimeIntervalsModel(
    val success: Boolean,
    val intervals: List<TimeInterval>,
    val errors: List<EditDeliveryTimeIntervalError>,
) {
    data class TimeInterval(
        val intervalId: String,
        val deliveryPrice: Int,
        val surgeAmount: Int?,
        val deliveryService: String,
        val startTime: Date,
        val endTime: Date,
    )
}
