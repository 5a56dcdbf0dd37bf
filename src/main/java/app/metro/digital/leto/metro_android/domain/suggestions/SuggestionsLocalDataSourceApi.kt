/*
 * Contract for local query history: a stream of stored strings, an insert that runs on call, and a
 * clear that runs on subscription.
 */
package app.metro.digital.leto.metro_android.domain.suggestions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

interface SuggestionsLocalDataSourceApi {

    fun getSuggestions(): Flowable<List<String>>

    fun createSuggestion(value: String): Disposable

    fun clearSuggestions(): Completable

}
