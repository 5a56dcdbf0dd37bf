/*
 * Base for bitmap transformations whose equality, hash code and printed form all come from the
 * cache key alone.
 */
package unnamed

import android.graphics.Bitmap

abstract class BitmapTransformation {
    abstract val cacheKey: String

    abstract fun transform(inputBitmap: Bitmap): Bitmap

    final override fun equals(other: Any?): Boolean {
        // Instances with equal cache keys are equal even when their subclasses differ.
        return this === other || (other is BitmapTransformation && cacheKey == other.cacheKey)
    }

    final override fun hashCode(): Int {
        return cacheKey.hashCode()
    }

    final override fun toString(): String {
        return "${this::class.simpleName}(cacheKey=$cacheKey)"
    }
}
