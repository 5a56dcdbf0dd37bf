/*
 * Hides controls after 3000 ms if they were visible during playback when called; this is not
 * rechecked after waiting.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import kotlinx.coroutines.delay
import unnamed.VideoPlayerState

suspend fun rememberVideoPlayerStateHideControls(state: VideoPlayerState) {
    if (state.areControlsVisible() && state.isPlaying()) {
        delay(3000L)
        state.controlsVisible.value = false
    }
}
