/*
 * Holds the parameters for one image load (target size, scaling, precision, cache key, cache
 * policies, decode options and extras) and gives them value semantics by hand. equals, hashCode
 * and toString each cover all ten properties, so two instances are equal only when every property
 * matches, including the Context.
 */
package unnamed

import android.content.Context
import coil3.Extras
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale

/**
 * Options used when loading an image.
 */
class ImageOptions(
    val context: Context,
    val size: DimensionSize,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: DecodeOptions,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras,
) {

    /**
     * Checks run in declaration order and stop at the first mismatch; the identity check
     * short-circuits a comparison of an instance with itself.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ImageOptions -> false
        context != other.context -> false
        size != other.size -> false
        scale != other.scale -> false
        precision != other.precision -> false
        diskCacheKey != other.diskCacheKey -> false
        fileSystem != other.fileSystem -> false
        memoryCachePolicy != other.memoryCachePolicy -> false
        diskCachePolicy != other.diskCachePolicy -> false
        networkCachePolicy != other.networkCachePolicy -> false
        extras != other.extras -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        // diskCacheKey is the only nullable property, and a null key contributes 0 to the running
        // hash.
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + fileSystem.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    /**
     * The label reads Options, not ImageOptions, followed by all ten properties in declaration
     * order.
     */
    override fun toString() = "Options(" +
        "context=$context, " +
        "size=$size, " +
        "scale=$scale, " +
        "precision=$precision, " +
        "diskCacheKey=$diskCacheKey, " +
        "fileSystem=$fileSystem, " +
        "memoryCachePolicy=$memoryCachePolicy, " +
        "diskCachePolicy=$diskCachePolicy, " +
        "networkCachePolicy=$networkCachePolicy, " +
        "extras=$extras)"
}
