/*
 * Defines the four results the time-interval edit dialog can show. Each one carries the title and
 * message to display, and LogicalError and UnknownError also carry the order. Parcelize makes the
 * values parcelable so they can travel in navigation arguments.
 */
package app.metro.digital.leto.metro_android.edit_delivery_time.ui

import android.os.Parcelable
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class EditTimeIntervalResultParams : Parcelable {
    @Parcelize
    data class LogicalError(
        val title: String,
        val message: String,
        val order: OrderStart,
    ) : EditTimeIntervalResultParams()

    /**
     * Unlike LogicalError, this result carries no order.
     */
    @Parcelize
    data class LogicalBlockingError(
        val title: String,
        val message: String,
    ) : EditTimeIntervalResultParams()

    @Parcelize
    data class UnknownError(
        val title: String,
        val message: String,
        val order: OrderStart,
    ) : EditTimeIntervalResultParams()

    @Parcelize
    data class Success(
        val title: String,
        val message: String,
    ) : EditTimeIntervalResultParams()
}
