// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package ai.valdalix.gravity_sdk.models

/** A tap's action with what it needs: the URL or deeplink to follow, the step to open, the text to copy. */
data class ActionData(
    val action: Action,
    val closeOnClick: Boolean = true,
    val url: String? = null,
    val urlTarget: FollowUrlType? = null,
    val deeplink: String? = null,
    val step: Int? = null,
    val buttonId: String? = null,
    val copyText: String? = null,
)
