// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package ai.valdalix.gravity_sdk.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Holds how to take a shown content off the screen; set when its overlay is added. */
class DismissController {
    var removeOverlay: (() -> Unit)? = null
}

/** Takes an overlay's view out of its root, once; later calls do nothing. */
class OverlayRemover(
    private val root: ViewGroup,
    private val view: View,
    private val holder: DismissController,
) : () -> Unit {
    override fun invoke() {
        if (view.parent === root) root.removeView(view)
        holder.removeOverlay = null
    }
}

/** Fills the screen with [content]; the back key dismisses it. */
@Composable
fun OverlayContainer(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    BackHandler(onBack = onDismiss)
    Box(Modifier.fillMaxSize()) { content() }
}
