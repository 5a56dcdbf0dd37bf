// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit

/** A text of a search result (the SDK adds highlighted spans, which nothing here reads). */
class SpannableString(val text: String)
