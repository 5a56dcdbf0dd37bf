/*
 * Compares focus targets for sorting, or int arrays by their first entry. For focus targets, a
 * node that can take focus sorts before one that cannot. Two focusable nodes on different layout
 * nodes are ordered by building each node's ancestor chain root first, finding the first depth
 * where the chains differ and comparing the G() values there. All other focus-target cases compare
 * equal. BY_FOCUS_ORDER is a shared kind-0 instance.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.LayoutNode
import kotlin.math.max
import kotlin.math.min

/** Kind 0 orders focus target nodes; any other kind orders int arrays by their first element. */
class FocusOrderComparator(val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return when (kind) {
            0 -> {
                val node = a as FocusTargetNode
                val otherNode = b as FocusTargetNode
                // Stays 0 when neither node can take focus, or when both sit on the same layout
                // node.
                var result = 0
                if (canTakeFocus(node) && canTakeFocus(otherNode)) {
                    var layoutNode: LayoutNode? = layoutNodeOf(node)
                    var otherLayoutNode: LayoutNode? = layoutNodeOf(otherNode)

                    // Nodes on the same layout node keep the same order.
                    if (layoutNode != otherLayoutNode) {
                        // Ancestor chains, ordered from the root down to the node itself
                        var path = arrayOfNulls<Any>(16)
                        var pathSize = 0
                        // Each step shifts the filled part one slot right and puts the current
                        // node at index 0, so nodes reached in the order A, B, C are stored as [C,
                        // B, A], with the topmost node first.
                        while (layoutNode != null) {
                            val newSize = pathSize + 1
                            if (path.size < newSize) {
                                val length = path.size
                                // Grows to at least double the capacity, for example from 16 slots
                                // to 32 when a seventeenth node is added.
                                val grown = arrayOfNulls<Any>(max(newSize, length * 2))
                                System.arraycopy(path, 0, grown, 0, length)
                                path = grown
                            }
                            if (pathSize != 0) {
                                System.arraycopy(path, 0, path, 1, pathSize)
                            }
                            path[0] = layoutNode
                            pathSize++
                            layoutNode = layoutNode.F()
                        }

                        var otherPath = arrayOfNulls<Any>(16)
                        var otherPathSize = 0
                        while (otherLayoutNode != null) {
                            val newSize = otherPathSize + 1
                            if (otherPath.size < newSize) {
                                val length = otherPath.size
                                val grown = arrayOfNulls<Any>(max(newSize, length * 2))
                                System.arraycopy(otherPath, 0, grown, 0, length)
                                otherPath = grown
                            }
                            if (otherPathSize != 0) {
                                System.arraycopy(otherPath, 0, otherPath, 1, otherPathSize)
                            }
                            otherPath[0] = otherLayoutNode
                            otherPathSize++
                            otherLayoutNode = otherLayoutNode.F()
                        }

                        // Only depths present in both chains are compared; with chains of length 3
                        // and 5, that is depths 0 to 2.
                        val last = min(pathSize - 1, otherPathSize - 1)
                        for (depth in 0..last) {
                            if (path[depth] != otherPath[depth]) {
                                // The first mismatch marks where the two chains split, and the G()
                                // values of the nodes at that depth decide the order.
                                return (path[depth] as LayoutNode).G().compareTo((otherPath[depth] as LayoutNode).G())
                            }
                        }
                        // Reached when every compared depth matches, for instance when one layout
                        // node lies on the other's chain.
                        throwIllegalStateException("Could not find a common ancestor between the two FocusModifiers.")
                    }
                } else if (canTakeFocus(node)) {
                    // Only the first node can take focus, so it sorts earlier.
                    result = -1
                } else if (canTakeFocus(otherNode)) {
                    result = 1
                }
                result
            }
            else -> {
                val first = a as IntArray
                val second = b as IntArray
                // Ascending by first element; the difference is returned directly.
                first[0] - second[0]
            }
        }
    }

    companion object {
        @JvmField
        val BY_FOCUS_ORDER = FocusOrderComparator(0)
    }
}
