/*
 * Reads, records and clears locally stored search strings through SuggestionDao, moving each DAO
 * call onto the io scheduler.
 */
package app.metro.digital.leto.metro_android.domain.suggestions

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.data.suggestions.source.local.service.dao.SuggestionDao
import app.metro.digital.leto.metro_android.data.suggestions.source.local.service.entity.SuggestionEntity

class SuggestionsLocalDataSource(
    private val schedulers: Schedulers,
    private val suggestionDao: SuggestionDao
) : SuggestionsLocalDataSourceApi {

    /**
     * Maps each stored entity to its value and keeps at most the first 10, in the order the DAO
     * emits them.
     */
    override fun getSuggestions() = suggestionDao
        .all
        .map { list -> list.map { it.value }.take(SUGGESTIONS_PAGE_SIZE) }
        .subscribeOn(schedulers.io)

    /**
     * Stamps the entry with the current time and subscribes at once, so the insert starts on call;
     * the Disposable only lets callers cancel it.
     */
    override fun createSuggestion(value: String) =
        suggestionDao.insert(SuggestionEntity(value, System.currentTimeMillis()))
            .subscribeOn(schedulers.io)
            .subscribe()

    /**
     * Nothing is cleared until the caller subscribes to the returned Completable.
     */
    override fun clearSuggestions() =
        suggestionDao.clear()
            .subscribeOn(schedulers.io)

    companion object {

        private const val SUGGESTIONS_PAGE_SIZE = 10

    }

}
