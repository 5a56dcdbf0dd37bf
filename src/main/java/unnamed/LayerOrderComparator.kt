/*
 * Sorts in descending order: mode 0 casts both values to LayoutNode and puts the higher p first,
 * while any other mode casts to RankedEntry and puts the higher rank first; LAYER_ORDER is the
 * shared mode-0 instance.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

internal class LayerOrderComparator(private val mode: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (mode) {
            0 -> {
                val first = o1 as LayoutNode
                val second = o2 as LayoutNode
                when (val result = second.p.compareTo(first.p)) {
                    // Ties on p fall back to ascending hashCode.
                    0 -> first.hashCode().compareTo(second.hashCode())
                    else -> result
                }
            }
            // Descending order by rank.
            else -> compareValues((o2 as RankedEntry).rank, (o1 as RankedEntry).rank)
        }
    }

    companion object {
        val LAYER_ORDER = LayerOrderComparator(0)
    }
}
