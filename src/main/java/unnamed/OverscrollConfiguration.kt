/*
 * Holds an overscroll glow colour and a draw padding, both fixed at construction, with equals,
 * hashCode and toString written by hand over these two fields.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingKt

@StableMarker
public class OverscrollConfiguration {
    public val glowColor: Long = ColorFactory.fromLong(4284900966L)
    public val drawPadding: PaddingInsets = PaddingKt.a(0.0f, 0.0f, 3)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as OverscrollConfiguration
        // Colours are compared through ColorValue.areEqual rather than by raw Long equality; the
        // padding uses its own equals.
        return ColorValue.areEqual(glowColor, other.glowColor) && drawPadding == other.drawPadding
    }

    override fun hashCode(): Int {
        return glowColor.hashCode() * 31 + drawPadding.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        TextBuilders.appendColor(glowColor, ", drawPadding=", builder)
        return builder.append(drawPadding).append(')').toString()
    }
}
