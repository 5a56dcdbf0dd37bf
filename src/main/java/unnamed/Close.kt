/*
 * A close control with its style, an optional image and an optional click action.
 */
package unnamed

import ai.valdalix.gravity_sdk.models.GravityStyle
import ai.valdalix.gravity_sdk.models.OnClickModel

data class Close(
    val style: GravityStyle,
    val image: String?,
    val onClick: OnClickModel?,
)
