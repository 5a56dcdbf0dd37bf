/*
 * Holds fixed defaults for image requests built on coil's cache, precision and bitmap settings.
 * Equality comes from the data class and covers the eight declared properties. hashCode and
 * toString are written by hand and also include four constant fields.
 */
package unnamed

import android.graphics.Bitmap

import coil.request.CachePolicy
import coil.size.Precision

data class RequestOptions2(
        val dispatcher: ContinuationDispatcher,
        val transition: StringUtils,
        val precision: Precision,
        val bitmapConfig: Bitmap.Config,
        val allowHardware: Boolean,
        val memoryCachePolicy: CachePolicy,
        val diskCachePolicy: CachePolicy,
        val networkCachePolicy: CachePolicy
    ) {
    // Hashes as if allowRgb565 (always false), placeholder, error and fallback (always null) were fields
    override fun hashCode(): Int {
        var result = dispatcher.hashCode()
        result = 31 * result + transition.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + bitmapConfig.hashCode()
        result = 31 * result + allowHardware.hashCode()
        // The fixed allowRgb565 flag contributes Boolean false's hash, 1237.
        result = 31 * result + false.hashCode()
        // Equals three steps of 31 * result + 0, one each for the null placeholder, error and
        // fallback. Only constants are added, so equal instances still hash equally.
        result = 31 * 31 * 31 * result
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }

    /**
     * Labels the output DefaultRequestOptions and writes the four constant fields as literals.
     */
    override fun toString(): String =
        "DefaultRequestOptions(dispatcher=" + dispatcher + ", transition=" + transition + ", precision=" + precision +
            ", bitmapConfig=" + bitmapConfig + ", allowHardware=" + allowHardware +
            ", allowRgb565=false, placeholder=null, error=null, fallback=null, memoryCachePolicy=" + memoryCachePolicy +
            ", diskCachePolicy=" + diskCachePolicy + ", networkCachePolicy=" + networkCachePolicy + ")"

    companion object {
        /**
         * Shared instance with automatic precision and hardware bitmaps allowed. Memory, disk and
         * network caching are all enabled.
         */
        val DEFAULT = RequestOptions2(
                dispatcher = DispatcherProvider.DEFAULT,
                transition = StringUtils.NONE_TRANSITION,
                precision = Precision.AUTOMATIC,
                bitmapConfig = Bitmap.Config.HARDWARE,
                allowHardware = true,
        memoryCachePolicy = CachePolicy.ENABLED,
        diskCachePolicy = CachePolicy.ENABLED,
        networkCachePolicy = CachePolicy.ENABLED
            )
    }
}
