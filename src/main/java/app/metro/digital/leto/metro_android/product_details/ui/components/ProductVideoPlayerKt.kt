/*
 * Shows a muted, endlessly looping video for a URL inside a Compose box, using one ExoPlayer that
 * lives as long as the composable does. A player listener updates the loading and error flags,
 * which show a spinner or a placeholder over the video. A lifecycle observer pauses playback on
 * ON_PAUSE and reapplies playWhenReady on ON_RESUME. Each URL change loads a new media source from
 * the position saved for that URL, and leaving composition saves the position and releases the
 * player.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import androidx.annotation.OptIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import unnamed.AppColors
import www.metro.com.R

@OptIn(UnstableApi::class)
@Composable
internal fun ProductVideoPlayer(
    url: String,
    playWhenReady: Boolean,
    modifier: Modifier,
    isActive: Boolean,
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current
    var isLoading by remember { mutableStateOf(true) }
    var isError by remember { mutableStateOf(false) }
    // Keyed on url, so a new URL starts again at 0 ms, while the same URL keeps its position when
    // saved state is restored.
    var startPosition by rememberSaveable(url) { mutableLongStateOf(0L) }

    // Not keyed on url or playWhenReady, so the same player is reused and a URL change only swaps
    // the media source below.
    val player = remember {
        ExoPlayer.Builder(context)
            .build()
            .apply {
                this.playWhenReady = playWhenReady
                volume = 0f // Mute the video
                repeatMode = Player.REPEAT_MODE_ALL // Loop the video
            }
    }

    // Track buffering and errors of the player
    DisposableEffect(key1 = player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Any state other than buffering, such as ready, ended or idle, hides the spinner;
                // the flag starts true, so the spinner shows before the first callback.
                isLoading = playbackState == Player.STATE_BUFFERING
            }

            override fun onPlayerError(error: PlaybackException) {
                // Stays set until the URL changes and the launched effect below resets it.
                isError = true
            }
        }

        player.addListener(listener)

        onDispose {
            player.removeListener(listener)
        }
    }

    // Lifecycle observer to pause/resume on the screen
    DisposableEffect(key1 = lifecycle, key2 = playWhenReady) {
        // The builder sets playWhenReady only once, so a change to the parameter reruns this
        // effect and applies the new value to the existing player.
        player.playWhenReady = playWhenReady
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    // Saved before pausing so that a later media source setup for this URL resumes
                    // from here.
                    startPosition = player.currentPosition
                    player.pause()
                }
                Lifecycle.Event.ON_RESUME -> player.playWhenReady = playWhenReady
                else -> { /* no-op */ }
            }
        }
        lifecycle.lifecycle.addObserver(observer)
        onDispose {
            lifecycle.lifecycle.removeObserver(observer)
        }
    }

    LaunchedEffect(url) {
        isError = false
        // Always prepare the player when the URL changes,
        // starting from the saved position for the current URL.
        val mediaSource = DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(url))
        // The start position is applied in the same call, so 12000 saved on pause resumes twelve
        // seconds in; prepare must follow for loading to begin.
        player.setMediaSource(mediaSource, startPosition)
        player.prepare()
    }

    DisposableEffect(Unit) {
        onDispose {
            // Save the current position before disposing.
            startPosition = player.currentPosition
            player.release()
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The factory runs once and attaches the remembered player to the view.
        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    this.player = player

                }
            },
            modifier = Modifier.fillMaxSize()
        )

        // Show a progress indicator while loading
        if (isLoading) {
            CircularProgressIndicator(color = AppColors.current.primary)
        }

        // Show a placeholder if there's an error
        if (isError) {
            Image(
                painter = painterResource(R.drawable.ic_product_placeholder),
                contentDescription = "VIDEO_ERROR_PLACEHOLDER",
                modifier = Modifier
                    .width(288.dp)
                    .aspectRatio(1f),
            )
        }
    }
}
