/*
 * Wraps two remote APIs behind the address data-source contract. User addresses are read and
 * written through the custom-information API, while store lookup, pickup locations and delivery
 * order types come from the marketplace API. Every call is subscribed on the injected IO
 * scheduler, so the request runs off the caller's thread no matter where the result is observed.
 * Only fetchRemoteUserAddresses and fetchStore apply the shared timeout, and only
 * fetchRemoteUserAddresses replaces errors with a value; every other call passes its errors to the
 * subscriber.
 */
package app.metro.digital.leto.metro_android.addresses.data.datasource.remote

import app.metro.digital.leto.metro_android.basket.data.api.MarketplaceApi
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRequest
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRo
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.GetPickupLocationsResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseUpdateCustomInformation
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi
import io.reactivex.Single
import java.util.HashMap
import java.util.concurrent.TimeUnit

class AddressesRemoteDataSource constructor(
	private val schedulers: Schedulers,
	private val corezoidApi: CorezoidApi,
	private val marketplaceApi: MarketplaceApi
) : AddressesRemoteDataSourceApi {

	/**
	 * Emits the user's custom-information map, or an empty map when the response has none. A
	 * timeout or any other error is also turned into an empty map, so subscribers never receive an
	 * error from this call.
	 */
	override fun fetchRemoteUserAddresses(): Single<Map<String, Any>> {
		return corezoidApi.fetchCustomInformation()
			.map { it.customInformation ?: emptyMap() }
			.subscribeOn(schedulers.io)
			.timeout(TIMEOUT_REMOTE_SERVER, TimeUnit.SECONDS)
			.onErrorReturnItem(emptyMap())	// some operations can fail if the remote server does not respond, so fall back to an empty map
	}

	/**
	 * Uses the same mapping as fetchRemoteUserAddresses but has no timeout and no fallback, so
	 * network errors reach the subscriber.
	 */
	override fun fetchRemoteUserAddressesWithoutTimeout(): Single<Map<String, Any>> {
		return corezoidApi.fetchCustomInformation()
			.map { it.customInformation ?: emptyMap() }
			.subscribeOn(schedulers.io)
	}

	/**
	 * Sends the given fields, whose values may be null, and emits only the status string of the
	 * update response.
	 */
	override fun updateRemoteUserAddresses(params: HashMap<String, Any?>): Single<String> {
		return corezoidApi.updateCustomInformation(params)
			.map(ResponseUpdateCustomInformation::status)
			.subscribeOn(schedulers.io)
	}

	/**
	 * Fails with a TimeoutException if no store arrives within TIMEOUT_REMOTE_SERVER seconds, and
	 * nothing replaces the error.
	 */
	override fun fetchStore(lat: Double, lng: Double): Single<LogisticsStore> {
		return marketplaceApi.fetchStore(lat, lng)
			.subscribeOn(schedulers.io)
			.timeout(TIMEOUT_REMOTE_SERVER, TimeUnit.SECONDS)
	}

	override fun fetchPickupLocations(
		lat: Double, lng: Double, radius: Double, limit: Int, offset: Int
	): Single<GetPickupLocationsResponse> {
		return marketplaceApi.fetchPickupLocations(lat, lng, radius, limit, offset)
				.subscribeOn(schedulers.io)
	}

	override fun fetchDeliveryOrderTypes(deliveryOrderTypesRequest: DeliveryOrderTypesRequest): Single<DeliveryOrderTypesRo> {
		return marketplaceApi.fetchDeliveryOrderTypes(deliveryOrderTypesRequest)
				.subscribeOn(schedulers.io)
	}

	/**
	 * Holds a count of seconds; each timed call pairs it with TimeUnit.SECONDS, giving a
	 * five-second limit.
	 */
	private companion object {
		@Deprecated("Do not work with remote server without timeout. You always should try to understand how it can affect for user")
		const val TIMEOUT_REMOTE_SERVER = 5L
	}

}
