/*
 * Holds a single mutable base text for an error message.
 */
package app.metro.digital.leto.metro_android.domain.exception

data class Message(
    var base: String
)
