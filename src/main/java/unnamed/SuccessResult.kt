/*
 * A successful image result holding a drawable and metadata; getImage returns the stored request
 * value, not the drawable.
 */
package unnamed

import android.graphics.drawable.Drawable

data class SuccessResult(
    val drawable: Drawable,
    val request: ju4,
    val metadata: ImageRequestResult.ResultMetadata
) : ImageRequestResult() {
    override fun getImage(): ju4 = request
}
