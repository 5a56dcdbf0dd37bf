/*
 * Builds a new Android Shader through Shaders.linearGradientShader on each createShader call,
 * resolving infinite coordinates against the given size first.
 */
package unnamed

import android.graphics.Shader

/**
 * A brush drawing a clamped linear gradient from [start] to [end]. A coordinate equal to
 * [Float.POSITIVE_INFINITY] is replaced by the width or height of the drawn area.
 */
class LinearGradientShader(
    private val colors: List<Color>,
    stops: ArrayList<Float>?,
    private val start: Offset,
    private val end: Offset
) : ShaderBrush() {
    /**
     * Holds the same list object the caller passed, not a copy, so later changes to that list show
     * up in equals and hashCode.
     */
    private val stops: List<Float>? = stops

    override fun createShader(size: Size): Shader {
        // For example, start (0, 0) and end (infinity, 0) at size 200×100 give an end of (200, 0).
        // Only positive infinity is replaced.
        return Shaders.linearGradientShader(
            Offset(
                if (start.x == Float.POSITIVE_INFINITY) size.width else start.x,
                if (start.y == Float.POSITIVE_INFINITY) size.height else start.y
            ),
            Offset(
                if (end.x == Float.POSITIVE_INFINITY) size.width else end.x,
                if (end.y == Float.POSITIVE_INFINITY) size.height else end.y
            ),
            colors,
            stops
        )
    }

    override fun toString(): String {
        // Offsets that are not finite are left out of the text instead of being printed.
        val startValue = if (start.isFinite) "start=$start, " else ""
        val endValue = if (end.isFinite) "end=$end, " else ""

        return "LinearGradient(" +
                "colors=$colors, stops=$stops, $startValue$endValue" +
                "tileMode=Clamp)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradientShader) return false
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (start != other.start) return false
        if (end != other.end) return false
        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        // A null stops list hashes as 0, in line with equals treating two null lists as equal.
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        // the tile mode is always clamp
        result = 31 * result + 0.hashCode()
        return result
    }
}
