package app.metro.digital.leto.metro_android.retrofit.airagency

import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.model.BlackFridayInfoModel
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.model.BringAFriendInfoDto
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.mastercard.MastercardInfoModel
import app.metro.digital.leto.metro_android.models.airagency.request.PrizeInfoRequest
import app.metro.digital.leto.metro_android.models.airagency.request.UserCardInfoModel
import app.metro.digital.leto.metro_android.models.airagency.response.MastercardDefaultCashbackData
import app.metro.digital.leto.metro_android.models.airagency.response.PrizeBlackFridayResponse
import app.metro.digital.leto.metro_android.models.airagency.response.PrizeInfoResponse
import app.metro.digital.leto.metro_android.models.airagency.response.SavePrizeInfoResponse
import app.metro.digital.leto.metro_android.models.corezoidmodels.received.mastercard.purchases.MastercardPurchases
import app.metro.digital.leto.metro_android.models.airagency.request.RegisterUserRequest
import app.metro.digital.leto.metro_android.models.airagency.response.RegisterUserInBbqResponse
import app.metro.digital.leto.metro_android.models.airagency.response.RegisterUserInBlackFridayResponse
import app.metro.digital.leto.metro_android.retrofit.response.CreateMarathonAccountResponse
import app.metro.digital.leto.metro_android.retrofit.response.HealthyMarathonInfoModel
import app.metro.digital.leto.metro_android.retrofit.response.MarathonPurchases
import app.metro.digital.leto.metro_android.retrofit.response.MarathonUserInfoResponse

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

    // The calls below are AirAgencyRemoteDataSource's. Their paths are guessed: no interface of the
    // tree declared them. Promotions are read by slug as bring_a_friend is; a participant's calls
    // post the card number with its signature, as the request models carry them.

    @GET("promotions/healthy_marathon")
    fun getHealthyMarathonInfo(): Single<HealthyMarathonInfoModel>

    @GET("promotions/mastercard")
    fun getMastercardInfo(): Single<MastercardInfoModel>

    @GET("promotions/mastercard_cashback")
    fun getMastercardCashback(): Single<MastercardDefaultCashbackData>

    @GET("promotions/black_friday")
    fun getBlackFridayInfo(): Single<BlackFridayInfoModel>

    /** The marathon's sign-up: RegisterUserRequest's fields and its birthday key. */
    @POST("participants/create")
    fun registerInMarathon(@Body request: Map<String, String>): Single<CreateMarathonAccountResponse>

    @POST("participants/info")
    fun getParticipantInfo(@Body request: UserCardInfoModel): Single<MarathonUserInfoResponse>

    @POST("participants/purchases")
    fun getMarathonPurchases(@Body request: UserCardInfoModel): Single<MarathonPurchases>

    @POST("participants/mastercard_purchases")
    fun getMastercardPurchases(@Body request: UserCardInfoModel): Single<MastercardPurchases>

    @POST("prizes/spin")
    fun spinPrize(@Body request: UserCardInfoModel): Single<PrizeBlackFridayResponse>

    @POST("prizes/save")
    fun savePrize(@Body request: PrizeInfoRequest): Single<PrizeInfoResponse>

    /** The prize a participant has saved, if any. */
    @POST("prizes/info")
    fun getSavedPrize(@Body request: UserCardInfoModel): Single<SavePrizeInfoResponse>
}
