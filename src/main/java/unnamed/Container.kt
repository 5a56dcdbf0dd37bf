/*
 * Pairs an optional style with an optional click action.
 */
package unnamed

import ai.valdalix.gravity_sdk.models.GravityStyle
import ai.valdalix.gravity_sdk.models.OnClickModel

data class Container(
    val style: GravityStyle?,
    val onClick: OnClickModel?,
)
