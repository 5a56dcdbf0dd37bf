/*
 * Declares the marketplace HTTP endpoints as a Retrofit interface: device configuration, delivery
 * and pickup lookups, order history and cancellation, card payment authorization, order drafts and
 * the basket progress bar. Retrofit generates the implementation, and each call returns an RxJava
 * Single or Maybe, so no request is sent until the caller subscribes. A Single delivers one parsed
 * body or an error, while a Maybe may also complete without a value. The calls share no state
 * here, and the interface does not tie any call to another, including the two payment
 * authorization steps.
 */
package app.metro.digital.leto.metro_android.basket.data.api

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.OrderStartDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceErrors
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.OrderDraftDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.ProgressBarDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.progressbar.ProgressBarQuery
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.flow.catalog.orders.data.model.OrderStatusQuery
import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.VersionToken

import app.metro.digital.leto.metro_android.basket.data.model.family.payment.BeginAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.BeginAuthorizeResponse
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.DeactivateCardQuery
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.FinishAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.FinishAuthorizeResponse

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.DeactivateCardDto

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.CancelReason
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.OrderHistoryDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.OrdersHistoryDto

import io.reactivex.Maybe
import io.reactivex.Single

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRequest
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRo
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.GetPickupLocationsResponse

import unnamed.CancelReasonDto

import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.VersionInfoRo

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL of the Retrofit
 * instance that creates this interface.
 */
interface MarketplaceApi {

	/**
	 * The converter serializes the version info as the JSON body, and the reply is parsed into a
	 * VersionToken.
	 */
	@POST("v1/Client/configure")
	fun getDeviceToken(
		@Body versionInfo: VersionInfoRo
	): Maybe<VersionToken?>

	/**
	 * The coordinates go out as the latitude and longitude query parameters, and a failed request
	 * reaches the subscriber as an error of the Single.
	 */
	@GET("v1/Logistics/delivery")
	fun fetchStore(
		@Query("latitude") lat: Double,
		@Query("longitude") lng: Double
	): Single<LogisticsStore>

	/**
	 * Pickup points around the given point, paged like the order history.
	 */
	@GET("v1/Logistics/pickup_locations")
	fun fetchPickupLocations(
		@Query("latitude") lat: Double,
		@Query("longitude") lng: Double,
		@Query("radius") radius: Double,
		@Query("limit") limit: Int,
		@Query("offset") offset: Int
	): Single<GetPickupLocationsResponse>

	/**
	 * The whole request object is sent as the body rather than as query parameters.
	 */
	@POST("v1/Logistics/order_types")
	fun fetchDeliveryOrderTypes(
		@Body deliveryOrderTypesRequest: DeliveryOrderTypesRequest
	): Single<DeliveryOrderTypesRo>

	@GET("v1/order/history")
	fun getHistoryOrders(
		@Query("limit") limit: Int,
		@Query("offset") offset: Int,
		@Query("status") status: List<@JvmSuppressWildcards OrderStatusQuery>?
	): Single<OrdersHistoryDto>


	/**
	 * Retrofit URL-encodes orderId into the path. The reply has the same OrderStartDto shape that
	 * orderStart returns.
	 */
	@GET("v1/order/history/{orderId}/details")
	fun getDetailsOrder(
		@Path("orderId") orderId: String
	): Single<OrderStartDto>

	/**
	 * The explicit header sets the content type to JSON for the cancel reason body. The reply is a
	 * Maybe, so the caller must handle completion without an order.
	 */
	@Headers("Content-Type: application/json")
	@POST("v1/order/history/{orderId}/cancel")
	fun cancelOrder(
		@Path("orderId") orderId: String,
		@Body cancelReasonQuery: CancelReason,
	): Maybe<OrderHistoryDto>

	/**
	 * Returns the cancellation codes that a cancel request can pick from.
	 */
	@GET("v1/order/history/cancel/codes")
	fun fetchOrderCancellationReasons(): Single<List<CancelReasonDto>>

	/**
	 * Sends the first of the two authorization requests. Its reply type differs from the one
	 * finishAuthorization returns.
	 */
	@POST("v1/Payment/begin_authorize")
	fun beginAuthorization(
		@Body beginAuthorizeQuery: BeginAuthorizeRequest
	): Single<BeginAuthorizeResponse>

	/**
	 * Sends the second authorization request, whose body is a FinishAuthorizeRequest.
	 */
	@POST("v1/Payment/finish_authorize")
	fun finishAuthorization(
		@Body finishAuthorizeRequest: FinishAuthorizeRequest
	): Single<FinishAuthorizeResponse>

	/**
	 * Sends the query that names the card to deactivate and parses the reply as a
	 * DeactivateCardDto.
	 */
	@POST("v1/Payment/deactivate_card")
	fun deactivateCard(
		@Body deactivateCardQuery: DeactivateCardQuery
	): Single<DeactivateCardDto>

	/**
	 * The customer's order draft, if one is open; Maybe completes empty when there is none.
	 * Paths of the draft calls below are guessed from the order history's: no caller names them.
	 */
	@GET("v1/order/draft")
	fun fetchOrderDraft(): Maybe<OrderDraftDto>

	/** Opens an order draft from the request's basket (path guessed). */
	@POST("v1/order/draft")
	fun createOrderDraft(
		@Body request: CreateOrderDraftRequest
	): Single<OrderDraftDto>

	/** Changes the fields the request sets on the open draft (path guessed). */
	@PUT("v1/order/draft")
	fun updateOrderDraft(
		@Body request: CreateOrderDraftRequest
	): Single<OrderDraftDto>

	/** Drops the open draft; the body, if any, holds the errors of the call (path guessed). */
	@DELETE("v1/order/draft")
	fun deleteOrderDraft(): Maybe<MarketplaceErrors>

	/** Turns the open draft into an order (path guessed). */
	@POST("v1/order/start")
	fun orderStart(): Single<OrderStartDto>

	/** The progress bar of the basket the query names (path guessed). */
	@POST("v1/order/progress_bar")
	fun fetchProgressBar(
		@Body query: ProgressBarQuery
	): Single<ProgressBarDto>
}
