package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** Wraps a screen's Compose content in the app's Material theme. */
@Composable
fun AppContent(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
