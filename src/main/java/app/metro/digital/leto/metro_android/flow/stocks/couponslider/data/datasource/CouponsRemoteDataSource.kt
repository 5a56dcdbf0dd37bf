/*
 * Fetches coupons from one API, maps them to domain Coupon objects and swaps in translated names
 * before emitting the list. A separate call fetches high-priority coupon ids from another service.
 * Both chains subscribe on the io scheduler.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.datasource

import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.mapper.CouponsMapper
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.helpers.Translator
import app.metro.digital.leto.metro_android.retrofit.services.ServicesApiService

import io.reactivex.Flowable
import io.reactivex.Single

class CouponsRemoteDataSource(
    private val opvApi: OpvApi,
    private val couponService: ServicesApiService,
    private val mapper: CouponsMapper,
    private val translator: Translator,
    private val schedulers: Schedulers
) {
    fun fetchCoupons(shopId: Int?, cardNumber: String?): Flowable<List<Coupon>> =
        opvApi.fetchCoupons(shopId, cardNumber, NEW_TYPE)
            .map(mapper::createCoupons)
            .flatMapPublisher { translateCoupons(it) }
            .subscribeOn(schedulers.io)

    fun fetchHighPriorityCouponIds(): Single<List<Int>> =
        couponService.getCouponsData()
            .map(mapper::createHighPriorityCouponIds)
            .subscribeOn(schedulers.io)

    private fun translateCoupons(coupons: List<Coupon>): Flowable<List<Coupon>> =
        if (coupons.isEmpty()) {
            Flowable.just(coupons)
        } else {
            // One stream per coupon, each emitting a copy of that coupon with its translated name,
            // kept in input order.
            val translatedNamesList = coupons.map { coupon ->
                translator.translate(coupon.name.toOptional())
                    .map { coupon.copy(name = it) }
            }
            // zip combines the nth item of every stream, in source order, into one list; its
            // elements arrive untyped, hence the cast. An error in any stream fails the result.
            @Suppress("UNCHECKED_CAST")
            Flowable.zip(translatedNamesList) { any -> any.toList() as List<Coupon> }
        }

    companion object {
        private const val NEW_TYPE = "1"
    }
}
