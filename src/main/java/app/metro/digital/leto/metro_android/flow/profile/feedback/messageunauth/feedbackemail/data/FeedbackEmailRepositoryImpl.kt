/*
 * Implements the email repository by passing each call unchanged to the in-memory local data
 * source, so laziness and timing are exactly those of that source.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.data

import app.metro.digital.leto.metro_android.core.optional.Optional

import io.reactivex.Completable
import io.reactivex.Single

class FeedbackEmailRepositoryImpl(private val dataSource: FeedbackEmailLocalDataSource) :
    FeedbackEmailRepository {

    override fun saveEmail(email: String): Completable {
        return dataSource.saveEmail(email)
    }

    override fun getEmail(): Single<Optional<String>> {
        return dataSource.getEmail()
    }
}
