/*
 * Implements the coupon repository by passing each call unchanged to one of two data sources.
 * Coupon lists and high-priority coupon ids come from the remote source, while the rate-app flag
 * and the feedback record go through the local source. Nothing here caches, merges or switches
 * threads, so scheduling is left to callers and the sources.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.repository

import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.datasource.CouponsLocalDataSource
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.datasource.CouponsRemoteDataSource
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.repository.CouponsRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class CouponsRepositoryImpl(
    private val remoteDataSource: CouponsRemoteDataSource,
    private val couponsLocalDataSource: CouponsLocalDataSource
) : CouponsRepository {
    override fun getShowRateApp(): Single<Boolean> =
        couponsLocalDataSource.isRateShowing()

    /**
     * cardNumber may be null and is handed to the remote source as is.
     */
    override fun fetchAll(shopId: Int, cardNumber: String?): Flowable<List<Coupon>> =
        remoteDataSource.fetchCoupons(shopId, cardNumber)

    override fun fetchHighPriorityCouponIds(): Single<List<Int>> =
        remoteDataSource.fetchHighPriorityCouponIds()

    override fun userSentFeedback(): Completable =
        couponsLocalDataSource.userSentFeedback()

    override fun toggleRateShowing(showRate: Boolean): Completable =
        couponsLocalDataSource.toggleRateShowing(showRate)

}
