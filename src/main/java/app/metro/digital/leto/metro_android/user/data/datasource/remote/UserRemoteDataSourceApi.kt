package app.metro.digital.leto.metro_android.user.data.datasource.remote

import io.reactivex.Single
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleSubscribeOn

import retrofit2.http.Body

import unnamed.BirthDateData
import unnamed.CorezoidCheckParticipation
import unnamed.DefaultLegalEntityRequest
import unnamed.NewEmailData
import unnamed.PersonNameDto
import unnamed.ResponseCorezoidCheckParticipation
import unnamed.ResponseSendNewName
import unnamed.UserProfileUpdateDto

/**
 * Most methods return concrete RxJava operator types rather than Single or Flowable, so callers
 * are tied to those types.
 */
interface UserRemoteDataSourceApi {
    fun emailConfirm(): io.reactivex.internal.operators.single.a
    fun deleteAccount(): io.reactivex.internal.operators.single.a
    fun getCustomerData(): io.reactivex.internal.operators.single.a
    fun fetchB2bToken(): io.reactivex.internal.operators.flowable.b
    fun updateDefaultLegalEntity(request: DefaultLegalEntityRequest): SingleSubscribeOn<*>
    fun fetchCustomer(customerId: String): SingleSubscribeOn<*>
    fun deleteCustomer(customerId: String): io.reactivex.internal.operators.single.a
    fun getNotificationBannerInfo(): io.reactivex.internal.operators.single.a
    fun hideNotificationBanner(): io.reactivex.internal.operators.single.a

    /**
     * The name DTO is passed as the Retrofit request body.
     */
    fun sendNewName(@Body body: PersonNameDto): Single<ResponseSendNewName>

    fun sendNewEmailData(emailData: NewEmailData): SingleSubscribeOn<*>
    fun getMailingGiftText(): FlowableSubscribeOn<*>
    /**
     * All three parameters are Strings, so swapping them still compiles. Keep the email, code,
     * token order.
     */
    fun confirmEmail(email: String, code: String, token: String): SingleSubscribeOn<*>
    /**
     * Both passwords are Strings, so swapping them still compiles.
     */
    fun changePassword(
        oldPassword: String,
        newPassword: String,
    ): io.reactivex.internal.operators.single.a

    fun getNotificationSettings(): SingleFlatMap<*, *>
    /**
     * Every flag is nullable, so any of them may be passed as null.
     */
    fun updateNotificationSettings(
        pushesNotificationEnable: Boolean?,
        mailNotificationEnable: Boolean?,
        smsNotificationEnable: Boolean?,
    ): SingleFlatMapCompletable<*>

    fun getCustomerProfile(): SingleSubscribeOn<*>

    fun sendNewBirthDayData(@Body body: BirthDateData): Single<UserProfileUpdateDto>

    fun checkParticipation(request: CorezoidCheckParticipation): Single<ResponseCorezoidCheckParticipation>
}
