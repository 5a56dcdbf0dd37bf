/*
 * Builds the promo partner's requests and hands them to AirAgencyApi, returning its Singles
 * unchanged. The info reads pass straight through. The calls about one participant first build a
 * signed body: a parameter map, a PrizeInfoRequest or a UserCardInfoModel from cardInfo. Each sign
 * covers exactly the fields that request sends besides the sign. Nothing is kept between calls,
 * and every sign is computed anew.
 */
package app.metro.digital.leto.metro_android.retrofit.airagency

import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.model.BlackFridayInfoModel
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.mastercard.MastercardInfoModel
import app.metro.digital.leto.metro_android.models.airagency.request.PrizeInfoRequest
import app.metro.digital.leto.metro_android.models.airagency.request.RegisterUserRequest
import app.metro.digital.leto.metro_android.models.airagency.request.UserCardInfoModel
import app.metro.digital.leto.metro_android.models.airagency.response.MastercardDefaultCashbackData
import app.metro.digital.leto.metro_android.models.airagency.response.PrizeBlackFridayResponse
import app.metro.digital.leto.metro_android.models.airagency.response.PrizeInfoResponse
import app.metro.digital.leto.metro_android.models.airagency.response.SavePrizeInfoResponse
import app.metro.digital.leto.metro_android.models.corezoidmodels.received.mastercard.purchases.MastercardPurchases
import app.metro.digital.leto.metro_android.retrofit.RetrofitServiceProviderNoIntercepror
import app.metro.digital.leto.metro_android.retrofit.response.CreateMarathonAccountResponse
import app.metro.digital.leto.metro_android.retrofit.response.HealthyMarathonInfoModel
import app.metro.digital.leto.metro_android.retrofit.response.MarathonPurchases
import app.metro.digital.leto.metro_android.retrofit.response.MarathonUserInfoResponse

import io.reactivex.Single

import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

/**
 * The promo partner's calls that the promotion screens make (healthy marathon, Mastercard, Black
 * Friday draw) on the promo API that BringAFriendModule also builds AirAgencyApi on. A
 * participant's request carries SignGenerator's signature of its parameters; signing happens when
 * the call is made, so its errors reach the caller there.
 */
object AirAgencyRemoteDataSource {

    /**
     * Retrofit needs a base URL ending in a slash, as this one does, so the interface's relative
     * paths resolve under it.
     */
    private const val API_URL = "https://app.example/api/v3/"

    /** The partner's signing secret is not in the tree: a placeholder stands for it. */
    private const val SIGN_SECRET = "promo"

    /**
     * This is a getter, not a stored value, so every access asks
     * RetrofitServiceProviderNoIntercepror for the service at API_URL.
     */
    private val api: AirAgencyApi
        get() = RetrofitServiceProviderNoIntercepror.getService(AirAgencyApi::class.java, API_URL)

    /**
     * The four info reads carry no participant data, so they go to the API unsigned.
     */
    fun getInfoHealthyMarathon(): Single<HealthyMarathonInfoModel> = api.getHealthyMarathonInfo()

    fun getMastercardInfo(): Single<MastercardInfoModel> = api.getMastercardInfo()

    fun getMasterCardCashBack(): Single<MastercardDefaultCashbackData> = api.getMastercardCashback()

    fun getInfoBlackFriday(): Single<BlackFridayInfoModel> = api.getBlackFridayInfo()

    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun registerUserInMarathon(
        cardNumber: String,
        email: String,
        userName: String,
        phone: String,
        birthday: String,
    ): Single<CreateMarathonAccountResponse> {
        // linkedMapOf keeps insertion order, so the map iterates as card, email, full name, phone,
        // birthday.
        val params = linkedMapOf(
            RegisterUserRequest.CARD_NUMBER_KEY to cardNumber,
            RegisterUserRequest.EMAIL_KEY to email,
            RegisterUserRequest.FULL_NAME_KEY to userName,
            RegisterUserRequest.PHONE_NUMBER to phone,
            RegisterUserRequest.BIRTHDAY to birthday,
        )
        // Kotlin evaluates the right side first, so the sign is made over the five fields alone
        // and then added as a sixth entry to the map that is sent.
        params[RegisterUserRequest.SIGN_KEY] = SignGenerator.generateSign(params, SIGN_SECRET)
        return api.registerInMarathon(params)
    }

    /**
     * This call and the purchases, spin and saved-prize calls all send cardInfo's body.
     */
    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun getMarathonUserInfo(cardNumber: String): Single<MarathonUserInfoResponse> =
        api.getParticipantInfo(cardInfo(cardNumber))

    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun getMarathonPurchases(cardNumber: String): Single<MarathonPurchases> =
        api.getMarathonPurchases(cardInfo(cardNumber))

    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun getMastercardPurchases(cardNumber: String): Single<MastercardPurchases> =
        api.getMastercardPurchases(cardInfo(cardNumber))

    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun spinBlackFriday(cardNumber: String): Single<PrizeBlackFridayResponse> =
        api.spinPrize(cardInfo(cardNumber))

    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun saveBlackFridayPrize(uuid: String, cardNumber: String): Single<PrizeInfoResponse> {
        // The signed map holds uuid first, then the card number, which are the same two values
        // PrizeInfoRequest carries beside the sign.
        val params = linkedMapOf(PrizeInfoRequest.UUID_KEY to uuid, PrizeInfoRequest.CARD_NUMBER_KEY to cardNumber)
        return api.savePrize(PrizeInfoRequest(uuid, cardNumber, SignGenerator.generateSign(params, SIGN_SECRET)))
    }

    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun getSaveBlackFridayPrize(cardNumber: String): Single<SavePrizeInfoResponse> =
        api.getSavedPrize(cardInfo(cardNumber))

    /**
     * The sign covers a one-entry map of the card number only, so a new model and sign are made on
     * each call.
     */
    private fun cardInfo(cardNumber: String): UserCardInfoModel =
        UserCardInfoModel(
            cardNumber,
            SignGenerator.generateSign(mapOf(UserCardInfoModel.CARD_NUMBER_KEY to cardNumber), SIGN_SECRET)
        )
}
