/*
 * Pairs a ripple color with an optional ripple alpha value.
 */
package unnamed

internal data class RippleConfiguration(
    val color: dm1,
    val rippleAlpha: se9?,
)
