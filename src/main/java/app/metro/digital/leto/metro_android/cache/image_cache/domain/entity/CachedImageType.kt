package app.metro.digital.leto.metro_android.cache.image_cache.domain.entity

/**
 * Kinds of cached images; each kind is kept in a directory of its own.
 */
enum class CachedImageType {
    Metropolia,
    CouponImage,
    CouponBarcode,
    UnifiedCouponDm
}
