// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.search

/** Options of a suggest request: the kinds of results wanted (bit flags of [SearchType]). */
class SuggestOptions {
    var suggestTypes: Int = SearchType.NONE.value
        @JvmName("assignSuggestTypes") set

    fun setSuggestTypes(types: Int): SuggestOptions {
        suggestTypes = types
        return this
    }
}
