// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.search

import com.yandex.mapkit.SpannableString

/** One suggestion: its title, subtitle, the text to show and the text to search with. */
class SuggestItem(
    val title: SpannableString,
    val subtitle: SpannableString?,
    val displayText: String?,
    val searchText: String,
)
