/*
 * Data source contract for coupons, their high-priority ids and the rate-app prompt state, all
 * returned as RxJava streams.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.repository

import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface CouponsRepository {
    /**
     * cardNumber is null when the user has no card holder.
     */
    fun fetchAll(shopId: Int, cardNumber: String?): Flowable<List<Coupon>>

    fun getShowRateApp(): Single<Boolean>

    fun fetchHighPriorityCouponIds(): Single<List<Int>>

    fun toggleRateShowing(showRate: Boolean): Completable

    fun userSentFeedback(): Completable
}
