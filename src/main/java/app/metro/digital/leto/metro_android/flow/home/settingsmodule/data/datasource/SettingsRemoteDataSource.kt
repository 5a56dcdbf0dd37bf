/*
 * Sends settings-screen network requests and analytics through CorezoidApi, OpvApi and
 * FirebaseAnalyticsInteractor, exposing each as an Rx Single or Completable. Email resend and
 * logout are moved onto the computation scheduler here. The card fetch, bind and delete calls
 * return the API stream unchanged, so their threading depends on how the caller subscribes. Logout
 * is the only call that swallows failures.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.datasource

import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.core.loger.Logger
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.MnogoruCardBody
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.ResponseBindMnogoruCard
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.ResponseMnogoruCard
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResponseLogout
import app.metro.digital.leto.metro_android.profile.data.mapper.EmailResendMapper
import app.metro.digital.leto.metro_android.profile.domain.entity.EmailResend
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class SettingsRemoteDataSource(
    private val schedulers: Schedulers,
    private val authRequestInterface: AuthRequestInterface,
    private val familyApi: OpvApi,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    private val corezoidApi: CorezoidApi,
    private val logger: Logger
) : SettingsRemoteDataSourceApi {

    /**
     * The DTO from the API is turned into the EmailResend entity by EmailResendMapper before it
     * reaches subscribers.
     */
    override fun resendEmail(): Single<EmailResend> {
        return corezoidApi.resendEmail()
            .map { dto -> EmailResendMapper.createResendEmail(dto) }
            .subscribeOn(schedulers.computation)
    }

    /**
     * Fails after TIMEOUT_REQUEST seconds; any error, including that timeout, becomes
     * ResponseLogout(false) and ignoreElement drops the response. The returned Completable
     * therefore always completes and never signals an error.
     */
    override fun logout(): Completable {
        return familyApi.logout()
            .timeout(TIMEOUT_REQUEST, TimeUnit.SECONDS)
            .doOnError { RxThrowable.printStackTrace(logger) }
            .onErrorReturnItem(ResponseLogout(false))
            .ignoreElement()
            .subscribeOn(schedulers.computation)
    }

    override fun sendEventOpenProfile(): Completable {
        // The event is sent as soon as this method is called, even if nobody subscribes, and the
        // returned Completable is already complete.
        firebaseAnalyticsInteractor.sendEvent("open_more")
        return Completable.complete()
    }

    //MNOGORU
    override fun fetchMnogoRuCard(): Single<ResponseMnogoruCard> {
        // No scheduler is applied here, unlike resendEmail and logout.
        return corezoidApi.fetchMnogoruCard()
    }

    override fun bindMnogoruCard(body: MnogoruCardBody): Single<ResponseBindMnogoruCard> {
        return corezoidApi.bindMnogoruCard(body)
    }

    override fun deleteMnogoruCard(): Single<ResponseBindMnogoruCard> {
        return corezoidApi.deleteMnogoruCard()
    }


    companion object {
        /**
         * Logout timeout in seconds.
         */
        private const val TIMEOUT_REQUEST = 5L
    }
}
