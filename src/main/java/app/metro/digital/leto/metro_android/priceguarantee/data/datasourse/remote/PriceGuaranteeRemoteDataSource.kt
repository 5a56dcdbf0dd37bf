/*
 * Wraps each price-guarantee network call from PriceGuaranteeApi or UmbrellaApi in a Single that
 * subscribes on the io scheduler and fails with a timeout after MAX_TIME_FOR_WAITING_SERVER
 * seconds. Promotion state and banners never emit an error: any failure, including that timeout,
 * becomes a default built by PriceGuaranteeFactory. Every other call passes its errors on to the
 * subscriber. List calls share fixed query values from the companion object, and order calls split
 * their query objects into separate API arguments.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data.datasourse.remote

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.priceguarantee.data.PriceGuaranteeFactory
import app.metro.digital.leto.metro_android.priceguarantee.data.api.PriceGuaranteeApi
import app.metro.digital.leto.metro_android.priceguarantee.data.model.AcceptRulesStatusQuery
import app.metro.digital.leto.metro_android.priceguarantee.data.model.BannersDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.CitiesDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.MetroStoresDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.OrderQuery
import app.metro.digital.leto.metro_android.priceguarantee.data.model.OrderResponseDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.OtherStoresDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.PriceGuaranteePromotionStatusDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.PriceGuaranteeStatusDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.StaffOrderQuery
import app.metro.digital.leto.metro_android.priceguarantee.data.model.StaffOrderResponseDto
import app.metro.digital.leto.metro_android.umbrela.api.UmbrellaApi
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class PriceGuaranteeRemoteDataSource(
    private val schedulers: Schedulers,
    private val priceGuaranteeApi: PriceGuaranteeApi,
    private val umbrellaApi: UmbrellaApi,
    private val priceGuaranteeFactory: PriceGuaranteeFactory
) : PriceGuaranteeRemoteDataSourceApi {

    /**
     * Uses umbrellaApi rather than priceGuaranteeApi. The factory default is built eagerly each
     * time this method runs, even when the request succeeds.
     */
    override fun getPriceGuaranteePromotionState(): Single<PriceGuaranteePromotionStatusDto> {
        return umbrellaApi
            .getGuaranteeState()
            .subscribeOn(schedulers.io)
            .timeout(MAX_TIME_FOR_WAITING_SERVER, TimeUnit.SECONDS, schedulers.io)
            .onErrorReturnItem(priceGuaranteeFactory.createDefaultPriceGuaranteePromotionState())
    }

    /**
     * Adds no fallback, so a server error or TimeoutException reaches the subscriber.
     */
    override fun getPriceGuaranteeStatus(): Single<PriceGuaranteeStatusDto> {
        return priceGuaranteeApi
            .getPriceGuaranteeStatus()
            .subscribeOn(schedulers.io)
            .timeout(MAX_TIME_FOR_WAITING_SERVER, TimeUnit.SECONDS, schedulers.io)
    }

    /**
     * Replaces any failure with the factory's default banners, so callers never see an error. The
     * default is built on every call.
     */
    override fun getBanners(): Single<BannersDto> {
        return priceGuaranteeApi
            .getBanners()
            .subscribeOn(schedulers.io)
            .timeout(MAX_TIME_FOR_WAITING_SERVER, TimeUnit.SECONDS, schedulers.io)
            .onErrorReturnItem(priceGuaranteeFactory.createDefaultBannersDto())
    }

    /**
     * Adds no fallback, so a failed or timed-out acceptance reaches the caller as an error.
     */
    override fun acceptRulesStatus(
        acceptRulesStatusQuery: AcceptRulesStatusQuery
    ): Single<Unit> {
        return priceGuaranteeApi
            .acceptRulesStatus(acceptRulesStatusQuery)
            .subscribeOn(schedulers.io)
            .timeout(MAX_TIME_FOR_WAITING_SERVER, TimeUnit.SECONDS, schedulers.io)
    }

    override fun getCities(): Single<CitiesDto> {
        // Asks for one page ordered by "id" with page size ALL_DATA. Only that single page is
        // fetched.
        return priceGuaranteeApi.getCities(ID_ORDERING, ALL_DATA).subscribeOn(schedulers.io)
            .timeout(MAX_TIME_FOR_WAITING_SERVER, TimeUnit.SECONDS, schedulers.io)
    }

    override fun getOtherStores(): Single<OtherStoresDto> {
        // Passes OFFLINE as the online filter. The other arguments match getCities and
        // getMetroStores.
        return priceGuaranteeApi.getOtherStores(
            ordering = ID_ORDERING,
            pageSize = ALL_DATA,
            online = OFFLINE
        ).subscribeOn(schedulers.io)
            .timeout(MAX_TIME_FOR_WAITING_SERVER, TimeUnit.SECONDS, schedulers.io)
    }

    override fun getMetroStores(): Single<MetroStoresDto> {
        return priceGuaranteeApi.getMetroStores(ID_ORDERING, ALL_DATA).subscribeOn(schedulers.io)
            .timeout(MAX_TIME_FOR_WAITING_SERVER, TimeUnit.SECONDS, schedulers.io)
    }

    /**
     * The six fields are passed by position, so their order must match the parameter order of
     * PriceGuaranteeApi.sendOrders.
     */
    override fun sendOrders(orderQuery: OrderQuery): Single<OrderResponseDto> {
        return priceGuaranteeApi.sendOrders(
            orderQuery.purchaseType,
            orderQuery.source,
            orderQuery.city,
            orderQuery.otherStore,
            orderQuery.filePhotoPriceTag,
            orderQuery.filePhotoBarcodeTag
        ).subscribeOn(schedulers.io)
            .timeout(MAX_TIME_FOR_WAITING_SERVER, TimeUnit.SECONDS, schedulers.io)
    }

    /**
     * Passes the same six fields as sendOrders, with workPlace appended as the seventh argument.
     */
    override fun sendStaffOrders(staffOrderQuery: StaffOrderQuery): Single<StaffOrderResponseDto> {
        return priceGuaranteeApi.sendStaffOrders(
            staffOrderQuery.purchaseType,
            staffOrderQuery.source,
            staffOrderQuery.city,
            staffOrderQuery.otherStore,
            staffOrderQuery.filePhotoPriceTag,
            staffOrderQuery.filePhotoBarcodeTag,
            staffOrderQuery.workPlace
        ).subscribeOn(schedulers.io)
            .timeout(MAX_TIME_FOR_WAITING_SERVER, TimeUnit.SECONDS, schedulers.io)
    }

    private companion object {

        /**
         * The value is in seconds, paired with TimeUnit.SECONDS. The timer runs from subscription,
         * so it covers the whole request.
         */
        const val MAX_TIME_FOR_WAITING_SERVER = 15L

        const val ID_ORDERING = "id"
        /**
         * Page size sent with every list request. It is meant to return all items in one page.
         */
        const val ALL_DATA = 999
        const val OFFLINE = "offline"

    }

}
