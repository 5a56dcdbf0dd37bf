/*
 * Turns a coupon into the list of remote images to download and cache, each paired with a cache
 * key. Either coupon kind yields two images. Both images share the coupon's image cache key and
 * differ only by image type, so the type is what keeps their cache entries apart.
 */
package unnamed;

import app.metro.digital.leto.metro_android.cache.image_cache.domain.entity.CachedImageType;
import app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model.CommonCoupon;
import app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model.UnifiedCoupon;

import java.util.List;

public final class CouponImageRequests {

    public static final Companion Companion = new Companion();

    /**
     * Only CommonCoupon and UnifiedCoupon are handled. Any other CouponInfo, null included, fails
     * both instanceof checks and reaches the exception.
     */
    public static List imageRequestsFor(CouponInfo couponInfo) {
        if (couponInfo instanceof CommonCoupon) {
            CommonCoupon commonCoupon = (CommonCoupon) couponInfo;
            // For a common coupon the picture comes first and the barcode second.
            return kotlin.collections.CollectionsKt.listOf(new CachingImage[]{new CachingImage(commonCoupon.getImage().getRemoteUrl(), new CacheKey(commonCoupon.getImageCacheKey(), CachedImageType.CouponImage)), new CachingImage(commonCoupon.getBarcodeImage().getRemoteUrl(), new CacheKey(commonCoupon.getImageCacheKey(), CachedImageType.CouponBarcode))});
        }
        if (couponInfo instanceof UnifiedCoupon) {
            UnifiedCoupon unifiedCoupon = (UnifiedCoupon) couponInfo;
            // For a unified coupon the DM code image comes first and the coupon picture second,
            // the reverse of the common case's picture-first order.
            return kotlin.collections.CollectionsKt.listOf(new CachingImage[]{new CachingImage(unifiedCoupon.getDmCodeImage().getRemoteUrl(), new CacheKey(unifiedCoupon.getImageCacheKey(), CachedImageType.UnifiedCouponDm)), new CachingImage(unifiedCoupon.getImage().getRemoteUrl(), new CacheKey(unifiedCoupon.getImageCacheKey(), CachedImageType.CouponImage))});
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static final class Companion {}
}
