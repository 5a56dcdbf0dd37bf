/*
 * Returns, for a store id, an Observable of that store's feedback themes by handing the id to the
 * repository's remote source. It does no caching or filtering.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback

import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.FeedbackRepository

import io.reactivex.Observable

import unnamed.FeedbackSubject

internal class FeedbackMessageInteractorGetSubjectsMessage(private val repository: FeedbackRepository) :
    (Int) -> Observable<List<FeedbackSubject>> {

    override fun invoke(shopId: Int): Observable<List<FeedbackSubject>> {
        return repository.remoteDataSource.loadSubjects(shopId)
    }
}
