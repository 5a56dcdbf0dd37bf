package unnamed

import ai.valdalix.gravity_sdk.models.c
import ai.valdalix.gravity_sdk.models.e

/**
 * Both parts are nullable; FrameUI.Factory passes null when the map lacks an entry.
 */
data class Container(
    val style: e?,
    val onClick: c?,
)
