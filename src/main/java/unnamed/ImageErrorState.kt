/*
 * An image error state that holds an optional drawable, the result and the throwable, compared by
 * value over all three.
 */
package unnamed

import android.graphics.drawable.Drawable

class ImageErrorState(
    val drawable: Drawable?,
    override val result: ImageResult,
    val throwable: Throwable
) : ImageState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageErrorState &&
            drawable == other.drawable &&
            result == other.result &&
            throwable == other.throwable
    }

    override fun hashCode(): Int {
        // A null drawable counts as 0, which keeps `hashCode` consistent with `equals`.
        var hash = drawable?.hashCode() ?: 0
        hash = 31 * hash + result.hashCode()
        hash = 31 * hash + throwable.hashCode()
        return hash
    }
}
