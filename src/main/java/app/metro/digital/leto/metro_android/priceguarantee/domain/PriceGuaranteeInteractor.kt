/*
 * Domain entry point for the price guarantee feature. Each method passes its call straight to the
 * injected PriceGuaranteeRepository and returns that repository's Single unchanged, with no
 * caching, mapping or threading added.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain

import app.metro.digital.leto.metro_android.priceguarantee.domain.model.AcceptRulesStatus
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Order
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.StaffOrder

class PriceGuaranteeInteractor constructor(
    private val priceGuaranteeRepository: PriceGuaranteeRepository
) {

    fun getPriceGuaranteePromotionState() =
        priceGuaranteeRepository.getPriceGuaranteePromotionState()

    fun getPriceGuaranteeStatus() =
        priceGuaranteeRepository.getPriceGuaranteeStatus()

    fun getBanners() =
        priceGuaranteeRepository.getBanners()

    /**
     * Although it shares the status getter's name, this overload sends rule acceptance through
     * acceptRulesStatus and yields Single<Unit> rather than a status.
     */
    fun getPriceGuaranteeStatus(acceptRulesStatusQuery: AcceptRulesStatus) =
        priceGuaranteeRepository.acceptRulesStatus(acceptRulesStatusQuery)

    fun getCities() =
        priceGuaranteeRepository.getCities()

    fun getOtherStores() =
        priceGuaranteeRepository.getOtherStores()

    fun getMetroStores() =
        priceGuaranteeRepository.getMetroStores()


    /**
     * Returns the repository's Single of a nullable OrderTicketNumber.
     */
    fun sendOrders(order: Order) =
        priceGuaranteeRepository.sendOrders(order)

    fun sendStaffOrders(staffOrder: StaffOrder) =
        priceGuaranteeRepository.sendStaffOrders(staffOrder)
}
