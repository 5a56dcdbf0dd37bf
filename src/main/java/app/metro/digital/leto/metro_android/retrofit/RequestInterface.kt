/*
 * Declares Retrofit endpoints scoped by shop ID: a multipart feedback post and two product
 * lookups. Both lookups hit the same path and differ only in query parameter and return type, a
 * Retrofit Call versus an Rx Single.
 */
package app.metro.digital.leto.metro_android.retrofit

import androidx.annotation.Keep

import app.metro.digital.leto.metro_android.retrofit.response.ProductResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keep stops code shrinking from stripping the annotations and methods that Retrofit reads by
 * reflection.
 */
@Keep
interface RequestInterface {

    /**
     * Retrofit leaves out null parts, so email, phone, user_id and image are optional, while text
     * is always sent.
     */
    @Multipart
    @POST("{shopId}/feedbacks")
    fun sendFeedbackRx(
        @Path("shopId") shopId: Int,
        @Part("email") email: RequestBody?,
        @Part("phone") phone: RequestBody?,
        @Part("user_id") userId: RequestBody?,
        @Part("text") text: RequestBody,
        @Part image: MultipartBody.Part?
    ): Completable

    /**
     * The shop's products that carry the barcode ean.
     */
    @GET("{shopId}/products")
    fun fetchProductsBarcode(
        @Path("shopId") shopId: Int,
        @Query("ean") ean: String?
    ): Call<ProductResponse>

    /**
     * The shop's products of the article (query name guessed from fetchProductsBarcode's: no
     * caller names it).
     */
    @GET("{shopId}/products")
    fun getProductById(
        @Path("shopId") shopId: Int,
        @Query("article") articleNumber: Int
    ): Single<ProductResponse>
}
