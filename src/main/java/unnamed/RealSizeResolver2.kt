/*
 * Supplies a fixed original size as a SizeSource; resolve returns it without suspending.
 */
package unnamed

import freeze.coil.size.OriginalSize
import freeze.coil.size.Size

data class RealSizeResolver2(
    private val originalSize: OriginalSize
) : SizeSource {

    val size: Size = originalSize

    override suspend fun resolve() = size

    override fun toString() = "RealSizeResolver(size=$size)"
}
