/*
 * Loads url into the player and reports failures through the shared VideoPlayerState. A blank url
 * sets hasError, clears isLoading and calls onError without touching the player. Otherwise it
 * builds the same cached media source as productVideoPlayerLoad, then applies mute, saved position
 * and playWhenReady before player.E().
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.CancellationException
import unnamed.be
import unnamed.fg2
import unnamed.zf2
import unnamed.lc6
import unnamed.fo8
import unnamed.CacheProvider
import unnamed.VideoPlayerState

suspend fun rememberVideoPlayerStateLoad(url: String, state: VideoPlayerState, context: Context, player: ExoPlayer) {
    val isLoadingValue = state.isLoading
    val hasErrorValue = state.hasError

    if (url.isBlank()) {
        hasErrorValue.value = true
        isLoadingValue.value = false
        state.onError?.invoke()
        return
    }

    try {
        val mediaItem = lc6.a(url)
        val cacheDataSourceFactory = CacheProvider.cacheDataSourceFactory(context)
        val extractorsFactory = fg2()
        val extractorFactory = be(27, extractorsFactory)
        zf2()
        val loadErrorHandlingPolicy = androidx.media3.exoplayer.upstream.a()

        val mediaSource = fo8(
            mediaItem,
            cacheDataSourceFactory,
            extractorFactory,
            loadErrorHandlingPolicy,
            1048576
        )

        player.p(mediaSource)
        // Passes 0.0f when the state is muted and 1.0f otherwise.
        player.H(if (state.isMuted()) 0.0f else 1.0f)

        if (state.savedPosition() > 0L) {
            player.G(state.savedPosition())
        }

        player.k(state.playWhenReady.value)
        player.E()

    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops, instead of being reported as a
        // load error.
        if (e is CancellationException) throw e
        hasErrorValue.value = true
        isLoadingValue.value = false
        state.onError?.invoke()
    }
}
