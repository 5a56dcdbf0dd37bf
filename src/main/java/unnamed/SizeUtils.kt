/*
 * Image-size helpers for coil Scale. resolveSize works out a width and height from a requested
 * size, caps each by size2, and packs both into one Long. scaleFactor gives the
 * input-to-destination ratio chosen by the scale mode.
 */
package unnamed

import coil3.size.Scale
import kotlin.math.max
import kotlin.math.min

internal object SizeUtils {
    fun resolveSize(
        inWidth: Int,
        inHeight: Int,
        specifiedSize: hba,
        scale: Scale,
        size2: hba
    ): Long {
        var width = inWidth
        var height = inHeight
        // Resolve both dimensions from the specified size unless it is hba.c.
        if (specifiedSize != hba.c) {
            width = resolveDimension(
                dimension = specifiedSize.a,
                scale = scale,
            )
            height = resolveDimension(
                dimension = specifiedSize.b_3,
                scale = scale,
            )
        }

        val dim2Width = size2.a
        val dim2Height = size2.b_3
        // A cap applies only when the size2 dimension is us2.a and the value is not one of the two
        // extremes. For example, width 800 with a cap of 600 becomes 600.
        if (dim2Width is us2.a
            && width != Int.MIN_VALUE
            && width != Int.MAX_VALUE
            && width > dim2Width.a) {
            width = dim2Width.a
        }
        if (dim2Height is us2.a
            && height != Int.MIN_VALUE
            && height != Int.MAX_VALUE
            && height > dim2Height.a) {
            height = dim2Height.a
        }

        // Pack the width into the high 32 bits and the height into the low 32 bits.
        return (width.toLong() shl Int.SIZE_BITS) or
            (height.toLong() and 0xFFFFFFFFL)
    }

    fun scaleFactor(
        dstWidth: Int,
        dstHeight: Int,
        inWidth: Int,
        inHeight: Int,
        scale: Scale,
    ): Double {
        // For input 400x300 and destination 200x100 the ratios are 2.0 and 3.0, so FILL returns
        // 3.0 and FIT returns 2.0. A zero destination side gives an infinite or NaN ratio.
        val widthRatio = inWidth.toDouble() / dstWidth
        val heightRatio = inHeight.toDouble() / dstHeight

        return when (scale) {
            Scale.FILL -> max(widthRatio, heightRatio)
            Scale.FIT -> min(widthRatio, heightRatio)
        }
    }

    private fun resolveDimension(dimension: us2, scale: Scale): Int {
        return when (dimension) {
            is us2.a -> dimension.a
            else -> when (scale) {
                Scale.FILL -> Int.MIN_VALUE
                Scale.FIT -> Int.MAX_VALUE
            }
        }
    }
}
