/*
 * Retrofit call that sends a place name as the geocode query to the relative path 1.x/ and parses
 * the reply as YandexLocationDetail.
 */
package app.metro.digital.leto.metro_android.data.instamart.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.YandexLocationDetail

interface YandexAPI {

    /**
     * The apikey is sent in the URL query string, so it appears in any logged request URL.
     */
    @GET("1.x/")
    fun getLocationDetail(
        @Query("format")  format: String,
        @Query("apikey")  apikey: String,
        @Query("geocode") nameLocation: String
    ): Single<YandexLocationDetail>
}
