/*
 * Holds a failed image request, its optional fallback drawable and the error.
 */
package unnamed

import android.graphics.drawable.Drawable

data class ErrorResult(
    val drawable: Drawable?,
    override val request: ImageRequest2,
    val throwable: Throwable,
) : ImageRequestResult()
