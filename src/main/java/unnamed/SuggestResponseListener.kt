/*
 * Receives map search suggestion responses and turns each of up to 20 items into a SuggestResult,
 * or drops it, then publishes the list on suggestSubject. If an item's searchText parses as JSON,
 * the attribute named in its first "what" entry decides the text; otherwise the
 * SuggestionFormatter supplies a label. A failed request publishes an empty list, so subscribers
 * get a value after every response or error. The companion holds a fixed bounding box and suggest
 * options for callers to use.
 */
package unnamed

import app.metro.digital.leto.metro_android.address.domain.model.SuggestionAttributes
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchType
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestResponse
import com.yandex.mapkit.search.SuggestSession
import com.yandex.runtime.Error
import org.json.JSONException
import org.json.JSONObject

class SuggestResponseListener(
    private val textFormatter: SuggestionFormatter,
) : SuggestSession.SuggestListener {
    val suggestSubject = StateSubject<List<SuggestResult>>()
    var searchManager: SearchManager? = null

    override fun onResponse(response: SuggestResponse) {
        // Only the first 20 items are kept, and mapNotNull drops any item whose secondary value
        // comes out null.
        val suggestions = response.items.take(20).mapNotNull { suggestItem ->
            val suggestText = suggestItem.searchText
            // Structured suggestions carry a JSON object in searchText.
            val isMetroSuggest =
                suggestText.runCatching {
                    // This parse only tests whether searchText is JSON; the object is parsed again
                    // inside the try below.
                    JSONObject(suggestText)
                }.isSuccess
            val secondaryValue: String? = if (isMetroSuggest) {
                try {
                    val suggestJSON = JSONObject(suggestText)
                    val sourceText = suggestJSON.optString("text")
                    val whatJSON = suggestJSON.optJSONArray("what")
                    // A missing array, first element or attr_name gives null here.
                    val attrName: String? = whatJSON?.optJSONObject(0)?.optString("attr_name")
                    // No matching entry, including a null attrName, yields null and takes the null
                    // branch.
                    val suggestAttributes = SuggestionAttributes.entries.firstOrNull { it.id == attrName }
                    val subtitleText = suggestItem.subtitle?.text
                    when (suggestAttributes) {
                        // Building and house number suggestions yield null, so they are left out
                        // of the list.
                        SuggestionAttributes.BUILDING, SuggestionAttributes.HOUSE_NUMBER ->
                            null
                        SuggestionAttributes.STREET ->
                            if (subtitleText != null) {
                                // Example: subtitle "Moscow" and title "Tverskaya" become "Moscow,
                                // Tverskaya" before removeSeparator is applied.
                                textFormatter.removeSeparator("$subtitleText, ${suggestItem.title.text}")
                            } else {
                                sourceText
                            }
                        null ->
                            subtitleText?.let { textFormatter.removeSeparator(it) } ?: sourceText
                    }
                } catch (e: JSONException) {
                    // Falls back to the formatter's label if reading the JSON throws.
                    textFormatter.getSuggestionLabel(suggestItem)
                }
            } else {
                textFormatter.getSuggestionLabel(suggestItem)
            }

            secondaryValue?.let {
                // The title becomes primaryValue and the raw subtitle, or an empty string, becomes
                // secondaryValue. The text computed above goes into overridedValue.
                SuggestResult(
                    primaryValue = suggestItem.title.text,
                    secondaryValue = suggestItem.subtitle?.text ?: "",
                    overridedValue = secondaryValue,
                )
            }
        }
        suggestSubject.onNext(suggestions)
    }

    override fun onError(e: Error) {
        // On any error, subscribers receive an empty list.
        suggestSubject.onNext(emptyList())
    }

    companion object {
        /**
         * Builds a square in degrees around center. Example: center 55.75, 37.62 with 0.8 gives
         * corners 54.95, 36.82 and 56.55, 38.42, the lower corner first.
         */
        private fun newBoundingBoxAroundCenter(
            center: Point,
            oneHalfSize: Double,
        ): BoundingBox =
            BoundingBox(
                Point(
                    center.latitude - oneHalfSize,
                    center.longitude - oneHalfSize,
                ),
                Point(
                    center.latitude + oneHalfSize,
                    center.longitude + oneHalfSize,
                ),
            )

        // Moscow city center.
        val boundingBox =
            newBoundingBoxAroundCenter(
                center = Point(55.75, 37.62),
                oneHalfSize = 0.8,
            )

        val suggestOptions: SuggestOptions =
            SuggestOptions().setSuggestTypes(SearchType.NONE.value)
    }
}
