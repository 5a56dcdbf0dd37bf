package unnamed

import androidx.compose.ui.node.LayoutNode

// Orders nodes by z-index, falling back to their place order on ties
class ZIndexComparator : Comparator<LayoutNode> {

    override fun compare(
        node1: LayoutNode,
        node2: LayoutNode
    ): Int {
        val z1 = node1.layoutDelegate.measurePassDelegate.zIndex
        val z2 = node2.layoutDelegate.measurePassDelegate.zIndex
        // Equal z-index falls back to placeOrder, so tied nodes keep their placement order.
        return if (z1 == z2) {
            node1.placeOrder.compareTo(node2.placeOrder)
        } else {
            return z1.compareTo(z2)
        }
    }
}
