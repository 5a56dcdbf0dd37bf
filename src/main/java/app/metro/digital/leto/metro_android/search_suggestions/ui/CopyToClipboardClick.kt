/*
 * Copies given text through ClipboardUtils, passing the fragment's copied-text string and root
 * view, so the fragment's binding must exist.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui

import unnamed.ClipboardUtils
import www.metro.com.R

class CopyToClipboardClick(
    private val fragment: ProductsSearchSuggestionsFragment
) : (String) -> Unit {

    override fun invoke(text: String) {
        ClipboardUtils.copyToClipboard(
            text,
            fragment.getString(R.string.text_copied_to_buffer),
            fragment.binding.root
        )
    }

}
