/*
 * Pairs a remote config key with its value held as a string.
 */
package unnamed

data class RemoteConfigEntity(
    val key: String,
    val stringValueRepresentation: String
)
