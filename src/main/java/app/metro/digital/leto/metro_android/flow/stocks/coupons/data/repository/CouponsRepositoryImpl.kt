/*
 * Keeps coupons in a local store in step with a remote API and attaches cached images to them.
 * fetchAndCacheAllCoupons loads the list on the io scheduler, turns each DTO into a unified or
 * common coupon, caches their images and then saves them under a cache key. getCachedCoupons
 * streams stored rows back as domain coupons with images from the cache. Every delete path clears
 * the rows and the COUPONS state entry; deleteAllCoupons also removes both coupon image types,
 * while removeCoupon writes back all rows but one.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.data.repository

import app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler.ImageCachingHandler
import app.metro.digital.leto.metro_android.cache.image_cache.domain.entity.CachedImageType
import app.metro.digital.leto.metro_android.cache.image_cache.domain.entity.Image
import app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model.CommonCoupon
import app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model.UnifiedCoupon

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import unnamed.CorezoidRepository
import unnamed.CouponImageRequests
import unnamed.CouponInfo
import unnamed.CouponListDto
import unnamed.CouponsLocalSource
import unnamed.CouponsRepository
import unnamed.CouponsStateKey
import unnamed.SchedulerProvider

class CouponsRepositoryImpl(
        private val corezoidRepository: CorezoidRepository,
        private val couponsLocalSource: CouponsLocalSource,
        private val couponImageRequests: CouponImageRequests,
        private val imageCachingHandler: ImageCachingHandler,
        private val schedulerProvider: SchedulerProvider
) : CouponsRepository {

    /**
     * The steps run in order through andThen: the row delete runs when subscribed, then the state
     * entry is cleared, then the images are deleted. An error in any step skips the steps after
     * it.
     */
    override fun deleteAllCoupons(): Completable =
            Completable
                    .fromAction {
                        couponsLocalSource
                                .deleteAllCoupons()
                    }
                    .andThen(schedulerProvider.stateStorage.clear(CouponsStateKey.COUPONS.key))
                    .andThen(deleteAllCouponImages())

    /**
     * Takes only the first list the DAO emits, wipes all coupon rows and the stored state while
     * keeping the cached images, then reinserts every coupon
     * whose id string differs from couponId. A coupon with a null id never matches, so it is kept.
     */
    override fun removeCoupon(couponId: String): Completable {
        return couponsLocalSource.couponsDao
                .getCoupons()
                .firstOrError()
                .flatMapCompletable {
                    // The list was read with firstOrError before this point, so the filtered copy
                    // is still held after the delete. If the DAO completes without emitting,
                    // firstOrError fails with NoSuchElementException and nothing is deleted.
                    Completable
                            .fromAction { couponsLocalSource.deleteAllCoupons() }
                            .andThen(schedulerProvider.stateStorage.clear(CouponsStateKey.COUPONS.key))
                            .andThen(
                            couponsLocalSource.couponsDao
                                    .insertCoupons(it.filter { coupon -> coupon.id?.toString() != couponId })
                    )
                }
    }

    /**
     * Only the network call is moved to the io scheduler; the later steps run on whichever thread
     * the step before emits on. Coupons are saved only after their images are cached, so a caching
     * error means nothing is saved.
     */
    override fun fetchAndCacheAllCoupons(cacheKey: String): Completable {
        return corezoidRepository.api.getCoupons()
                .subscribeOn(corezoidRepository.schedulers.io())
                .map { createCouponsFromDto(it) }
                .flatMap { coupons -> cacheCouponImages(coupons) }
                .flatMapCompletable { coupons -> couponsLocalSource.saveCoupons(coupons, cacheKey) }
    }

    /**
     * Every new DAO list is mapped to domain coupons and then looked up in the image cache.
     * Because flatMap is used, a newer list's result can arrive before an older one's.
     */
    override fun getCachedCoupons(): Flowable<List<CouponInfo>> {
        return couponsLocalSource.couponsDao.getCoupons()
                .map { entityCoupons -> entityCoupons.toDomain() }
                .flatMap { coupons ->
                    getCouponImagesCache(coupons)
                }
    }

    /**
     * Both deletions are merged, so they start together. The Completable ends when both finish and
     * fails if either fails. The value returned by deleteImagesByType is discarded.
     */
    private fun deleteAllCouponImages(): Completable =
            Completable.merge(
                    listOf(
                            CachedImageType.CouponImage,
                            CachedImageType.CouponBarcode
                    ).map { type ->
                        Completable.fromCallable {
                            imageCachingHandler.imageStorage.deleteImagesByType(type)
                        }
                    }
            )

    // DM coupons become unified coupons, all others common coupons
    private fun createCouponsFromDto(couponListDto: CouponListDto): List<CouponInfo> =
            couponListDto.coupons.orEmpty().map { dto ->
                val healthWarning = dto.healthWarning?.let { it != 0 } == true
                // A null or 0 healthWarning gives false and any other number gives true, so 2
                // becomes true. A null isDmCoupon counts as not DM, and a null coupon list gives
                // an empty result.
                if (dto.isDmCoupon == true) {
                    UnifiedCoupon(
                            dto.id,
                            dto.name,
                            dto.startDate,
                            dto.endDate,
                            healthWarning,
                            dto.couponRules ?: "",
                            dto.productGroups ?: emptyList(),
                            Image(dto.imageUrl ?: ""),
                            dto.dmDisclaimer ?: "",
                            dto.dmText ?: "",
                            Image(dto.barcodeImageUrl ?: "")
                    )
                } else {
                    // A missing usagesRemaining becomes 1 and a null isIncludedInDm becomes false.
                    // Discount is passed on without a default.
                    CommonCoupon(
                            dto.id,
                            dto.name,
                            healthWarning,
                            dto.couponRules ?: "",
                            dto.startDate,
                            dto.endDate,
                            dto.productGroups ?: emptyList(),
                            discount = dto.discount,
                            image = Image(dto.imageUrl ?: ""),
                            barcodeImage = Image(dto.barcodeImageUrl ?: ""),
                            barcode = dto.barcode ?: "",
                            usagesRemaining = dto.usagesRemaining ?: 1,
                            isIncludedInDm = dto.isIncludedInDm == true
                    )
                }
            }

    private fun cacheCouponImages(
            coupons: List<CouponInfo>
    ): Single<List<CouponInfo>> =
            Single
                    .fromCallable {
                        // All image requests of all coupons are flattened into one image list. An
                        // empty coupon list still calls cacheImages, with an empty list.
                        coupons.flatMap {
                            couponImageRequests.imageRequestsFor(it)
                        }.map {
                            it.image
                        }
                    }
                    .flatMap {
                        // The result of cacheImages is dropped, and the next step passes on the
                        // coupons that came in.
                        imageCachingHandler
                                .cacheImages(it)
                    }
                    .map { coupons }

    private fun getCouponImagesCache(coupons: List<CouponInfo>): Flowable<List<CouponInfo>> {
        // The image list is built as soon as this method is called, not on subscription. The
        // Single is turned into a Flowable with a single item so that it fits the flatMap in
        // getCachedCoupons.
        val images = coupons.flatMap { coupon ->
            couponImageRequests.imageRequestsFor(coupon).map {
                it.image
            }
        }
        return imageCachingHandler
                .getCachedImages(images)
                .map {
                    coupons.domainToCachedDomain(it)
                }
                .toFlowable()
    }
}
