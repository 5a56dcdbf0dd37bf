/*
 * Returns Android's BT.2020 HLG or PQ color space for two ColorTransfers constants, otherwise
 * null.
 */
package unnamed

import android.graphics.ColorSpace

fun ColorSpace2?.toColorSpace(): ColorSpace? {
    return when (this) {
        ColorTransfers.v -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
        ColorTransfers.w -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
        else -> null
    }
}
