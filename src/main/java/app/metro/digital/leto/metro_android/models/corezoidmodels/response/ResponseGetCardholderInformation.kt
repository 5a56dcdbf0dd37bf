/*
 * Pairs a string result with a nested ResponseCardholderBlock that carries the blocking reason
 * code.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseGetCardholderInformation(
    val result: String? = null,
    val customer: ResponseCardholderBlock? = null
)
