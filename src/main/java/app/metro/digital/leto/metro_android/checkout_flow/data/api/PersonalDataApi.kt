/*
 * Retrofit GET endpoint that fetches the personal data disclaimer as a single RxJava emission.
 */
package app.metro.digital.leto.metro_android.checkout_flow.data.api

import io.reactivex.Single

import retrofit2.http.GET

import unnamed.PersonalDataDisclaimerDto

interface PersonalDataApi {
    @GET("13/disclaimer")
    fun getPersonalDataDisclaimer(
    ): Single<PersonalDataDisclaimerDto>
}
