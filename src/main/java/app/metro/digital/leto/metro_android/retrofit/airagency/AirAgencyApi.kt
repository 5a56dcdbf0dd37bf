package app.metro.digital.leto.metro_android.retrofit.airagency

import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.model.BringAFriendInfoDto
import app.metro.digital.leto.metro_android.models.airagency.request.RegisterUserRequest
import app.metro.digital.leto.metro_android.models.airagency.response.RegisterUserInBbqResponse
import app.metro.digital.leto.metro_android.models.airagency.response.RegisterUserInBlackFridayResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Both calls post the same request type to the same endpoint and differ only in how the response
 * is parsed.
 */
interface AirAgencyApi {

    @POST("participants/create")
    fun registerInBbq(@Body registerUserInBbqRequest: RegisterUserRequest): Single<RegisterUserInBbqResponse>

    @POST("participants/create")
    fun registerInBlackFriday(@Body registerUserInBlackFridayRequest: RegisterUserRequest): Single<RegisterUserInBlackFridayResponse>

    /**
     * The bring-a-friend promo (slug, is_active, content), which BringAFriendRemoteDataSource reads.
     * Path guessed: no caller or neighbour names it.
     */
    @GET("promotions/bring_a_friend")
    fun getBringAFriendPromo(): Single<BringAFriendInfoDto>

}
