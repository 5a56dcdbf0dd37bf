/*
 * Reads a CompositionLocal value for a modifier node from the local map of the layout node that
 * owns it, after checking that the node is attached.
 */
package unnamed;

public final class CompositionLocalReaderKt {
    public static <T> T readCompositionLocal(LocalConsumerNode node, androidx.compose.runtime.l local) {
        if(!node.getNode().isAttached) {
            ComposeNode2.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }

        return NodeUtils.requireLayoutNode(node).localMap.get(local);
    }
}
