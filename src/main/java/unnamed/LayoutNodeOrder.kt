package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * A [Comparator] that orders nodes by depth, shallower nodes first.
 * Nodes at the same depth are ordered by their hash code.
 */
val LayoutNodeDrawOrder = Comparator<LayoutNode> { node1, node2 ->
    val depth1 = node1.depth
    val depth2 = node2.depth
    if (depth1 != depth2) {
        depth1.compareTo(depth2)
    } else {
        // Distinct nodes at the same depth whose hash codes collide compare as 0.
        node1.hashCode().compareTo(node2.hashCode())
    }
}
