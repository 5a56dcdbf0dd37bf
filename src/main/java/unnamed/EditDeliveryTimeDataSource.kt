package unnamed

import io.reactivex.Single

/** The edit-delivery-time screen's server calls for one order. */
interface EditDeliveryTimeDataSource {
    fun getDeliveryIntervals(orderId: String): Single<EditDeliveryTimeIntervalsModel>
    fun canEditDeliveryTimeInterval(orderId: String): Single<EditDeliveryTimeIntervalInfo>
    fun updateDeliveryInterval(orderId: String, intervalId: String): Single<UpdateDeliveryIntervalResult>
}
