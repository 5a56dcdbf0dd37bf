/*
 * Compose modifier node that holds a lazy layout prefetch state and reports a fixed traversal key.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class TraversablePrefetchNode extends Modifier.Node implements TraversableKeyNode {
    public final String traceName;
    public androidx.compose.foundation.lazy.layout.k prefetchState;

    public TraversablePrefetchNode(androidx.compose.foundation.lazy.layout.k prefetchState) {
        this.prefetchState = prefetchState;
        this.traceName = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }

    @Override // unnamed.TraversableKeyNode
    public final Object getTraverseKey() {
        return this.traceName;
    }
}
