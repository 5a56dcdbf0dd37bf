/*
 * Interface for modifier nodes that read modifier locals. getCurrent scans nodes linked through
 * e_3, beginning at this node's e_3, inside each layout node reached from requireLayoutNode and
 * then through successive F() calls. Every node carrying the 0x20 bit is examined, delegating
 * nodes are expanded into their flagged delegates, and the first reader whose defaultProvider
 * matches the key supplies the value.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface ModifierLocalReaderNode extends ModifierLocalReadScope, Callbacks {
    // Walks up the ancestor nodes for the nearest provider of the local; falls back to its default value.
    @Override
    default <T> T getCurrent(ValueHolder8<T> local) {
        if (!getNode().n) {
            ComposeChecks.throwIllegalState("ModifierLocal accessed from an unattached node");
        }
        if (!getNode().n) {
            ComposeChecks.throwPreconditionFailed("visitAncestors called on an unattached node");
        }
        androidx.compose.ui.c.c_2 start = getNode().e_3;
        LayoutNode nodeOrNull = NodeUtils.requireLayoutNode(this);
        while (nodeOrNull != null) {
            // A layout node's nodes are scanned only when the 0x20 bit is set in its chain head's
            // d_3; otherwise the search moves straight on to the next layout node.
            if ((nodeOrNull.F.head.d_3 & 0x20) != 0) {
                while (start != null) {
                    if ((start.c_3 & 0x20) != 0) {
                        androidx.compose.ui.c.c_2 startNode = start;
                        // Created lazily, only when a delegating node has two or more flagged
                        // delegates, so single-delegate chains allocate nothing.
                        NodeStack stack = null;
                        while (startNode != null) {
                            if (startNode instanceof ModifierLocalReaderNode) {
                                ModifierLocalReaderNode modifierLocalReaderNode = (ModifierLocalReaderNode) startNode;
                                if (modifierLocalReaderNode.defaultProvider().matchesQuery(local)) {
                                    return (T) modifierLocalReaderNode.defaultProvider().readValue(local);
                                }
                            } else {
                                if ((startNode.c_3 & 0x20) != 0) {
                                    if (startNode instanceof DelegatingNode) {
                                        androidx.compose.ui.c.c_2 p = ((DelegatingNode) startNode).delegate;
                                        int count = 0;
                                        // Walks delegates through f_3: the first flagged one
                                        // replaces startNode directly; from the second on,
                                        // startNode (if not yet pushed) and each further delegate
                                        // go onto a stack that starts with room for 16.
                                        for (; p != null; p = p.f_3) {
                                            if ((p.c_3 & 0x20) != 0) {
                                                count++;
                                                if (count == 1) {
                                                    startNode = p;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeStack<>(0, new androidx.compose.ui.c.c_2[16]);
                                                    }
                                                    if (startNode != null) {
                                                        stack.add(startNode);
                                                        startNode = null;
                                                    }
                                                    stack.add(p);
                                                }
                                            }
                                        }
                                        // With exactly one flagged delegate, continue examines it
                                        // at once instead of popping; with none or several, the
                                        // next node comes from the stack.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                }
                            }
                            // Scanning continues with pending delegates from the stack, and the
                            // inner loop ends once startNode comes back null.
                            startNode = NodeUtils.pop(stack);
                        }
                    }
                    start = start.e_3;
                }
            }

            // The search then moves to the layout node returned by F(), beginning at that chain's
            // tail, and stops when F() yields null.
            nodeOrNull = nodeOrNull.F();
            if (nodeOrNull != null) {
                NodeChain chain = nodeOrNull.F;
                start = chain == null ? null : chain.tail;
            } else {
                start = null;
            }
        }
        // The factory runs again on every lookup that finds no matching reader.
        return local.factory.invoke();
    }

    /**
     * Unless overridden, a reader's provider is EmptyResult.EMPTY, and the search above asks that
     * provider matchesQuery for each reader it meets.
     */
    default AbstractSerialEncoder defaultProvider() {
        return EmptyResult.EMPTY;
    }
}
