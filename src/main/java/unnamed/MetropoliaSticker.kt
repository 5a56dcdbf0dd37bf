/*
 * Value holder for a sticker image's Uri, compared by that Uri.
 */
package unnamed

import android.net.Uri

data class MetropoliaSticker(val imageLocalUri: Uri)
