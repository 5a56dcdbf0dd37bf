package unnamed

import android.net.Uri

/**
 * Holds a banner's local image Uri and its optional target URL.
 */
data class MetropoliaBanner(val imageLocalUri: Uri, val url: String?)
