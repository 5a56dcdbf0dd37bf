/*
 * Builds a media source for url from a cache-backed data source factory, an extractor factory and
 * a load-error policy, and hands it to player.p. It then seeks to startPosition only when that
 * value is positive, and calls player.E() last.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import unnamed.be
import unnamed.fg2
import unnamed.zf2
import unnamed.fr6
import unnamed.lc6
import unnamed.fo8
import unnamed.CacheProvider

suspend fun productVideoPlayerLoad(
    url: String,
    context: Context,
    player: ExoPlayer,
    startPosition: fr6
) {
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

    // A zero or negative start position skips the seek call entirely.
    if (startPosition.longValue > 0L) {
        player.G(startPosition.longValue)
    }

    player.E()
}
