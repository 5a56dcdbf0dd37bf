package app.metro.digital.leto.metro_android.retrofit.airagency

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

import we.RegisterUserRequest

import xe.RegisterInBbqResponse
import xe.RegisterInBlackFridayResponse

/**
 * Both calls post the same request type to the same endpoint and differ only in how the response
 * is parsed.
 */
interface AirAgencyApi {

    @POST("participants/create")
    fun registerInBbq(@Body registerUserInBbqRequest: RegisterUserRequest): Single<RegisterInBbqResponse>

    @POST("participants/create")
    fun registerInBlackFriday(@Body registerUserInBlackFridayRequest: RegisterUserRequest): Single<RegisterInBlackFridayResponse>

}
