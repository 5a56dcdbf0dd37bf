/*
 * A Retrofit interface for the marketplace's versioned endpoints: delivery order types and a store
 * lookup by coordinates, payment authorization and card deactivation, order cancellation and
 * client configuration. Each call sends its request only when the returned stream is subscribed
 * to, and an HTTP error reaches the subscriber as the stream's error.
 */
package app.metro.digital.leto.metro_android.data.api

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.VersionToken
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.BeginAuthorizeResponse
import unnamed.BeginAuthorizeForProviderDto
import unnamed.BeginAuthorizeForProviderQuery
import unnamed.BeginAuthorizeQuery
import unnamed.CancelReasonDto
import unnamed.CancelReasonQuery
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.DeactivateCardDto
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.DeactivateCardQuery
import unnamed.DeliveryOrderTypesRequest
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRo
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.FinishAuthorizeResponse
import unnamed.FinishAuthorizeQuery
import unnamed.VersionInfoRo

interface MarketplaceApi {

    /**
     * The request object is serialised as the body by the converter of the Retrofit instance.
     */
    @POST("v1/Logistics/order_types")
    fun fetchDeliveryOrderTypes(
        @Body deliveryOrderTypesRequest: DeliveryOrderTypesRequest
    ): Single<DeliveryOrderTypesRo>

    @POST("v1/Payment/begin_authorize_for_provider")
    fun beginAuthorizeForProvider(
        @Body query: BeginAuthorizeForProviderQuery
    ): Single<BeginAuthorizeForProviderDto>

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
    ): Single<DeactivateCardDto>

    /**
     * Emits the whole list of cancellation codes from one response; an empty list is a success,
     * not an error.
     */
    @GET("v1/order/history/cancel/codes")
    fun fetchOrderCancellationReasons(): Single<List<CancelReasonDto>>

    /**
     * orderId fills one path segment, which Retrofit URL-encodes. The explicit Content-Type header
     * goes out with the serialised cancel reason, and only success or failure comes back.
     */
    @POST("v1/order/history/{orderId}/cancel")
    @Headers("Content-Type: application/json")
    fun cancelOrder(
        @Path("orderId") orderId: String,
        @Body cancelReasonQuery: CancelReasonQuery
    ): Completable

    /**
     * Although a POST, it sends the version info as the body and reads back the token. It returns
     * a Maybe, while the other calls return Single or Completable.
     */
    @POST("v1/Client/configure")
    fun getDeviceToken(
        @Body versionInfo: VersionInfoRo
    ): Maybe<VersionToken>

    /**
     * The coordinates go out as query parameters, for example latitude=1.5&longitude=2.25 for lat
     * 1.5 and lng 2.25.
     */
    @GET("v1/Logistics/delivery")
    fun fetchStore(
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double,
    ): Single<LogisticsStore>
}
