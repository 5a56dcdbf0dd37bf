/*
 * Coil fetch result pairing a source, an optional MIME type and the data source it came from.
 * Equality and hashing compare all three fields, and a null MIME type hashes as 0.
 */
package unnamed

import coil.decode.DataSource

internal class SourceResult2(
    @JvmField val source: coil.decode.f,
    @JvmField val mimeType: String?,
    @JvmField val dataSource: DataSource,
) : FetchResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceResult2) return false
        return source == other.source &&
            mimeType == other.mimeType &&
            dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
