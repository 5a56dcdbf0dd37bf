// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package ai.valdalix.gravity_sdk.models

import androidx.compose.ui.graphics.Color

/** Space around or inside a box, in dp. */
data class GravityPadding(val left: Double, val top: Double, val right: Double, val bottom: Double) {
    companion object {
        fun fromMap(map: Map<*, *>): GravityPadding = GravityPadding(
            (map["left"] as? Number)?.toDouble() ?: 0.0,
            (map["top"] as? Number)?.toDouble() ?: 0.0,
            (map["right"] as? Number)?.toDouble() ?: 0.0,
            (map["bottom"] as? Number)?.toDouble() ?: 0.0,
        )
    }
}

/** How a box or element looks; every part is optional. Colours come as "#RRGGBB" or "#AARRGGBB". */
data class GravityStyle(
    val backgroundColor: Color? = null,
    val textColor: Color? = null,
    val fontSize: Double? = null,
    val cornerRadius: Double? = null,
    val padding: GravityPadding? = null,
) {
    companion object {
        /** A style that sets nothing. */
        val EMPTY = GravityStyle()

        fun fromMap(map: Map<*, *>): GravityStyle = GravityStyle(
            backgroundColor = parseColor(map["backgroundColor"]),
            textColor = parseColor(map["textColor"] ?: map["color"]),
            fontSize = (map["fontSize"] as? Number)?.toDouble(),
            cornerRadius = (map["cornerRadius"] as? Number)?.toDouble(),
            padding = (map["padding"] as? Map<*, *>)?.let(GravityPadding::fromMap),
        )

        /** A colour that does not parse counts as none. */
        private fun parseColor(value: Any?): Color? =
            (value as? String)?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
    }
}
