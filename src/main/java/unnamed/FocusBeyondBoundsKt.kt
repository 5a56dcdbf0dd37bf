package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.layout.ModifierLocalBeyondBoundsLayout
import androidx.compose.ui.node.LayoutNode

/**
 * Finds the nearest focus target among the ancestors of this node. Unless that target
 * shares this node's beyond-bounds layout, runs [visit] through this node's beyond-bounds
 * layout in the layout direction matching [direction].
 */
fun <T> FocusTargetNode.visitBeyondBoundsLayout(
	direction: Int,
	visit: (BeyondBoundsHandler.Condition) -> T?
): T? {
	// Walking the parent chain requires an attached node.
	if (!node.isAttached) throwIllegalState("visitAncestors called on an unattached node")
	var nextNode: Modifier.Node? = node.parent
	var layoutNode: LayoutNode? = requireLayoutNode(this)
	var result: FocusTargetNode? = null

	// 0x400 is the kind-set bit of focus target nodes
	loop@ while (layoutNode != null) {
		// Skips layout nodes whose whole modifier chain holds no focus target.
		if (layoutNode.nodes.head.aggregateChildKindSet and 0x400 != 0) {
			while (nextNode != null) {
				if (nextNode.kindSet and 0x400 != 0) {
					var ancestor: Modifier.Node? = nextNode
					var stack: ObjectVector<Modifier.Node?>? = null
					while (ancestor != null) {
						if (ancestor is FocusTargetNode) {
							result = ancestor
							break@loop
						}
						// A single focus-holding delegate is followed directly; several are pushed
						// and popped one at a time.
						if (ancestor.kindSet and 0x400 != 0 && ancestor is DelegatingModifierNode) {
							var branches = 0
							var node: Modifier.Node? = ancestor.delegate
							while (node != null) {
								if (node.kindSet and 0x400 != 0) {
									branches++
									if (branches == 1) {
										ancestor = node
									} else {
										if (stack == null) {
											stack = ObjectVector<Modifier.Node?>(0, arrayOfNulls<Modifier.Node>(16))
										}
										if (ancestor != null) {
											stack.add(ancestor)
											ancestor = null
										}
										stack.add(node)
									}
								}
								node = node.child
							}
							// Go on with the one delegate instead of popping the stack.
							if (branches == 1) continue
						}
						ancestor = popNode(stack)
					}
				}
				nextNode = nextNode.parent
			}
		}
		layoutNode = layoutNode.parent
		// Moving up a layout node resumes the search from the tail of its chain.
		nextNode = layoutNode?.nodes?.tail
	}
	if (result != null &&
		result.readLocal(ModifierLocalBeyondBoundsLayout) == readLocal(ModifierLocalBeyondBoundsLayout)
	) {
		// The found focus target uses the same BeyondBoundsLayout as this node
		return null
	}

	val scope = readLocal(ModifierLocalBeyondBoundsLayout) ?: return null

	// Maps the focus direction to the beyond-bounds layout direction
	val layoutDirection = when (direction) {
		5 -> 5
		6 -> 6
		3 -> 3
		4 -> 4
		// Only directions 1 and 2 swap, e.g. 1 becomes 2; the others pass through.
		1 -> 2
		2 -> 1
		else -> {
			throwUnsupported("Unsupported direction for beyond bounds layout")
			return null
		}
	}
	return scope.evaluateWith(layoutDirection, visit)
}
