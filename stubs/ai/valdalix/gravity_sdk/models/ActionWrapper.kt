// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package ai.valdalix.gravity_sdk.models

/** A content's handler for one of its events (load, impression, close): the action it tracks. */
data class ActionWrapper(val action: Action)
