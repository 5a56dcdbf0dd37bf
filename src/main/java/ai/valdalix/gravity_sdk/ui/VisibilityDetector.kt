package ai.valdalix.gravity_sdk.ui

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

/**
 * Returns at once, with no wait and no callback, when isShown is already false.
 */
internal suspend fun notifyIfStillVisible(
    onVisible: () -> Unit,
    isShown: MutableState<Boolean>,
) {
    // Nothing to report if the component is not on screen.
    if (!isShown.value) return
    // Wait one second before firing, so components that flash on screen
    // and immediately leave are not reported.
    delay(1000L)
    // Re-check: is the component still visible after the wait?
    if (isShown.value) onVisible()
}
