// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.search

/** Kinds of search results, as bit flags for [SuggestOptions.suggestTypes]; NONE means any. */
enum class SearchType(@JvmField val value: Int) {
    NONE(0),
    GEO(1),
}
