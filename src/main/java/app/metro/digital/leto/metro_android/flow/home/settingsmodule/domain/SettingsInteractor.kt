/*
 * Exposes the repository's settings operations to the presentation layer. Language state, card
 * fetch and card delete are turned from Single into Flowable. Resend and bind stay Single, and the
 * profile-open event stays Completable. No state is held beyond the repository reference.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.domain

import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.MnogoruCardBody
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.ResponseBindMnogoruCard
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.ResponseMnogoruCard
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.repository.SettingsRepository
import app.metro.digital.leto.metro_android.profile.domain.entity.EmailResend
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class SettingsInteractor(
    private val settingsRepository: SettingsRepository
) {
    /**
     * Converted once at construction from the repository's stored Single, so it emits at most one
     * value and then completes.
     */
    val languageState: Flowable<String> = settingsRepository.languageState.toFlowable()
    fun resendEmail(): Single<EmailResend> = settingsRepository.resendEmail()
    fun sendEventOpenProfile(): Completable = settingsRepository.sendEventOpenProfile()
    /**
     * Converted per call, so each call wraps a fresh remote fetch in a single-item Flowable.
     */
    fun fetchMnogoruCard(): Flowable<ResponseMnogoruCard> = settingsRepository.fetchMnogoruCard().toFlowable()
    fun bindMnogoruCard(body: MnogoruCardBody): Single<ResponseBindMnogoruCard> = settingsRepository.bindMnogoruCard(body)
    fun deleteMnogoruCard(): Flowable<ResponseBindMnogoruCard> = settingsRepository.deleteMnogoruCard().toFlowable()
}
