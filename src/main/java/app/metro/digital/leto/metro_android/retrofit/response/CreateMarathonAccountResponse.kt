/*
 * Holds a result, a Long code and an error message that may be null.
 */
package app.metro.digital.leto.metro_android.retrofit.response

class CreateMarathonAccountResponse(
    val result: Result,
    val code: Long,
    val error: String?,
)
