/*
 * Contract for the remote price-guarantee calls. Each method returns a cold Single, and nothing is
 * sent until someone subscribes. The main implementation moves work to the io scheduler and adds a
 * timeout. Promotion state and banners fall back to defaults there, while status, rules
 * acceptance, orders and the city and store lists pass errors through.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data.datasourse.remote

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
import io.reactivex.Single

interface PriceGuaranteeRemoteDataSourceApi {

    fun getPriceGuaranteePromotionState(): Single<PriceGuaranteePromotionStatusDto>

    fun getPriceGuaranteeStatus(): Single<PriceGuaranteeStatusDto>

    fun getBanners(): Single<BannersDto>

    /**
     * Emits Unit on success. The query carries only the notifyByEmail choice.
     */
    fun acceptRulesStatus(
        acceptRulesStatusQuery: AcceptRulesStatusQuery
    ): Single<Unit>

    /**
     * sendStaffOrders has the same shape but also sends a work place.
     */
    fun sendOrders(orderQuery: OrderQuery): Single<OrderResponseDto>

    fun sendStaffOrders(staffOrderQuery: StaffOrderQuery): Single<StaffOrderResponseDto>

    fun getCities(): Single<CitiesDto>

    fun getOtherStores(): Single<OtherStoresDto>

    fun getMetroStores(): Single<MetroStoresDto>

}
