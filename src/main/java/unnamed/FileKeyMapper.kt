/*
 * Builds a key for image URIs whose scheme is file or absent. The key is the URI text followed by
 * the last-modified value read through the options' file system, so an edited file gets a
 * different key. Every other case returns null.
 */
package unnamed

internal class FileKeyMapper : ValueFormatter<ImageUri> {
    override fun format(data: ImageUri, options: ImageOptions): String? {
        if (data.c == "file" || data.c == null) {
            if (data.e != null) {
                val f = ResourceUtils.allowedConfigs
                val skipDiskCache =
                    data.c == "file" && splitPathSegments(data).firstOrNull() == "android_asset"
                if (!skipDiskCache) {
                    if (coil3.d.b(options, ku4.c)) {
                        val costants = buildPathString(data)
                        if (costants != null) {
                            val f = options.fileSystem
                            val lastModified = f.M(wm7.a.a(costants)).f
                            return "$data-$lastModified"
                        }
                    }
                }
            }
        }
        return null
    }

}
