/*
 * Defines the Parcelable result variants passed to the result dialog as a navigation argument.
 * Every variant carries a title and message. LogicalError and UnknownError also carry
 * EditDeliveryTimeParams, which the dialog uses to reopen the edit screen.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui

import android.os.Parcelable

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams

import kotlinx.parcelize.Parcelize

@Parcelize
internal sealed class EditTimeIntervalResultParams : Parcelable {

    @Parcelize
    data class Success(
        val title: String,
        val message: String
    ) : EditTimeIntervalResultParams()

    /**
     * Marks a recoverable error: the dialog offers a new interval choice using editIntervalParams.
     */
    @Parcelize
    data class LogicalError(
        val title: String,
        val message: String,
        val editIntervalParams: EditDeliveryTimeParams
    ) : EditTimeIntervalResultParams()

    @Parcelize
    data class UnknownError(
        val title: String,
        val message: String,
        val editIntervalParams: EditDeliveryTimeParams
    ) : EditTimeIntervalResultParams()

    @Parcelize
    data class LogicalBlockingError(
        val title: String,
        val message: String
    ) : EditTimeIntervalResultParams()
}
