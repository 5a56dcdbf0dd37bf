/*
 * Wraps an optional Message under errors, which is null when absent.
 */
package app.metro.digital.leto.metro_android.domain.exception

data class HttpExceptionMessage(
    var errors: Message? = null
)
