/*
 * Adds to Callbacks a suspending measure that takes a root NodeCoordinator and a block.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator

interface NodeMeasureHandler : Callbacks {
    suspend fun measureSuspending(root: NodeCoordinator, block: () -> Any?)
}
