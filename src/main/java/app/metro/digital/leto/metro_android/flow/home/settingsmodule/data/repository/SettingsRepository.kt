/*
 * Passes settings-screen operations straight to two injected data sources and keeps no state of
 * its own. Only the language state comes from the local source. Email resend, logout, the
 * profile-open event and the Mnogoru card fetch, bind and delete calls all go to the remote
 * source. Each method returns the source's Rx type unchanged.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.repository

import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.datasource.SettingsLocalDataSourceApi
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.datasource.SettingsRemoteDataSourceApi
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.MnogoruCardBody
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.ResponseBindMnogoruCard
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.ResponseMnogoruCard
import app.metro.digital.leto.metro_android.profile.domain.entity.EmailResend
import io.reactivex.Completable
import io.reactivex.Single

class SettingsRepository(
    private val localDataSource: SettingsLocalDataSourceApi,
    private val remoteDataSource: SettingsRemoteDataSourceApi
) {
    /**
     * The Single is taken from the local source once, when the repository is built, so every read
     * of this property returns that same instance instead of calling getLanguageState again.
     */
    val languageState: Single<String> = localDataSource.getLanguageState()
    fun resendEmail(): Single<EmailResend> = remoteDataSource.resendEmail()
    fun logout(): Completable = remoteDataSource.logout()
    fun sendEventOpenProfile(): Completable = remoteDataSource.sendEventOpenProfile()
    fun fetchMnogoruCard(): Single<ResponseMnogoruCard> = remoteDataSource.fetchMnogoRuCard()
    fun bindMnogoruCard(body: MnogoruCardBody): Single<ResponseBindMnogoruCard> = remoteDataSource.bindMnogoruCard(body)
    /**
     * Deleting returns the same response type as binding, so callers can handle both results with
     * one model.
     */
    fun deleteMnogoruCard(): Single<ResponseBindMnogoruCard> = remoteDataSource.deleteMnogoruCard()
}
