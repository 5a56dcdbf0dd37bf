/*
 * Draws an animated tag stub inside a padded, top-start aligned slot, then the caller's body, both
 * with the given ModifierFactory as receiver. ActionHandler receives onAction before anything is
 * drawn, and the visible flag animates only the stub, never the body.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedContentSlot(
    onAction: () -> Unit,
    visible: Boolean,
    tag: String,
    body: @Composable ModifierFactory.() -> Unit,
    columnScope: ModifierFactory
) {
    ActionHandler(onAction)

    with(columnScope) {
        // An offset lambda returning it means the stub's full height, so it rises from below on
        // enter and moves down on exit.
        Box(Modifier.fillSlot(true).padding(4.dp), contentAlignment = Alignment.TopStart) {
            // The same offset lambda drives both the enter and the exit slide.
            AnimatedVisibility(
                visible = visible,
                enter = slideInVertically { it } + fadeIn(),
                exit = slideOutVertically { it } + fadeOut()
            ) {
                // AnimatedVisibility keeps the stub composed until its exit animation finishes.
                StubItem(tag)
            }
        }
    }

    with(columnScope) {
        body()
    }
}
