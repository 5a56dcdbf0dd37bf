/*
 * Declares the restaurant backend endpoints for Retrofit; each returns a cold Single, so a request
 * goes out only when subscribed, and paths resolve against the base URL of the Retrofit instance
 * that creates this interface.
 */
package app.metro.digital.leto.metro_android.retrofit.restaurants

import app.metro.digital.leto.metro_android.retrofit.requests.UserCardModel
import app.metro.digital.leto.metro_android.retrofit.response.GetCitiesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetCityByCoordinatesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetQrCodeListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetRestoTypesResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IRestaurantsApiService {
    @GET("cities?with_resto=true")
    fun getCitiesList(): Single<GetCitiesResponse>

    @GET("Cities/location")
    fun getCityByCoordinates(@Query("geo") coordinates: String): Single<GetCityByCoordinatesResponse>

    @GET("Resto/types")
    fun getTypesList(): Single<GetRestoTypesResponse>

    /**
     * Null arguments leave their query parameter out and the list repeats the key, so cityId 5
     * with types [1, 2] requests Resto?city_id=5&types_ids=1&types_ids=2.
     */
    @GET("Resto")
    fun getRestaurantsList(
        @Query("city_id") cityId: Int?,
        @Query("types_ids") typesIdList: List<Int>?
    ): Single<GetRestaurantsResponse>

    @POST("Qr/getAll")
    fun getQrCodeList(@Body userCardModel: UserCardModel): Single<GetQrCodeListResponse>
}
