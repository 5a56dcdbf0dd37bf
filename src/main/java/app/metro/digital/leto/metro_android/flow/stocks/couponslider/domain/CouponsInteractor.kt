/*
 * Loads the coupons for the user's family shop and card holder, puts issued coupons first, then
 * moves coupons whose ids the repository marks as high priority to the front. It also exposes the
 * coupon count and the rate-app prompt flag, and switches that prompt off after feedback.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain

import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.repository.CouponsRepository
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

class CouponsInteractor(
    private val couponsRepository: CouponsRepository,
    private val userInteractor: UserInteractor
) {

    fun getShowRateApp(): Single<Boolean> =
        couponsRepository.getShowRateApp()

    /**
     * sortedBy on !issued puts issued coupons (key false) before the rest. zipWith pairs each
     * coupon list with the single id list, so only the first coupon emission gets a result.
     */
    fun fetchCoupons(): Flowable<List<Coupon>> =
        fetchRawCoupons()
            .map { coupons ->
                coupons.sortedBy { !it.issued }
            }
            .zipWith(
                couponsRepository
                    .fetchHighPriorityCouponIds()
                    .toFlowable(),
                { items, ids -> composeItems(items, ids) }
            )

    fun fetchCouponsCount(): Flowable<Int> =
        fetchRawCoupons().map { it.size }

    /**
     * The prompt is turned off only after userSentFeedback completes; an error there skips it.
     */
    fun toggleRateShowingOff(): Completable =
        Completable.concatArray(
            couponsRepository.userSentFeedback(),
            couponsRepository.toggleRateShowing(false)
        )

    private fun fetchRawCoupons() =
        userInteractor.getFamilyShopIdSingle()
            .zipWith(userInteractor.getCardHolderSingle())
            .flatMapPublisher { (shopId, cardHolder) ->
                couponsRepository.fetchAll(shopId, cardHolder.toNullable())
            }

    // Marks high priority coupons and moves them to the front of the list
    private fun composeItems(items: List<Coupon>, highPriorityItems: List<Int>): List<Coupon> =
        items.map { it.copy(isHighPriority = highPriorityItems.contains(it.id)) }
            .sortedWith(Comparator { couponOne, couponTwo ->
                when {
                    // High-priority coupons sort before the others, and ties compare equal. The
                    // stable sort keeps the issued-first order, so [A issued, B, C high] becomes
                    // [C, A, B].
                    couponOne.isHighPriority == couponTwo.isHighPriority -> ITEMS_EQUAL
                    couponTwo.isHighPriority -> ITEM_GREATER
                    else -> ITEM_LESS
                }
            })

    private companion object {
        private const val ITEMS_EQUAL = 0
        private const val ITEM_LESS = -1
        private const val ITEM_GREATER = 1
    }
}
