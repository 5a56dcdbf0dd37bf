package unnamed

import android.net.Uri

/**
 * A received push message: its data map and, when it carries a notification payload, that
 * payload's body, image and title (each null otherwise).
 */
class Tag(
    @JvmField val data: Map<String, String>,
    @JvmField val body: String?,
    @JvmField val imageUri: Uri?,
    @JvmField val title: String?,
)
