// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package ai.valdalix.gravity_sdk.models

/** The current session: how many views it has counted. */
data class SessionData(val views: Int)

/** How content requests are made: how often a failed one is tried again and its timeout (0: none). */
data class FetchOptions(val retries: Int, val timeoutMillis: Long)

/** Something the user did that may trigger campaigns: its type and its values. */
data class UserEvent(val type: String, val values: Map<String, Any?> = emptyMap())
