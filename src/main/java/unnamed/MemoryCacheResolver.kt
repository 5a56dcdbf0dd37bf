package unnamed

import android.graphics.Bitmap

import coil3.RealImageLoader
import coil3.size.Precision
import coil3.size.Scale

import kotlin.math.abs
import kotlin.math.min

/**
 * Resolves keys and reads values from the memory cache.
 */
class MemoryCacheResolver(
    private val imageLoader: RealImageLoader,
    imageOptionsFactory: ImageOptionsFactory,
) {

    /**
     * Create a [Cache.Key] by applying the image loader's [Keyer]s to [data].
     */
    fun createCacheKey(
        request: ImageRequest,
        data: Any,
        options: ImageOptions,
        eventListener: coil3.b,
    ): Cache.Key? {
        // Fetch the keyer for this data type and apply it.
        val key = imageLoader.d_3.c.firstNotNullOfOrNull { (keyer, type) ->
            if (type.isInstance(data)) (keyer as Keyer<Any>).key(data, options) else null
        } ?: return null

        // The key depends on the requested size only when the request has transformations.
        val extras = request.extras
        // Without transformations the entry is reusable at any size, so the size stays out of the
        // key.
        return if (coil3.d.a(request, RequestExtraKeys.transformations).isEmpty()) {
            Cache.Key(key, extras)
        } else {
            val newExtras = extras
                .toMutableMap()
                .apply { this["coil#size"] = options.size.toString() }
            Cache.Key(key, newExtras)
        }
    }

    /**
     * Return the cached value for [cacheKey] if it fits the request.
     */
    fun findCachedValue(
        request: ImageRequest,
        cacheKey: Cache.Key,
        size: DimensionSize,
        scale: Scale,
    ): Cache.Value? {
        val policy = request.memoryCachePolicy
        val precision = request.precision
        if (!policy.c()) return null

        // Check if the returned image is valid.
        val value = imageLoader.d()?.get(cacheKey) ?: return null
        val image = value.image
        // A cached bitmap whose config this request cannot use is skipped; a null config is
        // treated as ARGB_8888.
        if (image is BitmapImage &&
            !ImageOptionsFactory.isHardwareAllowed(request, image.bitmap.config ?: Bitmap.Config.ARGB_8888)
        ) {
            return null
        }

        // Reject the cached value if we need a different size.
        val extraSize = cacheKey.extras["coil#size"]
        // A key that holds a size only matches a request for exactly that size.
        if (extraSize != null) {
            if (extraSize != size.toString()) return null
        } else if (value.extras["coil#is_sampled"] != true &&
            (size == DimensionSize.ZERO || precision == Precision.INEXACT)
        ) {
            // Accept an unsampled value when no exact size is required.
            return value
        } else {
            // Reject the cached value if it does not fit the requested size.
            val width = image.width
            val height = image.height
            val imageSize =
                if (image is BitmapImage) coil3.d.a(request, RequestExtraKeys.maxBitmapSize) else DimensionSize.ZERO
            // Each target side is the smaller of the requested and maximum bitmap size;
            // Int.MAX_VALUE stands for an unbounded side.
            val dstWidth = min(
                (size.width as? SizeDimension.Fixed)?.pixels ?: Int.MAX_VALUE,
                (imageSize.width as? SizeDimension.Fixed)?.pixels ?: Int.MAX_VALUE,
            )
            val dstHeight = min(
                (size.height as? SizeDimension.Fixed)?.pixels ?: Int.MAX_VALUE,
                (imageSize.height as? SizeDimension.Fixed)?.pixels ?: Int.MAX_VALUE,
            )
            val widthPercent = dstWidth / width.toDouble()
            val heightPercent = dstHeight / height.toDouble()
            // Without a bounded target in both directions only FIT applies.
            val validScale = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else Scale.FIT
            var multiplier = widthPercent
            // The multiplier is the scale the cached image would need. Example: a 100x200 target
            // with FIT on a 200x200 image gives 0.5 and 1.0, FIT takes 0.5, and diff is 100.
            val diff = when (validScale) {
                Scale.FILL -> if (widthPercent > heightPercent) {
                    abs(dstWidth - width)
                } else {
                    multiplier = heightPercent
                    abs(dstHeight - height)
                }
                Scale.FIT -> if (widthPercent < heightPercent) {
                    abs(dstWidth - width)
                } else {
                    multiplier = heightPercent
                    abs(dstHeight - height)
                }
            }

            // A difference of one pixel or less is accepted as rounding. Otherwise EXACT needs a
            // multiplier of exactly 1, while INEXACT allows downscaling only, so the 0.5 above
            // passes INEXACT and fails EXACT.
            if (diff > 1) {
                when (precision) {
                    Precision.EXACT -> if (multiplier != 1.0) return null
                    Precision.INEXACT -> if (multiplier > 1.0) return null
                }
            }
        }

        return value
    }
}
