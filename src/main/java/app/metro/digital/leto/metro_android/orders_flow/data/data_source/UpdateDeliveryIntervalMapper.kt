/*
 * Converts a save-order-changes result into an UpdateDeliveryIntervalResult, keeping the message
 * and copying each error with its code, message and inner errors.
 */
package app.metro.digital.leto.metro_android.orders_flow.data.data_source

import unnamed.EditDeliveryTimeIntervalError
import unnamed.ErrorQuery
import unnamed.UpdateDeliveryIntervalResult

val updateDeliveryIntervalMapper = fun(data: ErrorQuery.SaveOrderChangesResult): UpdateDeliveryIntervalResult {
    // Null lists at either level become empty lists and null entries are dropped, so callers never
    // need to check for null lists.
    val errors = data.errors?.filterNotNull()?.map { error ->
        EditDeliveryTimeIntervalError(
            error.code,
            error.message,
            error.innerErrors
                ?.filterNotNull()
                ?.map { EditDeliveryTimeIntervalError.InnerError(it.code, it.message) }
                ?: emptyList()
        )
    } ?: emptyList()

    return UpdateDeliveryIntervalResult(
        message = data.message,
        errors = errors
    )
}
