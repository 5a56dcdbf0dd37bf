/*
 * Serves file URIs whose first path segment is android_asset from the app's assets. handles
 * accepts these URIs, fetch opens the remaining path as a buffered source with a MIME type looked
 * up from that path and marks it as disk data, and key uses the full URI string.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import coil.decode.DataSource
import coil.size.Size

/** A [Fetcher] that uses the [AssetManager] to fetch files in the `android_asset` directory. */
class AssetUriFetcher(private val context: Context) : Fetcher<Uri> {

    override fun handles(data: Uri) = data.scheme == "file" &&
        data.pathSegments.firstOrNull() == "android_asset"

    override suspend fun fetch(
        pool: BitmapPool,
        data: Uri,
        size: Size,
        options: Options
    ): FetchResult {
        val assetPath = data.pathSegments.drop(1).joinToString("/")
        val source = BufferedInput(sourceOf(context.assets.open(assetPath)))
        return SourceResult(
            source = source,
            mimeType = getMimeTypeFromUrl(MimeTypeMap.getSingleton(), assetPath),
            dataSource = DataSource.DISK
        )
    }

    override fun key(data: Uri): String = data.toString()
}
