/*
 * Keeps the feedback email only in memory, in one mutable field of this instance, and exposes
 * saving and reading through RxJava types.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.data

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional

import io.reactivex.Completable
import io.reactivex.Single

class FeedbackEmailLocalDataSource {

    private var savedEmail: String? = null

    fun saveEmail(email: String): Completable {
        // fromAction runs the write only on subscription, so a caller that never subscribes stores
        // nothing.
        return Completable.fromAction {
            savedEmail = email
        }
    }

    fun getEmail(): Single<Optional<String>> {
        // savedEmail is read when getEmail is called, not on subscription, so a save made
        // afterwards is not seen by this Single.
        return Single.just(savedEmail.toOptional())
    }
}
