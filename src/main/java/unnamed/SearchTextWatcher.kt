package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment

/**
 * Hands each change of the search field to the screen's presenter as the new query (debounced
 * there), and shows the field's clear button while it holds text.
 */
class SearchTextWatcher(
    private val fragment: ProductsSearchSuggestionsFragment,
    private val editText: EditText,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (!fragment.hasBinding()) return
        fragment.binding.searchView.imageClear.visibility = if (editText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        fragment.presenter.debouncedIntents.onNext(SearchSuggestionsMessage.Action.OnSearchQueryChanged(fragment.currentQuery()))
    }
}
