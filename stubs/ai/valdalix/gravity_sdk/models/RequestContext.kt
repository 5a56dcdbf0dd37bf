// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package ai.valdalix.gravity_sdk.models

/** The screen that asks for content: its kind, the items it shows, its name, where it came from and extra attributes. */
data class RequestContext(
    val type: ContextType,
    val data: List<Any?> = emptyList(),
    val location: String? = null,
    val referrer: String? = null,
    val attributes: Map<String, String>? = null,
)
