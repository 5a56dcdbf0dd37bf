/*
 * Passes email-confirmation calls straight to UserRepository. It adds only confirmEmail's source
 * argument and its Resource wrapping. For example, MOBILE.name is "MOBILE" and
 * lowercase(Locale.ROOT) yields "mobile" on every device locale.
 */
package app.metro.digital.leto.metro_android.email_confirmation.domain

import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.email_confirmation.data.model.EmailConfirmationRo
import app.metro.digital.leto.metro_android.email_confirmation.data.model.EmailConfirmationSource
import app.metro.digital.leto.metro_android.models.other.MailingGiftText
import app.metro.digital.leto.metro_android.profile.domain.entity.EmailResend
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import java.util.Locale

class EmailConfirmationInteractor constructor(private val userRepository: UserRepository) {

    /**
     * Returns the repository Single directly, without the Resource wrapping that confirmEmail
     * adds.
     */
    fun resendEmail(): Single<EmailResend> = userRepository.resendEmail()

    /**
     * The source is the enum name lowercased with the root locale, and emissions are wrapped by
     * asResource.
     */
    fun confirmEmail(emailConfirmationData: EmailConfirmationData): Flowable<Resource<EmailConfirmationRo>> =
        userRepository.confirmEmail(
            emailConfirmationData.email,
            emailConfirmationData.confirmationCode,
            EmailConfirmationSource.MOBILE.name.lowercase(Locale.ROOT)
        )
            .asResource()

    /**
     * Unlike confirmEmail, this emits plain Boolean values, so failures reach subscribers as
     * stream errors.
     */
    fun fetchEmailConfirmationInfo(): Flowable<Boolean> = userRepository.getEmailConfirmationInfo()

    /**
     * Returns Unit, so callers cannot observe from here when or whether the update completes.
     */
    fun requestEmailConfirmationUpdate() {
        userRepository.requestEmailConfirmationUpdate()
    }

    /**
     * Hands back the repository Completable unchanged, and the caller decides when to subscribe.
     */
    fun saveEmailConfirmed(isEmailConfirmed: Boolean): Completable =
        userRepository.saveEmailConfirmed(isEmailConfirmed)

    fun getMailingGiftText(): Flowable<MailingGiftText> = userRepository.getMailingGiftText()

}
