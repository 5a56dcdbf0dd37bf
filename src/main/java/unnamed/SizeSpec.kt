/*
 * Groups an optional size resolver, scale and precision for Coil image requests.
 */
package unnamed

import coil.size.Precision
import coil.size.Scale

/** Holds a size resolver, scale and precision. */
data class SizeSpec(
    val size: ImageSizeResolver?,
    val scale: Scale?,
    val precision: Precision?,
) {
    // 887503681 is 31^6
    override fun hashCode(): Int {
        // A null field adds 0, and Int products wrap on overflow, so equal specs still hash alike.
        var result = size?.hashCode() ?: 0
        result = (result * 31 + (scale?.hashCode() ?: 0)) * 887503681
        return (result + (precision?.hashCode() ?: 0)) * 887503681
    }
}
