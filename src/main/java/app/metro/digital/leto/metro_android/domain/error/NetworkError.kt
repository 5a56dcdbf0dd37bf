/*
 * Holds an API error as code, message and source strings plus nested inner errors, which default
 * to none.
 */
package app.metro.digital.leto.metro_android.domain.error

data class NetworkError(
    val code: String,
    val message: String,
    val source: String,
    val innerErrors: List<InnerError> = emptyList()
) {
    data class InnerError(
        val code: String,
        val message: String
    )
}
