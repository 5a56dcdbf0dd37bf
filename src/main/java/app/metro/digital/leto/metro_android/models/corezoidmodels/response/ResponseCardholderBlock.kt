/*
 * Wraps one optional blocking reason code, which defaults to null.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseCardholderBlock(
    val blockingReasonCd: String? = null,
)
