package ai.valdalix.gravity_sdk.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.delay

@Composable
internal fun VisibilityDetector(onVisible: () -> Unit, content: @Composable () -> Unit) {
    val view = LocalView.current           // Current View in the hierarchy
    // Starts false, so nothing fires before the first layout.
    var isVisible by remember { mutableStateOf(false) }
    val lastVisibleTime = remember { mutableLongStateOf(0L) }

    // Keyed on isVisible, so onVisible runs once each time visibility turns true and stays true
    // for one second, not on every layout pass.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            delay(1000L)
            if (isVisible) onVisible()
        }
    }

    Box(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                // Visible while attached, the host view is shown and the bounds are not empty
                val bounds = coordinates.boundsInWindow()
                // isShown also needs every ancestor view to be visible, so a hidden parent counts
                // as not visible.
                isVisible = coordinates.isAttached && view.isShown &&
                    bounds.width > 0f && bounds.height > 0f
            },
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
