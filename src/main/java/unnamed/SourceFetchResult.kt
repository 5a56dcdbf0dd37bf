package unnamed

import coil3.decode.DataSource

/**
 * A [FetchResult] that was loaded from an [ImageSource].
 *
 * @param source The loaded image source.
 * @param mimeType Image mime type represented as String, or null.
 * @param dataSource The data source.
 */
data class SourceFetchResult(val source: ImageSource, val mimeType: String?, val dataSource: DataSource) :
    FetchResult
