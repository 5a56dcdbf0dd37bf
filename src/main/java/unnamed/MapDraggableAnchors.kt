/*
 * Maps each key of type T to a float position and answers lookups both ways: a key's position, or
 * the key nearest a given progress. An empty map yields NaN bounds and null lookups.
 */
package unnamed

import kotlin.math.abs

internal class MapDraggableAnchors<T>(val anchors: Map<T, Float>) : FloatAnimatable<T> {
    override val maxValue: Float
        get() = anchors.values.maxOrNull() ?: Float.NaN
    override val minValue: Float
        get() = anchors.values.minOrNull() ?: Float.NaN

    override fun toProgress(value: T): Float {
        return anchors[value] ?: Float.NaN
    }

    // Closest anchor in the given direction; anchors on the other side never win.
    override fun valueAt(progress: Float, active: Boolean): T? {
        return anchors.entries
            .minByOrNull {
                // Example: anchors A=0 and B=100 at progress 40 pick B when active (A scores
                // infinity) and A when not. If every anchor is on the wrong side, all score
                // infinity and the first map entry is returned.
                val distance = if (active) {
                    it.value - progress
                } else {
                    progress - it.value
                }
                if (distance < 0) {
                    Float.POSITIVE_INFINITY
                } else {
                    distance
                }
            }?.key
    }

    override fun valueAtProgress(progress: Float): T? {
        return anchors.entries
            .minByOrNull {
                // Nearest by absolute distance in either direction; on a tie, the entry that comes
                // first in map order wins.
                abs(progress - it.value)
            }?.key
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    override fun hashCode() = anchors.hashCode() * 31

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }
}
