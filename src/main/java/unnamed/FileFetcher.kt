/*
 * Fetches images from local files. The factory accepts URIs that have a path and either no scheme
 * or the file scheme, except file URIs whose first segment is android_asset. fetch then turns the
 * path into a file source tagged as read from disk, with a MIME type taken from the extension.
 */
package unnamed

import android.webkit.MimeTypeMap

import coil3.RealImageLoader
import coil3.decode.DataSource

internal class FileFetcher(
    private val request: ImageUri,
    private val options: ImageOptions,
) : ImageFetcher {

    override suspend fun fetch() = ResourceUtils.buildPathString(request)?.let { filePath ->
        val file = PathRef.create(filePath)
        val source = FileSourceFactory.create(file, options.fileSystem)
        // The extension is lowercased, looked up in MimeTypes first and then in the platform
        // MimeTypeMap. A name with no dot or a blank extension gives a null type, and "photo.JPG"
        // is looked up as "jpg".
        val mimeType = file.name.substringAfterLast('.', "")
            .takeIf { it.isNotBlank() }
            ?.lowercase()
            ?.let { extension ->
                MimeTypes.extensionToMimeType[extension]
                    ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
        SourceFetchResult(source, mimeType, DataSource.DISK)
    } ?: illegalState("filePath == null")

    class FileFetcherFactory : ImageFetcher.Factory<ImageUri> {

        override fun create(data: ImageUri, options: ImageOptions, imageLoader: RealImageLoader) = data
            .takeIf { uri ->
                (uri.scheme == null || uri.scheme == "file") && uri.path != null &&
                    !(uri.scheme == "file" && ResourceUtils.splitPathSegments(uri).firstOrNull() == "android_asset")
            }
            ?.let { uri -> FileFetcher(uri, options) }
    }
}
