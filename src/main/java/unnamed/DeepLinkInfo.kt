/*
 * Holds a deep link Uri together with its needAuthorise flag.
 */
package unnamed

import android.net.Uri

data class DeepLinkInfo(val link: Uri, val needAuthorise: Boolean)
