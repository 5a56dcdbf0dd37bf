/*
 * Declares the remote operations the address layer depends on, each returning a single-value Rx
 * stream: reading and updating the user's custom-information map, and looking up stores, pickup
 * locations and delivery order types. AddressesRemoteDataSource is the implementation shown with
 * it.
 */
package app.metro.digital.leto.metro_android.addresses.data.datasource.remote

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRequest
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRo
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.GetPickupLocationsResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import io.reactivex.Single
import java.util.HashMap

interface AddressesRemoteDataSourceApi {
    /**
     * Both fetches emit the same map type and differ only in whether a timeout applies.
     */
    fun fetchRemoteUserAddresses(): Single<Map<String, Any>>
    fun fetchRemoteUserAddressesWithoutTimeout(): Single<Map<String, Any>>
    /**
     * The emitted String is the status of the update.
     */
    fun updateRemoteUserAddresses(params: HashMap<String, Any?>): Single<String>
	fun fetchStore(lat: Double, lng: Double): Single<LogisticsStore>
	fun fetchPickupLocations(
		lat: Double, lng: Double, radius: Double, limit: Int, offset: Int
	): Single<GetPickupLocationsResponse>
	fun fetchDeliveryOrderTypes(deliveryOrderTypesRequest: DeliveryOrderTypesRequest): Single<DeliveryOrderTypesRo>
}
