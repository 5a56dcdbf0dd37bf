/*
 * Asks an Android container to scroll a requested rectangle into view on screen, after shifting
 * the rectangle by an offset taken from the coordinator.
 */
package unnamed

import android.view.ViewGroup

import androidx.compose.ui.node.NodeCoordinator

class ViewBringIntoViewNode : ChildRevealHandler, androidx.compose.ui.c.c_2() {
    /**
     * Must be assigned before any request arrives, or lateinit access throws.
     */
    lateinit var container: ViewGroup

    override suspend fun measureSuspending(coordinator: NodeCoordinator, function: () -> Bounds?) {
        val offset = coordinator.X(0L)
        val rect2 = function.invoke()?.translatePacked(offset)
        // When the supplier returns null nothing is requested; false asks for a non-immediate
        // scroll.
        if (rect2 != null) {
            container.requestRectangleOnScreen(
                RectConversions.toAndroidRect(rect2),
                false,
            )
        }
    }
}
