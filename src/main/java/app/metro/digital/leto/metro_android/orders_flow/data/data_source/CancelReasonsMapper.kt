package app.metro.digital.leto.metro_android.orders_flow.data.data_source

import unnamed.CancelReason
import unnamed.CancelReasonDto

/**
 * Map list of CancelReason from server to domain
 * */
val cancelReasonsMapper = fun(data: List<CancelReasonDto>): List<CancelReason> {
    // Reasons without a cancelCode are dropped; a missing text becomes an empty string.
    return data.mapNotNull {
        it.cancelCode?.let { reason ->
            CancelReason(reason, it.reason.orEmpty())
        }
    }
}
