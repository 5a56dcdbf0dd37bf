/*
 * Declares Retrofit endpoints as RxJava types: a device-info POST whose Completable only signals
 * success or error, and a banners GET parsed into BannersDto.
 */
package app.metro.digital.leto.metro_android.domain.auth

import app.metro.digital.leto.metro_android.domain.auth.models.response.BannersDto
import app.metro.digital.leto.metro_android.modules.senddeviceinfo.DeviceInfoQuery

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IHttpAuthApi {

    @POST("user_mobile_devises")
    fun sendDeviceInfo(@Body deviceInfo: DeviceInfoQuery): Completable

    /**
     * The path is relative to the Retrofit base URL; BannersMapper turns the result into
     * BannerResponse items.
     */
    @GET("banners/android")
    fun banners(): Single<BannersDto>
}
