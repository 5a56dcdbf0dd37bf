/*
 * Implements the price guarantee repository by forwarding each call to the remote data source and
 * converting the reply with PriceGuaranteeMapper inside Single.map. Request-side mapping for
 * orders and rules acceptance runs as soon as the method is called, before anyone subscribes.
 * Response mapping runs only when the Single emits. An error from the data source, or an exception
 * thrown by a mapper, reaches subscribers as the Single's error. Both collaborators are supplied
 * through the constructor, and the class holds no other state.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data

import app.metro.digital.leto.metro_android.priceguarantee.data.datasourse.remote.PriceGuaranteeRemoteDataSourceApi
import app.metro.digital.leto.metro_android.priceguarantee.domain.PriceGuaranteeRepository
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

class PriceGuaranteeRepositoryImpl(
    private val priceGuaranteeRemoteDataSource: PriceGuaranteeRemoteDataSourceApi,
    private val priceGuaranteeMapper: PriceGuaranteeMapper
) : PriceGuaranteeRepository {

    /**
     * Emits the mapped Boolean, so callers never see the DTO.
     */
    override fun getPriceGuaranteePromotionState(): Single<Boolean> {
        return priceGuaranteeRemoteDataSource.getPriceGuaranteePromotionState()
            .map(priceGuaranteeMapper::createPriceGuaranteePromotionState)
    }

    /**
     * The mapper always builds a status object, so despite the nullable type this Single emits
     * either a value or an error, never null.
     */
    override fun getPriceGuaranteeStatus(): Single<PriceGuaranteeStatus?> {
        return priceGuaranteeRemoteDataSource.getPriceGuaranteeStatus()
            .map(priceGuaranteeMapper::createPriceGuaranteeStatusModel)
    }

    override fun getBanners(): Single<List<Banner>?> {
        return priceGuaranteeRemoteDataSource.getBanners().map(priceGuaranteeMapper::createListBanners)
    }

    /**
     * The mapped query is passed straight through, and the data source's Single<Unit> is returned
     * unchanged, with no response mapping.
     */
    override fun acceptRulesStatus(acceptRulesStatusQuery: AcceptRulesStatus): Single<Unit> {
        return priceGuaranteeRemoteDataSource.acceptRulesStatus(
            priceGuaranteeMapper.createAcceptRulesStatusQueryModel(acceptRulesStatusQuery)
        )
    }

    /**
     * The same holds for getOtherStores and getMetroStores below: each emits a mapper-built object
     * or an error, never null.
     */
    override fun getCities(): Single<Cities?> {
        return priceGuaranteeRemoteDataSource.getCities()
            .map(priceGuaranteeMapper::createCitiesModel)
    }

    override fun getOtherStores(): Single<OtherStores?> {
        return priceGuaranteeRemoteDataSource.getOtherStores()
            .map(priceGuaranteeMapper::createOtherStoresModel)
    }

    override fun getMetroStores(): Single<MetroStores?> {
        return priceGuaranteeRemoteDataSource.getMetroStores()
            .map(priceGuaranteeMapper::createMetroStoresModel)
    }

    /**
     * createOrderQuery runs during this call, so the multipart parts are built even if the
     * returned Single is never subscribed. The file contents are read later, when the request body
     * is written.
     */
    override fun sendOrders(order: Order): Single<OrderTicketNumber?> {
        return priceGuaranteeRemoteDataSource.sendOrders(priceGuaranteeMapper.createOrderQuery(order))
            .map(priceGuaranteeMapper::createOrderTicketNumber)
    }

    /**
     * Follows the same order of steps as sendOrders, using the staff query and the staff response
     * mapping.
     */
    override fun sendStaffOrders(staffOrder: StaffOrder): Single<StaffOrderTicketNumber?> {
        return priceGuaranteeRemoteDataSource.sendStaffOrders(priceGuaranteeMapper.createStaffOrderQuery(staffOrder))
            .map(priceGuaranteeMapper::createStaffOrderTicketNumber)
    }
}
