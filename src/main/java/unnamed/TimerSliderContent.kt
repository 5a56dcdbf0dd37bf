/*
 * Draws a translucent overlay for a media player with a central play/pause button and, at the
 * bottom, a time readout, mute and fullscreen toggles and a seek slider. All state arrives as
 * parameters and every interaction leaves through the callbacks, so the caller owns the playback
 * state. While isProgressOverrideActive is set, both the readout and the slider follow
 * progressOverride instead of elapsedMillis.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.product_details.ui.components.formatTime

/**
 * progressOverride is read as a 0..1 fraction of totalDurationMillis. Both durations are in
 * milliseconds, and a total of 0 or less is treated as unknown.
 */
@Composable
private fun TimerSliderContent(
    onPlayPauseClick: () -> Unit,
    isFullscreen: Boolean,
    isPlaying: Boolean,
    totalDurationMillis: Long,
    isProgressOverrideActive: Boolean,
    progressOverride: Float,
    elapsedMillis: Long,
    onSeekProgress: (Float) -> Unit,
    onSeekFinished: () -> Unit,
    onMuteClick: () -> Unit,
    onFullscreenClick: () -> Unit,
    isMuted: Boolean
) {
    // The scrim covers the whole player at 45% alpha so controls drawn in onScrim stay readable.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors.scrim.copy(alpha = .45f), RectangleShape),
    ) {
        IconButton(
            onClick = onPlayPauseClick,
            modifier = Modifier
                .align(Alignment.Center)
                .size(56.dp)
                .background(appColors.scrim.copy(alpha = .6f), CircleShape)
        ) {
            Icon(
                imageVector = if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                contentDescription = null
            )
        }

        // In fullscreen, system bar insets are added so the controls are not drawn under the
        // status or navigation bars.
        Column(
            verticalArrangement = verticalSpacing(4.dp),
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.BottomCenter)
                .then(if (isFullscreen) Modifier.systemBarsPadding() else Modifier)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(1f)
            ) {
                val isOverride = isProgressOverrideActive
                // With a known duration the readout is current / total, where during an override
                // current is the fraction times the total. For example, 120000 ms at override 0.25
                // shows formatTime(30000) / formatTime(120000). An unknown duration shows the
                // placeholder.
                val totalDisplay = when {
                    totalDurationMillis > 0 -> {
                        val current = if (isOverride) {
                            (totalDurationMillis * progressOverride)
                                .toLong()
                        } else {
                            elapsedMillis
                        }
                        "${formatTime(
                            current
                        )} / ${formatTime(totalDurationMillis)}"
                    }
                    else -> "--:-- / --:--"
                }
                Text(
                    text = totalDisplay,
                    style = appTypography.caption,
                    color = appColors.onScrim
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The mute and fullscreen icons only reflect the incoming flags, and the
                    // clicks are handed to the caller to toggle.
                    IconButton(
                        onClick = onMuteClick,
                        modifier = Modifier.size(32.dp)
                    ) {
                        Icon(
                            imageVector = if (isMuted) Icons.Filled.VolumeOff else Icons.Filled.VolumeUp,
                            contentDescription = null
                        )
                    }

                    IconButton(
                        onClick = onFullscreenClick,
                        modifier = Modifier.size(32.dp)
                    ) {
                        Icon(
                            imageVector = if (isFullscreen) {
                                Icons.Filled.FullscreenExit
                            } else {
                                Icons.Filled.Fullscreen
                            },
                            contentDescription = null
                        )
                    }
                }
            }

            // Uses the same source as the readout: the override fraction during a seek, otherwise
            // elapsed over total, such as 30000 / 120000 = 0.25. A non-positive total yields 0, so
            // no division by zero occurs.
            val fraction = if (totalDurationMillis > 0) {
                if (isProgressOverrideActive) progressOverride
                else (elapsedMillis.toFloat() / totalDurationMillis.toFloat())
            } else 0f
            // Clamping to 0..1 keeps an elapsed time past the duration, or an out-of-range
            // override, at the track ends. Drag values go to onSeekProgress and the release goes
            // to onSeekFinished.
            Slider(
                value = fraction.coerceIn(0f, 1f),
                onValueChange = onSeekProgress,
                modifier = Modifier.fillMaxWidth(1f),
                onValueChangeFinished = onSeekFinished,
                colors = SliderDefaults.colors(
                    thumbColor = appColors.accent,
                    activeTrackColor = appColors.accent,
                    inactiveTrackColor = appColors.onScrim.copy(alpha = .3f),
                    activeTickColor = appColors.accent,
                    inactiveTickColor = appColors.onScrim.copy(alpha = .3f)
                )
            )
        }
    }
}
