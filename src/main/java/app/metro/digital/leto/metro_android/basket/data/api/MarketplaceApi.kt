package app.metro.digital.leto.metro_android.basket.data.api

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.OrderStartDto
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.flow.catalog.orders.data.model.OrderStatusQuery
import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.VersionToken

import payment.BeginAuthorizeQuery
import payment.BeginAuthorizeResponse
import payment.DeactivateCardQuery
import payment.FinishAuthorizeQuery
import payment.FinishAuthorizeResponse

import paymentresult.DeactivateCardResponse

import orderhistory.CancelReasonQuery
import orderhistory.OrderCancelResponse
import orderhistory.OrderHistoryResponse

import io.reactivex.Maybe
import io.reactivex.Single

import deliverytypes.DeliveryOrderTypesQuery
import deliverytypes.DeliveryOrderTypesResponse

import cancellation.CancellationReasonDto

import deviceconfig.VersionInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MarketplaceApi {

	/**
	 * Maybe lets the call complete with no token instead of emitting a value.
	 */
	@POST("v1/Client/configure")
	fun getDeviceToken(
		@Body versionInfo: VersionInfo
	): Maybe<VersionToken?>

	/**
	 * Coordinates go as query parameters in decimal degrees: latitude first, longitude second.
	 */
	@GET("v1/Logistics/delivery")
	fun fetchStore(
		@Query("latitude") lat: Double,
		@Query("longitude") lng: Double
	): Single<LogisticsStore>

	@POST("v1/Logistics/order_types")
	fun fetchDeliveryOrderTypes(
		@Body deliveryOrderTypesRequest: DeliveryOrderTypesQuery
	): Single<DeliveryOrderTypesResponse>

	/**
	 * limit and offset page the history. A null status list leaves the parameter out, so no status
	 * filter is sent.
	 */
	@GET("v1/order/history")
	fun getHistoryOrders(
		@Query("limit") limit: Int,
		@Query("offset") offset: Int,
		@Query("status") status: List<OrderStatusQuery>?
	): Single<OrderHistoryResponse>


	@GET("v1/order/history/{orderId}/details")
	fun getDetailsOrder(
		@Path("orderId") orderId: String
	): Single<OrderStartDto>

	/**
	 * The content type is set explicitly here, along with the JSON reason body.
	 */
	@Headers("Content-Type: application/json")
	@POST("v1/order/history/{orderId}/cancel")
	fun cancelOrder(
		@Path("orderId") orderId: String,
		@Body cancelReasonQuery: CancelReasonQuery,
	): Maybe<OrderCancelResponse>

	@GET("v1/order/history/cancel/codes")
	fun fetchOrderCancellationReasons(): Single<List<CancellationReasonDto>>

	/**
	 * begin_authorize and finish_authorize are separate requests, each with its own query and
	 * response type.
	 */
	@POST("v1/Payment/begin_authorize")
	fun beginAuthorization(
		@Body beginAuthorizeQuery: BeginAuthorizeQuery
	): Single<BeginAuthorizeResponse>

	@POST("v1/Payment/finish_authorize")
	fun finishAuthorization(
		@Body finishAuthorizeRequest: FinishAuthorizeQuery
	): Single<FinishAuthorizeResponse>

	@POST("v1/Payment/deactivate_card")
	fun deactivateCard(
		@Body deactivateCardQuery: DeactivateCardQuery
	): Single<DeactivateCardResponse>

}
