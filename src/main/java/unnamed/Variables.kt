package unnamed

/**
 * All six fields are nullable and have no defaults, so each must be passed explicitly, even as
 * null.
 */
internal data class Variables(
    val frameUI: FrameUi?,
    val elements: List<ai.valdalix.gravity_sdk.models.b>?,
    val onLoad: Actions?,
    val onImpression: Actions?,
    val onVisibleImpression: Actions?,
    val onClose: Actions?,
)
