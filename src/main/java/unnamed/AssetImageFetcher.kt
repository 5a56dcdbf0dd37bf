/*
 * Loads images bundled in the app's assets for the image loader when it is given a file URI that
 * points into android_asset. The nested Factory accepts a URI only if it has the file scheme and
 * "android_asset" as its first path segment; otherwise it returns null so another fetcher can
 * handle it. The fetcher then opens the asset as a stream and guesses a MIME type from the file
 * extension.
 */
package unnamed

import android.webkit.MimeTypeMap

import coil3.RealImageLoader
import coil3.decode.DataSource

import java.util.Locale

internal class AssetImageFetcher(
    private val source: ImageUri,
    private val options: ImageOptions,
) : ImageFetcher {

    override suspend fun fetch(): FetchOutput {
        // Drops the leading "android_asset" segment, so a URI with the segments
        // android_asset/img/logo.png opens "img/logo.png".
        val assetPath = ResourceUtils.splitPathSegments(source).drop(1).joinToString("/")
        // Throws if no asset exists at that path.
        val stream = options.context.assets.open(assetPath)
        // The MIME type comes from the extension after any '#' or '?' part is removed:
        // "img/Logo.PNG" gives "png", which is looked up in MIME_TYPE_MAP and then in the platform
        // MimeTypeMap, and a name with no extension gives null.
        return SourceFetchOutput(
            source = AssetImageSource(BufferedStreamSource(stream.streamSource()), options.fileSystem, AssetPathMetadata(assetPath)),
            mimeType = assetPath.takeIf { it.isNotBlank() }
                ?.substringBeforeLast('#')
                ?.substringBeforeLast('?')
                ?.substringAfterLast('/')
                ?.substringAfterLast('.', "")
                ?.takeIf { it.isNotBlank() }
                ?.lowercase(Locale.ROOT)
                ?.let { MIME_TYPE_MAP[it] ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) },
            dataSource = DataSource.DISK,
        )
    }

    class Factory : ImageFetcher.Factory<ImageUri> {
        override fun create(data: ImageUri, options: ImageOptions, imageLoader: RealImageLoader): ImageFetcher? {
            // Only file URIs whose first path segment is "android_asset"
            if (data.scheme != "file" || ResourceUtils.splitPathSegments(data).firstOrNull() != "android_asset") return null
            return AssetImageFetcher(data, options)
        }
    }
}
