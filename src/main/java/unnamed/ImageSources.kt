package unnamed

import android.graphics.ImageDecoder
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import java.util.concurrent.Callable

/**
 * Constructs an [ImageDecoder.Source] from the provided [SourceData], or returns null when the source is not
 * supported.
 */
fun createImageSource(
    request: SourceData,
    resolution: ImageOptions
): ImageDecoder.Source? {
    // Check to see if the source is a file.
    if (request.fileSystem === NormalFileSystem.SYSTEM) {
        // When no file can be obtained, the code falls through to the metadata checks below.
        val file = request.fileOrNull()
        if (file != null) {
            return ImageDecoder.createSource(file.toFile())
        }
    }

    // Check to see if the source is an asset, a resource or a buffer.
    when (val source = request.metadata) {
        is AssetPath -> {
            // Opened through the context's AssetManager by file name.
            return ImageDecoder.createSource(resolution.context.assets, source.fileName)
        }

        is AssetFileRef -> {
            // Below Q no source is built, and control reaches the final return null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    // Seek to the asset's start before handing the descriptor to ImageDecoder.
                    val assetFd = source.descriptor
                    // An asset descriptor can point into a larger file, so its position is moved
                    // to startOffset before decoding.
                    Os.lseek(
                        assetFd.fileDescriptor,
                        assetFd.startOffset,
                        OsConstants.SEEK_SET
                    )
                    return ImageDecoder.createSource(Callable { assetFd })
                } catch (_: ErrnoException) {
                    // A failed seek returns null rather than throwing.
                    return null
                }
            }
        }

        is ErrorState -> if (source.message == resolution.context.packageName) {
            // Only this app's own package is served, with source.code used as the resource id.
            return ImageDecoder.createSource(resolution.context.resources, source.code)
        }

        is BufferSource -> return ImageDecoder.createSource(source.buffer)

        else -> return null
    }

    // The request doesn't match a valid use case recognized by this method.
    return null
}
