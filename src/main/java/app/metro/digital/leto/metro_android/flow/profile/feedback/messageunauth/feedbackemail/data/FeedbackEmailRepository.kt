/*
 * Declares the contract for saving the feedback email as a Completable and reading it back wrapped
 * in Optional.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.data

import app.metro.digital.leto.metro_android.core.optional.Optional

import io.reactivex.Completable
import io.reactivex.Single

interface FeedbackEmailRepository {

    fun saveEmail(email: String): Completable

    fun getEmail(): Single<Optional<String>>
}
