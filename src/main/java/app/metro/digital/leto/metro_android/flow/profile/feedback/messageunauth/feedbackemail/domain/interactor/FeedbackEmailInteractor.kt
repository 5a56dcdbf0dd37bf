/*
 * Gives the presentation layer the feedback email by delegating saving and reading to the
 * repository, adding no logic of its own.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.domain.interactor

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.data.FeedbackEmailRepository

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Depends on the repository interface, so any implementation of it can be supplied here.
 */
class FeedbackEmailInteractor(private val repository: FeedbackEmailRepository) {

    fun saveEmail(email: String): Completable {
        return repository.saveEmail(email)
    }

    fun getEmail(): Single<Optional<String>> {
        return repository.getEmail()
    }
}
