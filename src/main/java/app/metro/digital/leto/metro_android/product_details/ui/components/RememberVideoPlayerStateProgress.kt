/*
 * Every 250 ms, copies player.X(), clamped to at least 0, into both position fields, and stores
 * the clamped duration. It returns at once if not playing or seeking, and the loop does not check
 * these again.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import unnamed.VideoPlayerState

suspend fun rememberVideoPlayerStateProgress(state: VideoPlayerState, player: ExoPlayer) {
    if (!state.isPlaying()) return
    if (state.isSeeking.value) return
    // Polls the playback progress until the coroutine is cancelled
    while (true) {
        val position = player.X()
        val currentPos = if (position >= 0L) position else 0L
        state.updatePosition(currentPos)
        state.updateDisplayedPosition(currentPos)

        val duration = player.duration
        // An unknown duration, which ExoPlayer reports as a negative value, is stored as 0.
        state.duration.longValue = if (duration >= 0L) duration else 0L

        delay(250L)
    }
}
