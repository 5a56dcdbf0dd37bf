/*
 * Declares the HTTP calls of the price guarantee feature as a Retrofit interface: feature
 * configuration, store, city and banner lists, refund order uploads and rules acceptance. Each
 * method returns an RxJava Single, so a request runs when subscribed and delivers one parsed DTO
 * or an error. Paths begin with a slash, so they resolve from the host root of the base URL.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data.api

import app.metro.digital.leto.metro_android.priceguarantee.data.model.AcceptRulesStatusQuery
import app.metro.digital.leto.metro_android.priceguarantee.data.model.BannersDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.CitiesDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.MetroStoresDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.OrderResponseDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.OtherStoresDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.PriceGuaranteeStatusDto
import app.metro.digital.leto.metro_android.priceguarantee.data.model.StaffOrderResponseDto

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface PriceGuaranteeApi {
    @GET("/api/config/v3/")
    fun getPriceGuaranteeStatus(): Single<PriceGuaranteeStatusDto>

    /**
     * A null argument leaves its query parameter out of the request, so the server applies its own
     * ordering and page size.
     */
    @GET("/api/metro_stores/")
    fun getMetroStores(
        @Query("ordering") sortingFields: String?,
        @Query("page_size") pageSize: Int?
    ): Single<MetroStoresDto>

    /**
     * The store_type filter comes from the parameter named online, and null omits it like the
     * other queries.
     */
    @GET("/api/other_stores/")
    fun getOtherStores(
        @Query("ordering") ordering: String?,
        @Query("page_size") pageSize: Int?,
        @Query("store_type") online: String?
    ): Single<OtherStoresDto>

    @GET("/api/cities/")
    fun getCities(
        @Query("ordering") sortingFields: String?,
        @Query("page_size") pageSize: Int?
    ): Single<CitiesDto>

    @GET("/api/banners/")
    fun getBanners(): Single<BannersDto>

    /**
     * Text fields travel as named RequestBody parts. The photo parts carry their own names and are
     * skipped when null, so either picture may be absent from the upload.
     */
    @Multipart
    @POST("/api/orders/")
    fun sendOrders(
        @Part("purchase_type") purchaseType: RequestBody,
        @Part("source") source: RequestBody,
        @Part("city") city: RequestBody,
        @Part("store") store: RequestBody,
        @Part priceTag: MultipartBody.Part?,
        @Part barcode: MultipartBody.Part?
    ): Single<OrderResponseDto>

    /**
     * This is the same upload as sendOrders plus the work_place field, posted to the staff
     * endpoint with its own response type.
     */
    @Multipart
    @POST("/api/staff_orders/")
    fun sendStaffOrders(
        @Part("purchase_type") purchaseType: RequestBody,
        @Part("source") source: RequestBody,
        @Part("city") city: RequestBody,
        @Part("store") store: RequestBody,
        @Part priceTag: MultipartBody.Part?,
        @Part barcode: MultipartBody.Part?,
        @Part("work_place") workPlace: RequestBody
    ): Single<StaffOrderResponseDto>

    @POST("/api/accounts/accept_rules/")
    fun acceptRulesStatus(@Body request: AcceptRulesStatusQuery): Single<Unit>
}
