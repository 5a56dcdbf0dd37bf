/*
 * Groups a nullable frame UI, a nullable action list and four nullable action wrappers named for
 * load, impression, visible-impression and close events.
 */
package unnamed

import ai.valdalix.gravity_sdk.models.ActionWrapper
import ai.valdalix.gravity_sdk.models.GravityAction

data class Variables(
    val frameUI: FrameUi?,
    val elements: List<GravityAction>?,
    val onLoad: ActionWrapper?,
    val onImpression: ActionWrapper?,
    val onVisibleImpression: ActionWrapper?,
    val onClose: ActionWrapper?,
)
