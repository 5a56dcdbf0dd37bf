/*
 * Holds the settings of one Coil image request: context, bitmap config and color space,
 * sizeResolver and scale, size and format allowances, disk cache key, headers, tags, parameters
 * and the memory, disk and network cache policies. It is a plain value holder whose equals and
 * hashCode cover all fifteen properties. As a result, two option objects count as equal only when
 * every setting matches.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil.request.CachePolicy
import coil.size.Scale
import okhttp3.Headers

class ImageRequestOptions(
    val context: Context,

    val config: Bitmap.Config,

    val colorSpace: ColorSpace?,

    val sizeResolver: coil.size.c,

    val scale: Scale,

    val allowInexactSize: Boolean,

    val allowRgb565: Boolean,

    val premultipliedAlpha: Boolean,

    val diskCacheKey: String?,

    val headers: Headers,

    val tags: Tags,

    val parameters: Parameters,

    val memoryCachePolicy: CachePolicy,

    val diskCachePolicy: CachePolicy,

    val networkCachePolicy: CachePolicy
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check comes first so the property reads on other below are smart casts; null or
        // any other type returns false.
        return other is ImageRequestOptions &&
            context == other.context &&
            config == other.config &&
            colorSpace == other.colorSpace &&
            sizeResolver == other.sizeResolver &&
            scale == other.scale &&
            allowInexactSize == other.allowInexactSize &&
            allowRgb565 == other.allowRgb565 &&
            premultipliedAlpha == other.premultipliedAlpha &&
            diskCacheKey == other.diskCacheKey &&
            headers == other.headers &&
            tags == other.tags &&
            parameters == other.parameters &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy
    }

    /**
     * Folds each property with the usual 31 multiplier in the same order as equals. Null
     * colorSpace or diskCacheKey contributes 0, so objects equal under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + sizeResolver.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + allowInexactSize.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
