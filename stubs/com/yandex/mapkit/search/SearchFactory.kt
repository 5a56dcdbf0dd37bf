// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
// Its suggest sessions ask the backend stand-in (see SuggestSession).
package com.yandex.mapkit.search

import android.content.Context

class SearchFactory private constructor() {
    fun createSearchManager(type: SearchManagerType) = SearchManager(type)

    companion object {
        private val instance = SearchFactory()
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context?) {
            this.context = context?.applicationContext ?: context
        }

        @JvmStatic
        fun getInstance(): SearchFactory = instance
    }
}
