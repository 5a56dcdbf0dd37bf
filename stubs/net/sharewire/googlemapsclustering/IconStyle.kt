// Stand-in for the googlemapsclustering library, which no registry serves: only the members this program
// calls. It groups items that lie close together on the screen into clusters and shows one marker each
// through the served Google Maps classes.
package net.sharewire.googlemapsclustering

import android.content.Context
import android.graphics.Color

/** How [DefaultIconGenerator] draws: a cluster's circle colour and text colour, a lone item's icon. */
class IconStyle private constructor(
    val clusterBackgroundColor: Int,
    val clusterTextColor: Int,
    val clusterIconResId: Int,
) {
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var backgroundColor = Color.rgb(0x3F, 0x51, 0xB5)
        private var iconResId = 0

        fun setClusterBackgroundColor(color: Int): Builder = apply { backgroundColor = color }

        fun setClusterIconResId(resId: Int): Builder = apply { iconResId = resId }

        fun build() = IconStyle(backgroundColor, Color.WHITE, iconResId)
    }
}
