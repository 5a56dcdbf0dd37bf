/*
 * Turns typed address text into geographic suggestions through a map SDK suggest session, handing
 * them to the callback given at construction. sentRequest queries within a fixed box with geo
 * results only, passing this object as the listener; onResponse then rebuilds the one shared list
 * and passes that same instance to the callback, so the next response clears what the callback
 * last received.
 */
package app.metro.digital.leto.metro_android.modules.address.interactor

import app.metro.digital.leto.metro_android.flow.home.map.AddressSuggestModel
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType
import com.yandex.mapkit.search.SearchType
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestSession
import com.yandex.runtime.Error
import kotlin.math.min

class AddressInteractor(
        private val addressCallback: (suggests: ArrayList<AddressSuggestModel>) -> Unit,
        private val searchManager: SearchManager = SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED)
) : SuggestSession.SuggestListener {

    companion object {
        private const val BOX_SIZE = 0.8
        private const val RESULT_LIMIT = 20
        private val CENTER = Point(55.75, 37.62)
        /**
         * Spans CENTER plus or minus BOX_SIZE on each axis, a 1.6 by 1.6 degree window around the
         * center point.
         */
        private val BOUNDING_BOX = BoundingBox(
                Point(CENTER.latitude - BOX_SIZE, CENTER.longitude - BOX_SIZE),
                Point(CENTER.latitude + BOX_SIZE, CENTER.longitude + BOX_SIZE)
        )
        private val SEARCH_OPTIONS = SuggestOptions().setSuggestTypes(SearchType.GEO.value)
    }

    private val listSuggests = ArrayList<AddressSuggestModel>()
    private val suggestSession = searchManager.createSuggestSession()

    fun sentRequest(address: String) {
        suggestSession.suggest(
                address,
                BOUNDING_BOX,
                SEARCH_OPTIONS,
                this
        )
    }

    override fun onResponse(addresses: MutableList<SuggestItem>) {
        listSuggests.clear()
        initListSuggests(addresses)
        addressCallback(listSuggests)
    }

    override fun onError(error: Error) {}

    private fun initListSuggests(addresses: MutableList<SuggestItem>) {
        // Copies at most RESULT_LIMIT items, so 35 suggestions yield indexes 0 to 19; missing
        // display text or subtitle becomes an empty string.
        for (i in 0 until min(RESULT_LIMIT, addresses.size)) {
            val title = addresses[i].displayText.orEmpty()
            val subTitle = addresses[i].subtitle?.text.orEmpty()
            listSuggests.add(AddressSuggestModel.AddressSuggest(title, subTitle))
        }
    }
}
