/*
 * Contract for the settings screen's remote work: email resend, logout, the open-profile analytics
 * event, and fetching, binding or deleting a card. Each call returns an Rx Single or Completable.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.datasource

import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.MnogoruCardBody
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.ResponseBindMnogoruCard
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.ResponseMnogoruCard
import app.metro.digital.leto.metro_android.profile.domain.entity.EmailResend
import io.reactivex.Completable
import io.reactivex.Single

interface SettingsRemoteDataSourceApi {

    fun resendEmail(): Single<EmailResend>

    /**
     * Callers get completion only; no success flag is exposed.
     */
    fun logout(): Completable

    /**
     * Completes with no result value.
     */
    fun sendEventOpenProfile(): Completable

    //MNOGORU

    fun fetchMnogoRuCard(): Single<ResponseMnogoruCard>

    fun bindMnogoruCard(body: MnogoruCardBody): Single<ResponseBindMnogoruCard>

    fun deleteMnogoruCard(): Single<ResponseBindMnogoruCard>


}
