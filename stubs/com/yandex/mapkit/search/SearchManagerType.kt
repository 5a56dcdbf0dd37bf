// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.search

/** Where the search looks: online and offline data combined. */
enum class SearchManagerType { COMBINED }
