package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/** A [ConditionalMapper] for converting [Uri]s with the 'file' scheme to [File]s. */
internal class LocalFileUriLoader : ConditionalMapper<Uri, File> {

  /**
   * accepts returns false for a non-file scheme, while convert throws for one.
   */
  override fun accepts(data: Uri): Boolean {
    if (data.scheme != ContentResolver.SCHEME_FILE) return false
    // A file URI with no path segments is rejected, as is one whose first segment is
    // android_asset.
    val firstSegment = data.pathSegments.firstOrNull()
    // Asset URIs are not handled here.
    return firstSegment != null && !firstSegment.equals("android_asset")
  }

  override fun convert(data: Uri): File {
    if (data.scheme != ContentResolver.SCHEME_FILE) {
      throw IllegalArgumentException("Uri lacks 'file' scheme: $data")
    }

    // A file-scheme Uri can still have a null path, so this is checked separately.
    val path = data.path ?: throw IllegalArgumentException("Uri path is null: $data")
    return File(path)
  }
}
