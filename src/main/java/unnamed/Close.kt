package unnamed

import ai.valdalix.gravity_sdk.models.c
import ai.valdalix.gravity_sdk.models.e

/**
 * Value equality covers style, image and onClick; image and onClick may be null.
 */
data class Close(
    val style: e,
    val image: String?,
    val onClick: c?,
)
