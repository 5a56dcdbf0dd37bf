/*
 * Contract for the price guarantee data source, in which every operation returns an RxJava Single.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain

import app.metro.digital.leto.metro_android.priceguarantee.domain.model.AcceptRulesStatus
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Banner
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Cities
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.MetroStores
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Order
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.OrderTicketNumber
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.OtherStores
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.PriceGuaranteeStatus
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.StaffOrder
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.StaffOrderTicketNumber

import io.reactivex.Single

import kotlin.Unit

interface PriceGuaranteeRepository {
    fun getPriceGuaranteePromotionState(): Single<Boolean>
    /**
     * Apart from the promotion flag and acceptRulesStatus, each Single here emits a nullable
     * value, so callers must handle an absent result.
     */
    fun getPriceGuaranteeStatus(): Single<PriceGuaranteeStatus?>
    /**
     * Carries only the email notification choice, and signals success by emitting Unit rather than
     * data.
     */
    fun acceptRulesStatus(acceptRulesStatusQuery: AcceptRulesStatus): Single<Unit>
    /**
     * Both send operations answer with a ticket number type specific to the order kind, and either
     * may be null.
     */
    fun sendOrders(order: Order): Single<OrderTicketNumber?>
    fun sendStaffOrders(staffOrder: StaffOrder): Single<StaffOrderTicketNumber?>
    fun getCities(): Single<Cities?>
    fun getOtherStores(): Single<OtherStores?>
    fun getMetroStores(): Single<MetroStores?>
    fun getBanners(): Single<List<Banner>?>
}
