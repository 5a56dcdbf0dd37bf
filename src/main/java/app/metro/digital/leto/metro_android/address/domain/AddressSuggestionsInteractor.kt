/*
 * Turns typed address text into geographic suggestions limited to a fixed area, and fetches
 * location details through the repository. A caller attaches a SearchManager, subscribes to
 * suggestions(), then calls requestSuggestions. The session answers asynchronously through
 * onResponse or onError, and both push a list into one shared subject. Detach drops the manager
 * and the session, so the next attach starts a fresh session.
 */
package app.metro.digital.leto.metro_android.address.domain

import app.metro.digital.leto.metro_android.address.presentation.model.AddressSuggestion
import app.metro.digital.leto.metro_android.domain.yandex.YandexRepository
import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.YandexLocationDetail
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchType
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestSession
import com.yandex.runtime.Error
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class AddressSuggestionsInteractor(
    private val yandexRepository: YandexRepository
) : SuggestSession.SuggestListener {
    companion object {
        /**
         * Half the side of the search box in degrees: around the center below, the box spans
         * latitude 54.95 to 56.55 and longitude 36.82 to 38.42.
         */
        private const val BOX_SIZE = 0.8
        private const val RESULT_LIMIT = 20
        private val CENTER = Point(55.75, 37.62)
        private val BOUNDING_BOX = BoundingBox(
            Point(CENTER.latitude - BOX_SIZE, CENTER.longitude - BOX_SIZE),
            Point(CENTER.latitude + BOX_SIZE, CENTER.longitude + BOX_SIZE)
        )
        private val SEARCH_OPTIONS = SuggestOptions().apply {
            suggestTypes = SearchType.GEO.value
        }
    }

    private var searchManager: SearchManager? = null

    private var suggestSession: SuggestSession? = null

    /**
     * Keeps the latest list, so a new subscriber at once receives the newest suggestions; nothing
     * is emitted before the first response or error.
     */
    private val suggestionsSubject = BehaviorSubject.create<List<AddressSuggestion>>()

    fun suggestions(): Flowable<List<AddressSuggestion>> =
        suggestionsSubject.toFlowable(BackpressureStrategy.LATEST)

    fun attach(searchManager: SearchManager) {
        this.searchManager = searchManager
    }

    fun detach() {
        suggestSession = null
        searchManager = null
    }

    /**
     * Throws IllegalStateException until attach is called, and again after detach. Calls share one
     * suggest session, and each call cancels the previous pending request.
     */
    fun requestSuggestions(address: String) {
        val searchManager = this.searchManager
            ?: error("must call attach(searchManager) first")
        // The session is created on the first request and reused until detach clears it.
        val session = suggestSession
            ?: searchManager.createSuggestSession().also { suggestSession = it }
        session.suggest(
            address, BOUNDING_BOX, SEARCH_OPTIONS, this
        )
    }

    /**
     * Pairs the fetched detail with whether isAddressHasHouse reports a house for it; an error
     * from the repository passes through the Single untouched.
     */
    fun getLocationDetail(locationAddress: String): Single<Pair<YandexLocationDetail, Boolean>> {
        return yandexRepository.getLocationDetail("YOUR_YANDEX_API_KEY", locationAddress)
            .map { it to AddressSuggestionsFunctions.isAddressHasHouse(it) }
    }

    override fun onResponse(rawSuggestions: MutableList<SuggestItem>) {
        // Keeps at most 20 items; the subtitle text gives the city and the display text gives the
        // address, each passed through removeCountry, with null becoming an empty string.
        val suggestions = rawSuggestions.take(RESULT_LIMIT).map { suggestItem ->
            val city = AddressSuggestionsFunctions.removeCountry(suggestItem.subtitle?.text).orEmpty()
            val address = AddressSuggestionsFunctions.removeCountry(suggestItem.displayText).orEmpty()
            // Turns "Street 1, City" with city "City" into "Street 1". When city is empty, the
            // address is kept as it is.
            val addressWithoutCity = if (city.isEmpty()) address else address.replace(city + ", ", "")
            AddressSuggestion(addressWithoutCity, city)
        }
        suggestionsSubject.onNext(suggestions)
    }

    override fun onError(error: Error) {
        // Any failure is published as an empty list, so subscribers drop old suggestions instead
        // of receiving an error.
        suggestionsSubject.onNext(emptyList())
    }
}
