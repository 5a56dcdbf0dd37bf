/*
 * Display state for one delivery time-interval row, holding preformatted texts plus selection,
 * enabled and surge flags. Its diff identity is the interval's id.
 */
package unnamed

import unnamed.EditDeliveryTimeIntervalsModel.TimeInterval

data class TimeIntervalViewItem(
    val timeInterval: TimeInterval,
    val timeText: String,
    val deliveryPrice: String,
    val deliveryService: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val isDeliveryWithSurge: Boolean,
) : DiffableItem(){

    override val id: Any
        get() = timeInterval.intervalId
}
